package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class AgencyRegistration extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;

    protected Agency agency;
    protected String registrationId;

    /**
     * Gets the agency.
     *
     * @return
     *     possible object is
     *     {@link Agency }
     *
     */
    public Agency getAgency() {
        return this.agency;
    }

    /**
     * Gets the registrationId.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegistrationId() {
        return this.registrationId;
    }

    /**
     * Sets the agency.
     *
     * @param value
     *     allowed object is
     *     {@link Agency }
     *
     */
    public void setAgency(Agency value) {
        this.agency = value;
    }

    /**
     * Sets the registrationId.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegistrationId(String value) {
        this.registrationId = value;
    }

}
