/*
 * Records a file transfer to a machine: the File being moved, the Machine, a source and a status
 * string, and two Joda DateTime values for when the transfer started and when it was last updated.
 * Both time fields carry the same pair of annotations, naming String and Adapter1, used by other
 * time fields in this package. Every property is a single reference with a plain getter and
 * setter, no default and no check, so any of them can be null.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for fileTransfer complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileTransfer", propOrder = {
    "file",
    "machine",
    "source",
    "transferInitiationTime",
    "lastUpdatedTime",
    "status"
})
public class FileTransfer extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    protected File file;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime lastUpdatedTime;
    // Like the File field above, Machine is this package's top-level type. Only
    // java.io.Serializable is imported from java.io, and the nested File and Machine in
    // FileSearchResult would need qualifying.
    protected Machine machine;
    protected String source;
    // The status is a free string. Nothing here restricts it to a fixed set or updates
    // lastUpdatedTime when it changes.
    protected String status;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime transferInitiationTime;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the file property.
     *
     * @return possible object is {@link File }
     *
     */
    public File getFile() {
        // Returns the stored File itself, so changes made through its setters are seen by this
        // transfer.
        return file;
    }

    /**
     * Gets the value of the lastUpdatedTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * Gets the value of the machine property.
     *
     * @return possible object is {@link Machine }
     *
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Gets the value of the source property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSource() {
        return source;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the transferInitiationTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getTransferInitiationTime() {
        return transferInitiationTime;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the file property.
     *
     * @param value allowed object is {@link File }
     *
     */
    public void setFile(File value) {
        this.file = value;
    }

    /**
     * Sets the value of the lastUpdatedTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setLastUpdatedTime(DateTime value) {
        // Stored by reference. Joda DateTime is immutable, so the value cannot change after it is
        // set.
        this.lastUpdatedTime = value;
    }

    /**
     * Sets the value of the machine property.
     *
     * @param value allowed object is {@link Machine }
     *
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Sets the value of the transferInitiationTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setTransferInitiationTime(DateTime value) {
        // Accepted without comparison to lastUpdatedTime, so the two times can be in either order.
        this.transferInitiationTime = value;
    }

}
