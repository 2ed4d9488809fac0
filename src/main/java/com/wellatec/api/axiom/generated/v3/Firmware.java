/*
 * Describes a firmware build: a version, an icdVersion string, a UID, a shared secret and a
 * product name. Four of the fields are marked required = true in their annotations, but
 * productName is not. The getters and setters here do not act on that flag, and they accept null.
 * The version is typed Object, so any value type can be stored, and callers must check what they
 * get back.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Type used to specify the firmware version and shared secret.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "firmware", propOrder = {
    "version",
    "icdVersion",
    "uid",
    "sharedSecret",
    "productName"
})
public class Firmware extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    @XmlElement(required = true)
    protected String icdVersion;
    protected String productName;
    @XmlElement(required = true)
    protected String sharedSecret;
    // The Java field is the lowercase uid, while the annotation name and the accessors, getUID and
    // setUID, use UID.
    @XmlElement(name = "UID", required = true)
    protected String uid;
    // Typed Object, unlike the String fields, so getVersion may return any type, and a cast is
    // needed to use it.
    @XmlElement(required = true)
    protected Object version;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the icdVersion property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIcdVersion() {
        // Returns the string as stored; no version format is parsed.
        return icdVersion;
    }

    /**
     * Gets the value of the productName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProductName() {
        // Not marked required, so null is an expected state here.
        return productName;
    }

    /**
     * Gets the value of the sharedSecret property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSharedSecret() {
        return sharedSecret;
    }

    /**
     * Gets the value of the uid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUID() {
        return uid;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link Object }
     *
     */
    public Object getVersion() {
        return version;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the icdVersion property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIcdVersion(String value) {
        this.icdVersion = value;
    }

    /**
     * Sets the value of the productName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Sets the value of the sharedSecret property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSharedSecret(String value) {
        this.sharedSecret = value;
    }

    /**
     * Sets the value of the uid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUID(String value) {
        this.uid = value;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link Object }
     *
     */
    public void setVersion(Object value) {
        // Any object, including null, is stored, and no type check is made.
        this.version = value;
    }

}
