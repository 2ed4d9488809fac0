package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Communication module
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "communicationModule", propOrder = {
        "serialNumber",
        "imei",
        "imsi",
        "iccid",
        "msisdn",
        "eid",
        "communicationModuleType",
        "serviceProvider",
        "state",
        "countryCallingCode",
        "mobileCountryCode"
})
public class CommunicationModule extends Resource implements Serializable {
    private final static long serialVersionUID = 1L;

    protected String serialNumber;

    protected String imei;

    protected String imsi;

    protected String iccid;

    protected String msisdn;

    protected String eid;

    protected String communicationModuleType;

    protected String serviceProvider;

    protected String state;

    protected String countryCallingCode;

    protected String mobileCountryCode;

    /**
     * Gets the communication module type.
     *
     * @return  The communication module type
     */
    public String getCommunicationModuleType() {
        return communicationModuleType;
    }

    /**
     * Gets the country calling code.
     *
     * @return  The country calling code
     */
    public String getCountryCallingCode() {
        return countryCallingCode;
    }

    /**
     * Gets the electronic subscriber identification.
     *
     * @return  The eid.
     */
    public String getEid() {
        return eid;
    }

    /**
     * Gets the integrated circuit card identification.
     *
     * @return  The ICCID.
     */
    public String getIccid() {
        return iccid;
    }

    /**
     * Gets the International Mobile Equipment Identity.
     *
     * @return  The IMEI.
     */
    public String getImei() {
        return imei;
    }

    /**
     * Gets the International Mobile Subscriber Identity.
     *
     * @return  The IMSI.
     */
    public String getImsi() {
        return imsi;
    }

    /**
     * Gets the mobile country code.
     *
     * @return  The mobile country code.
     */
    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    /**
     * Gets the Mobile Station International Subscriber Directory Number.
     *
     * @return  The MSISDN.
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Gets the serial number
     *
     * @return  The serial number.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Gets the service provider.
     *
     * @return  The service provider.
     */
    public String getServiceProvider() {
        return serviceProvider;
    }

    /**
     * Gets the state of the communication module.
     *
     * @return  The state.
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the communication module type.
     */
    public void setCommunicationModuleType(String value) {
        communicationModuleType = value;
    }

    /**
     * Sets the country calling code.
     */
    public void setCountryCallingCode(String value) {
        countryCallingCode = value;
    }

    /**
     * Sets the electronic subscriber identification.
     */
    public void setEid(String value) {
        eid = value;
    }

    /**
     * Sets the integrated circuit card identification.
     */
    public void setIccid(String value) {
        iccid = value;
    }

    /**
     * Sets the International Mobile Equipment Identity.
     */
    public void setImei(String value) {
        imei = value;
    }

    /**
     * Sets the International Mobile Subscriber Identity.
     */
    public void setImsi(String value) {
        imsi = value;
    }

    /**
     * Sets the mobile country code.
     */
    public void setMobileCountryCode(String value) {
        mobileCountryCode = value;
    }

    /**
     * Sets the Mobile Station International Subscriber Directory Number.
     */
    public void setMsisdn(String value) {
        msisdn = value;
    }

    /**
     * Sets the serial number.
     */
    public void setSerialNumber(String value) {
        serialNumber = value;
    }

    /**
     * Sets the service provider.
     */
    public void setServiceProvider(String value) {
        serviceProvider = value;
    }

    /**
     * Sets the state of the communication module.
     */
    public void setState(String value) {
        state = value;
    }
}
