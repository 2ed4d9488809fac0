/*
 * Describes one application parameter on a gateway. It holds a name and type, current and pending
 * values as Base64WithAutomaticIndicator, a raw default value and a high-risk flag. It also holds
 * back references to the owning TelematicsGatewayApplication and TelematicsGateway. Every property
 * is stored and returned as given, with no validation or conversion in this class.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsGatewayApplicationParameter", propOrder = {
    "name",
    "type",
    "currentValue",
    "pendingValue",
    "defaultValue",
    "highRiskIndicator",
    "telematicsGatewayApplication",
    "telematicsGateway"
})
public class TelematicsGatewayApplicationParameter extends Resource implements Serializable {
    private static final long serialVersionUID = 1L;
    protected Base64WithAutomaticIndicator currentValue;
    // A plain byte array, which JAXB writes as base64Binary text by default, unlike the current
    // and pending values, which use the wrapper type.
    protected byte[] defaultValue;
    // Boxed, so an unset flag reads as null.
    protected Boolean highRiskIndicator;
    protected String name;
    protected Base64WithAutomaticIndicator pendingValue;
    // A gateway can hold parameter values that point back at this parameter, so the same objects
    // may be reachable along more than one path in the graph.
    protected TelematicsGateway telematicsGateway;
    protected TelematicsGatewayApplication telematicsGatewayApplication;
    protected String type;

    public Base64WithAutomaticIndicator getCurrentValue() {
        return currentValue;
    }

    // Returns the stored array itself, not a copy, so writes into it change this parameter.
    public byte[] getDefaultValue() {
        return defaultValue;
    }

    // Reads the same field as isHighRiskIndicator, so the two accessors always return the same
    // value.
    public Boolean getHighRiskIndicator() {
        return highRiskIndicator;
    }

    public String getName() {
        return name;
    }

    public Base64WithAutomaticIndicator getPendingValue() {
        return pendingValue;
    }

    public TelematicsGateway getTelematicsGateway() {
        return telematicsGateway;
    }

    public TelematicsGatewayApplication getTelematicsGatewayApplication() {
        return telematicsGatewayApplication;
    }

    public String getType() {
        return type;
    }

    public Boolean isHighRiskIndicator() {
        return highRiskIndicator;
    }

    public void setCurrentValue(Base64WithAutomaticIndicator currentValue) {
        this.currentValue = currentValue;
    }

    // Keeps the caller's array reference, so later changes made by the caller show up here.
    public void setDefaultValue(byte[] defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setHighRiskIndicator(Boolean highRiskIndicator) {
        this.highRiskIndicator = highRiskIndicator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPendingValue(Base64WithAutomaticIndicator pendingValue) {
        this.pendingValue = pendingValue;
    }

    public void setTelematicsGateway(TelematicsGateway telematicsGateway) {
        this.telematicsGateway = telematicsGateway;
    }

    public void setTelematicsGatewayApplication(TelematicsGatewayApplication telematicsGatewayApplication) {
        this.telematicsGatewayApplication = telematicsGatewayApplication;
    }

    public void setType(String type) {
        this.type = type;
    }

}
