/*
 * Records a completing user's id and display name together with a modification time, bound to the
 * XML complex type completionRecord. Field access makes JAXB read and write the three fields
 * directly, so the getters and setters serve only Java callers and add no checks. Every property
 * may be null. Elements are written in propOrder sequence: user id, user name, then modification
 * time.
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
 * <p>Java class for completionRecord complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "completionRecord", propOrder = {"completedByUserId", "completedByUserName", "modificationTime"})
public class CompletionRecord implements Serializable {

    // Fixed serialization version; altering it makes instances serialized before the change fail
    // to deserialize.
    private final static long serialVersionUID = 1L;
    // Under field access the element name comes from the field name, so renaming this field
    // renames the XML element and must be matched in propOrder.
    protected String completedByUserId;
    protected String completedByUserName;
    // Held as a Joda DateTime but exchanged as a string element. Adapter1 converts between the two
    // forms in both directions, so the text format is decided there.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime modificationTime;

    /**
     * Gets the value of the completedByUserId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompletedByUserId() {
        return completedByUserId;
    }

    /**
     * Gets the value of the completedByUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompletedByUserName() {
        return completedByUserName;
    }

    /**
     * Gets the value of the modificationTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getModificationTime() {
        // Returns whatever was last set or unmarshalled, or null when the element was absent.
        return modificationTime;
    }

    /**
     * Sets the value of the completedByUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompletedByUserId(String value) {
        this.completedByUserId = value;
    }

    /**
     * Sets the value of the completedByUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompletedByUserName(String value) {
        this.completedByUserName = value;
    }

    /**
     * Sets the value of the modificationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setModificationTime(DateTime value) {
        this.modificationTime = value;
    }

}
