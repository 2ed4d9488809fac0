package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventAssociation", propOrder = {
    "geometry",
    "affectedTypes",
    "referenceData"
})
public class EventAssociation
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected List<String> affectedTypes;
    protected String geometry;
    protected ReferenceData referenceData;

    /**
     * Gets the value of the affectedTypes property.
     * 
     * @return
    
     */
    public List<String> getAffectedTypes() {
        if (affectedTypes == null) {
            affectedTypes = new ArrayList<String>();
        }
        return this.affectedTypes;
    }

    /**
     * Gets the value of the geometry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeometry() {
        return geometry;
    }

    /**
     * Gets the value of the referenceData property.
     * 
     * @return
     *     possible object is
     *     {@link ReferenceData }
     *     
     */
    public ReferenceData getReferenceData() {
        return referenceData;
    }

    /**
     * Sets the value of the geometry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeometry(String value) {
        this.geometry = value;
    }

    /**
     * Sets the value of the referenceData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReferenceData }
     *     
     */
    public void setReferenceData(ReferenceData value) {
        this.referenceData = value;
    }

}
