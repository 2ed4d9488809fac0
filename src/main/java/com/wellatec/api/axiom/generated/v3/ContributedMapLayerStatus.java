/*
 * Pairs a status code with the date it was modified, extending Resource and bound to the XML
 * complex type contributedMapLayerStatus. propOrder writes statusCode before modifiedDate, though
 * the fields are declared the other way round.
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
 * <p>Java class for contributedMapLayerStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributedMapLayerStatus", propOrder = {"statusCode", "modifiedDate"})
public class ContributedMapLayerStatus
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;

    // Exchanged as a string element and converted to and from Joda DateTime by Adapter1, so a
    // change to the date format belongs in that adapter, not here.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime modifiedDate;
    // Stored as a free string; no set of allowed codes is enforced in this class.
    protected String statusCode;

    /**
     * Gets the value of the modifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Gets the value of the statusCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the modifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setModifiedDate(DateTime value) {
        this.modifiedDate = value;
    }

    /**
     * Sets the value of the statusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusCode(String value) {
        this.statusCode = value;
    }

}
