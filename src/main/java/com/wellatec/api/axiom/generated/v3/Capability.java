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
 *        Resource to describe the capability of a feature in the context of a specific machine.
 *      
 *
 * <p>Java class for capability complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "capability", propOrder = {
    "type",
    "capable",
    "inabilityDetails"
})
public class Capability
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected boolean capable;
    @XmlElement(name = "inabilityDetail")
    protected List<InabilityDetail> inabilityDetails;

    /**
     * Gets the value of the inabilityDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inabilityDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCapabilityDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InabilityDetail }
     * 
     * @return
     *     Live  list of {@link InabilityDetail }
     */
    public List<InabilityDetail> getCapabilityDetails() {
        if (inabilityDetails == null) {
            inabilityDetails = new ArrayList<InabilityDetail>();
        }
        return inabilityDetails;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the capable property.
     * 
     */
    public boolean isCapable() {
        return capable;
    }

    /**
     * Sets the value of the capable property.
     * 
     */
    public void setCapable(boolean value) {
        this.capable = value;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
