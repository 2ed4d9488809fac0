/*
 * Wraps a list of AssetLocation resources as the root element assetLocations, on top of whatever
 * TypedCollection provides. Each item is marshalled as a repeated assetLocation element. The
 * getter hands out the live list, which is used both for reading and for adding.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 * A collection of asset locations
 *                 
 * 
 * <p>Java class for assetLocations complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assetLocations", propOrder = {
    "assetLocations"
})
@XmlRootElement(name = "assetLocations")
public class AssetLocations
    extends TypedCollection
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "assetLocation")
    protected List<AssetLocation> assetLocations;

    /**
     * Gets the value of the assetLocations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the assetLocations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssetLocations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssetLocation }
     * 
     * 
     */
    public List<AssetLocation> getAssetLocations() {
        // Created lazily so callers can add items without a null check. An empty collection comes
        // back as an empty list, not null, and any change made to it appears in the next marshal.
        if (assetLocations == null) {
            assetLocations = new ArrayList<AssetLocation>();
        }
        return this.assetLocations;
    }

}
