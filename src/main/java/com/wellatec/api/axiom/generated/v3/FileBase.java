/*
 * An abstract base for file records that holds the properties File and FileSearchResult.File have
 * in common. These are name, type, source, status, size, the archived and delay flags, the created
 * and modified times, and a list of FileActivity entries. The XmlSeeAlso annotation names exactly those
 * two subclasses. Subclasses get these getters and setters unchanged. Only fileActivities is
 * created lazily, and it has no setter, so the list returned by getFileActivities is the only way
 * to add activities.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for fileBase complex type.
 *
 */
@XmlSeeAlso({
    File.class,
    FileSearchResult.File.class
})
@XmlTransient
public abstract class FileBase extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    protected Boolean archived;
    // createdTime and modifiedTime carry the same pair of annotations, naming String and Adapter1,
    // as the time fields in FileActivity, FileResource and FileTransfer.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime createdTime;
    // Unlike the other properties, this field is private, so subclasses reach it only through
    // isDelayProcessing and setDelayProcessing.
    private Boolean delayProcessing;
    // Null until getFileActivities first runs. Since there is no setter, the getter creates and
    // keeps the list that callers then fill.
    protected List<FileActivity> fileActivities;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime modifiedTime;
    protected String name;
    // A boxed Long, so an unknown size is null rather than zero. Unboxing it without a check
    // throws NullPointerException.
    protected Long nativeSize;
    protected String source;
    protected String status;
    protected String type;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the createdTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Gets the value of the fileActivities property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the fileActivities property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getFileActivities().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FileActivity }
     *
     *
     */
    public List<FileActivity> getFileActivities() {
        // The null check makes the first call store a new ArrayList, so later calls and the object
        // itself share one list. For example, getFileActivities().add(a) followed by
        // getFileActivities().size() gives 1.
        if (fileActivities == null) {
            fileActivities = new ArrayList<>();
        }
        return this.fileActivities;
    }

    /**
     * Gets the value of the modifiedTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the nativeSize property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getNativeSize() {
        return nativeSize;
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
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the archived property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isArchived() {
        // Returns null, not false, when archived was never set.
        return archived;
    }

    public Boolean isDelayProcessing() {
        return delayProcessing;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the archived property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * Sets the value of the createdTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setCreatedTime(DateTime value) {
        this.createdTime = value;
    }

    // This setter stores into the private field, so subclasses must call it rather than assign
    // delayProcessing directly.
    public void setDelayProcessing(Boolean value) {
        this.delayProcessing = value;
    }

    /**
     * Sets the value of the modifiedTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setModifiedTime(DateTime value) {
        this.modifiedTime = value;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the nativeSize property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setNativeSize(Long value) {
        // There is no range check: negative sizes and null are stored as given.
        this.nativeSize = value;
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
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

}
