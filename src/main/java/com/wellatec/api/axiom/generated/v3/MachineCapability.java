package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineCapability", propOrder = {
        "availability"
})
public class MachineCapability extends Capability {

    private final static long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String availability;

    /**
     * Gets the value of the availability property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAvailability() {
        return availability;
    }

    /**
     * Sets the value of the availability property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setAvailability(String value) {
        this.availability = value;
    }

}
