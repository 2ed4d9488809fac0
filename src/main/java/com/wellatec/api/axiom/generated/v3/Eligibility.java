package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eligibility", propOrder = {
    "type",
    "eligible",
    "eligibilityDetails"
})
public class Eligibility
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "eligibilityDetail")
    protected List<EligibilityDetail> eligibilityDetails;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected boolean eligible;

    /**
     * Gets the value of the eligibilityDetails property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eligibilityDetails property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEligibilityDetails().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link EligibilityDetail }
     *
     *
     */
    public List<EligibilityDetail> getEligibilityDetails() {
        if (eligibilityDetails == null) {
            eligibilityDetails = new ArrayList<EligibilityDetail>();
        }
        return this.eligibilityDetails;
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
     * Gets the value of the eligible property.
     *
     */
    public boolean isEligible() {
        return eligible;
    }

    /**
     * Sets the value of the eligible property.
     *
     */
    public void setEligible(boolean value) {
        this.eligible = value;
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
