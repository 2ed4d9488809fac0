/*
 * Describes an asset by title, category, type and subtype, last known location and last modified
 * date, extending Resource and bound to the XML complex type contributedAsset. JAXB fills the
 * fields directly under field access, so the getters and setters are simple pass-throughs without
 * checks. Output order follows propOrder: title, category, type, subtype, location, then date.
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
 * <p>Java class for contributedAsset complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributedAsset", propOrder = {"title", "assetCategory", "assetType", "assetSubType", "lastKnownLocation", "lastModifiedDate"})
public class ContributedAsset
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Declared in alphabetical order, which differs from the XML order. Only propOrder controls
    // the written sequence, and it must name every bound field.
    protected String assetCategory;
    protected String assetSubType;
    protected String assetType;
    // Nested ContributedAssetLocation, itself a Resource carrying a timestamp, geometry and
    // measurements; it is stored and returned by reference.
    protected ContributedAssetLocation lastKnownLocation;
    // The date travels as a string element. Adapter1 converts it to and from a Joda DateTime, so
    // the accepted text format is decided by that adapter.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime lastModifiedDate;
    protected String title;

    /**
     * Gets the value of the assetCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetCategory() {
        return assetCategory;
    }

    /**
     * Gets the value of the assetSubType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetSubType() {
        return assetSubType;
    }

    /**
     * Gets the value of the assetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetType() {
        return assetType;
    }

    /**
     * Gets the value of the lastKnownLocation property.
     * 
     * @return
     *     possible object is
     *     {@link ContributedAssetLocation }
     *     
     */
    public ContributedAssetLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getLastModifiedDate() {
        // Null when no date was supplied; no current-time default is applied.
        return lastModifiedDate;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        // Returns null when the title element was absent.
        return title;
    }

    /**
     * Sets the value of the assetCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetCategory(String value) {
        this.assetCategory = value;
    }

    /**
     * Sets the value of the assetSubType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetSubType(String value) {
        this.assetSubType = value;
    }

    /**
     * Sets the value of the assetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetType(String value) {
        this.assetType = value;
    }

    /**
     * Sets the value of the lastKnownLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContributedAssetLocation }
     *     
     */
    public void setLastKnownLocation(ContributedAssetLocation value) {
        // Keeps the caller's instance, so changes made to that location afterwards are visible
        // through this asset.
        this.lastKnownLocation = value;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

}
