/*
 * Holds the SIM and cellular data settings of one terminal as a plain bean that JAXB maps to the
 * XML type terminalSimInformation. Each value has a getter and a setter that read or write its
 * field with no checks, conversion or defaults. All values are boxed or String, so any of them can
 * be null when it is not set. It extends Resource, so whatever that base class carries goes with
 * it.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the protected fields directly. propOrder, not the order
 * in which the fields are declared below, sets the element order in the XML: the APN comes first
 * and the country calling code last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalSimInformation", propOrder = { "cellularProviderAPN", "msisdn", "username", "password", "wellatecAllowedToUseData", "communicationModuleId", "countryCallingCode" })
public class TerminalSimInformation
extends Resource
implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String cellularProviderAPN;
    protected String communicationModuleId;
    protected String countryCallingCode;
    // This is a boxed Boolean, so null (not set) is distinct from false. Code that unboxes the
    // value returned by the is-getter throws a NullPointerException when the value is null.
    protected Boolean wellatecAllowedToUseData;
    protected String msisdn;
    protected String password;
    protected String username;

    public String getCellularProviderAPN() {
        return cellularProviderAPN;
    }

    public String getCommunicationModuleId() {
        return communicationModuleId;
    }

    public String getCountryCallingCode() {
        return countryCallingCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public Boolean isWellatecAllowedToUseData() {
        return wellatecAllowedToUseData;
    }

    public void setCellularProviderAPN(String value) {
        this.cellularProviderAPN = value;
    }

    public void setCommunicationModuleId(String value) {
        this.communicationModuleId = value;
    }

    public void setCountryCallingCode(String value) {
        this.countryCallingCode = value;
    }

    public void setWellatecAllowedToUseData(Boolean value) {
        this.wellatecAllowedToUseData = value;
    }

    public void setMsisdn(String value) {
        this.msisdn = value;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
