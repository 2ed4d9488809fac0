package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "harvestMachineType", propOrder = {
    "generatedId",
    "description"
})
public class HarvestMachineType
    implements Serializable
{


    private static final long serialVersionUID = 1L;
    protected String description;
    protected Integer generatedId;

    /**
     * The description of the machine type of the harvest machine used to harvest the crop.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Unique identifier generated for this HarvestMachineType
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGeneratedId() {
        return generatedId;
    }

    /**
     * The description of the machine type of the harvest machine used to harvest the crop.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Unique identifier generated for this HarvestMachineType
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGeneratedId(Integer value) {
        this.generatedId = value;
    }

}
