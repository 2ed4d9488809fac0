/*
 * A concrete file record that extends FileBase with format, manufacturer, sharing and transfer
 * flags, plus a flag stored in the field _new. Shared properties such as name, type and the times
 * come from FileBase. That is why the annotation's propOrder names fields that are not declared
 * here. All the flags are Boolean objects, so each can be true, false or null when unset.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>
 * Java class for file complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "file", propOrder = {
    "name",
    "type",
    "createdTime",
    "modifiedTime",
    "nativeSize",
    "source",
    "transferPending",
    "visibleViaShare",
    "shared",
    "_new",
    "status",
    "archived",
    "format",
    "manufacturer",
    "fileActivities",
    "delayProcessing"
})
public class File extends FileBase
        implements Serializable {

    // The serialization version for this subclass, separate from the one FileBase declares.
    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    protected String format;
    protected String manufacturer;
    // The field has a leading underscore because new is a Java keyword. The annotation on it gives
    // the name new.
    @XmlElement(name = "new")
    protected Boolean _new;
    protected Boolean shared;
    protected Boolean transferPending;
    // Held as a String, not a Boolean like shared, so its values are not limited to true and
    // false.
    protected String visibleViaShare;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the format property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFormat() {
        return format;
    }

    /**
     * Gets the value of the manufacturer property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getManufacturer() {
        return manufacturer;
    }

    public String getVisibleViaShare() {
        return visibleViaShare;
    }

    /**
     * Gets the value of the new property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isNew() {
        // Returns the Boolean object. Unboxing it in a boolean context throws NullPointerException
        // when the flag was never set.
        return _new;
    }

    public Boolean isShared() {
        return shared;
    }

    public Boolean isTransferPending() {
        return transferPending;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the format property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Sets the value of the manufacturer property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Sets the value of the new property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setNew(Boolean value) {
        this._new = value;
    }

    public void setShared(Boolean value) {
        this.shared = value;
    }

    // The parameter has the same name as the field, so this.transferPending is needed to store
    // into the field rather than the parameter.
    public void setTransferPending(Boolean transferPending) {
        this.transferPending = transferPending;
    }

    public void setVisibleViaShare(String value) {
        this.visibleViaShare = value;
    }

}
