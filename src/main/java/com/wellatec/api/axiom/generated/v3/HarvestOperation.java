package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "harvestOperation", propOrder = {
    "cropType",
    "harvestAssignments"
})
public class HarvestOperation
    extends Operation
    implements Serializable
{


    private static final long serialVersionUID = 1L;
    protected CropType cropType;
    @XmlElement(name = "harvestAssignment")
    protected List<ProductAssignment> harvestAssignments;

    /**
     * Returns the crop type
     * 
     * @return
     *     possible object is
     *     {@link CropType }
     *     
     */
    public CropType getCropType() {
        return cropType;
    }

    /**
     * Gets the value of the harvestAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the harvestAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHarvestAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProductAssignment }
     * 
     * 
     */
    public List<ProductAssignment> getHarvestAssignments() {
        if (harvestAssignments == null) {
            harvestAssignments = new ArrayList<ProductAssignment>();
        }
        return this.harvestAssignments;
    }

    /**
     * Sets the crop type
     * 
     * @param value
     *     allowed object is
     *     {@link CropType }
     *     
     */
    public void setCropType(CropType value) {
        this.cropType = value;
    }

}
