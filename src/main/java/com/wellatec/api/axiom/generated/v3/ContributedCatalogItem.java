/*
 * Describes a catalog entry by asset category, type, subtype and icon, extending Resource and
 * bound to the XML complex type contributedCatalogItem. Field access means JAXB sets the four
 * strings directly. The accessors store and return them unchanged, so any of them may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for contributedCatalogItem complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributedCatalogItem", propOrder = {"assetCategory", "assetType", "assetSubType", "assetIcon"})
public class ContributedCatalogItem
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // XML order is category, type, subtype, then icon, as set by propOrder and independent of the
    // alphabetical declaration order. A new field must also be added there.
    protected String assetCategory;
    // Plain string with no format check here; whatever the setter or unmarshalling supplies is
    // returned as is.
    protected String assetIcon;
    protected String assetSubType;
    protected String assetType;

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
     * Gets the value of the assetIcon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetIcon() {
        return assetIcon;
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
        // Null until set or read from an assetType element.
        return assetType;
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
     * Sets the value of the assetIcon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetIcon(String value) {
        this.assetIcon = value;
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

}
