/*
 * Describes a stored file's content: its MIME type, a timestamp as a Joda DateTime and a list of
 * Metadata entries. The metadata list has no setter. getMetadata creates it on first use and
 * returns the live list, so callers add entries directly. The list field's annotation gives the
 * singular name metadatum, while the Java property is called metadata.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for fileResource complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileResource", propOrder = {
    "timestamp",
    "mimeType",
    "metadata"
})
public class FileResource extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    @XmlElement(name = "metadatum")
    protected List<Metadata> metadata;
    // A plain string. Nothing here checks it against a list of MIME types, so any value, or null,
    // is kept.
    protected String mimeType;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime timestamp;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the metadata property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the metadata property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getMetadata().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Metadata }
     *
     *
     */
    public List<Metadata> getMetadata() {
        // The first call stores a new ArrayList, and every later call returns that same list. For
        // example, two add calls made through separate getMetadata() results leave a list of size
        // 2.
        if (metadata == null) {
            metadata = new ArrayList<>();
        }
        return this.metadata;
    }

    /**
     * Gets the value of the mimeType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getTimestamp() {
        return timestamp;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the mimeType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setTimestamp(DateTime value) {
        // Stored by reference. Joda DateTime is immutable, so the stored time cannot change under
        // this object.
        this.timestamp = value;
    }

}
