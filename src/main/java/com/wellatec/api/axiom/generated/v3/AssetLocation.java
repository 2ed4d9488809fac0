/*
 * Holds one location resource for an asset: string identifiers for the asset and its type, the
 * source of the reading, and a list of LocationInformation entries, on top of whatever Resource
 * contributes. JAXB reads and writes the fields directly, in the propOrder sequence. The list has
 * no setter, so callers and the unmarshaller both fill it through the live list its getter
 * returns.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 * An asset location resource.
 *                 
 * 
 * <p>Java class for assetLocation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assetLocation", propOrder = {
    "assetType",
    "assetId",
    "source",
    "locationInformations"
})
public class AssetLocation
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Free-form string; nothing here checks it against a known set of asset types.
    protected String assetType;
    protected String assetId;
    protected String source;
    // Each list entry is written as its own repeated locationInformation element, with no wrapper
    // element around the group.
    @XmlElement(name = "locationInformation")
    protected List<LocationInformation> locationInformations;

    /**
     * 
     * ID of the asset this resource relates to.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetId() {
        return assetId;
    }

    /**
     * 
     * Type of the asset this resource relates to.
     *                 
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
     * Gets the value of the locationInformations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the locationInformations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLocationInformations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocationInformation }
     * 
     * 
     */
    public List<LocationInformation> getLocationInformations() {
        // The list is created on first access, so this getter never returns null. A document with
        // no locationInformation elements still yields an empty list here, and every later call
        // returns that same instance.
        if (locationInformations == null) {
            locationInformations = new ArrayList<LocationInformation>();
        }
        return this.locationInformations;
    }

    /**
     * 
     * The source of the location reading.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the value of the assetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetId(String value) {
        // Stored as given. Null clears the value, and JAXB then leaves the element out of its
        // output.
        this.assetId = value;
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
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSource(String value) {
        this.source = value;
    }

}
