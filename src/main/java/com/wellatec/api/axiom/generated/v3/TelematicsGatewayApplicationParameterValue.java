/*
 * Records the state of one parameter on one gateway. It points to the TelematicsGateway,
 * TelematicsGatewayApplication and TelematicsGatewayApplicationParameter it belongs to, and holds
 * a current value and a pending value, each with its own timestamp. Values use
 * Base64WithAutomaticIndicator, and the two timestamps are Joda DateTime fields written as strings
 * through Adapter1. The current and pending pairs are separate fields, so setting one never
 * touches the other. Nothing here moves a pending value into the current slot or stamps a time
 * automatically.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The XML order starts with the three references, then the current value and its time, then the
 * pending value and its time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsGatewayApplicationParameterValue", propOrder = {
    "telematicsGateway",
    "telematicsGatewayApplication",
    "telematicsGatewayApplicationParameter",
    "currentValue",
    "currentValueTimestamp",
    "pendingValue",
    "pendingValueTimestamp"
})
public class TelematicsGatewayApplicationParameterValue
    extends Resource implements Serializable
{
    private static final long serialVersionUID = 1L;
    protected Base64WithAutomaticIndicator currentValue;
    // Set separately from currentValue, and no code here keeps the value and its timestamp in
    // step.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime currentValueTimestamp;
    protected Base64WithAutomaticIndicator pendingValue;
    // Like the current timestamp, this is a string element converted through Adapter1 and left out
    // when null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime pendingValueTimestamp;
    protected TelematicsGateway telematicsGateway;
    protected TelematicsGatewayApplication telematicsGatewayApplication;
    protected TelematicsGatewayApplicationParameter telematicsGatewayApplicationParameter;

    public Base64WithAutomaticIndicator getCurrentValue() {
        return currentValue;
    }

    public DateTime getCurrentValueTimestamp() {
        return currentValueTimestamp;
    }

    public Base64WithAutomaticIndicator getPendingValue() {
        return pendingValue;
    }

    public DateTime getPendingValueTimestamp() {
        return pendingValueTimestamp;
    }

    public TelematicsGateway getTelematicsGateway() {
        return telematicsGateway;
    }

    public TelematicsGatewayApplication getTelematicsGatewayApplication() {
        return telematicsGatewayApplication;
    }

    public TelematicsGatewayApplicationParameter getTelematicsGatewayApplicationParameter() {
        return telematicsGatewayApplicationParameter;
    }

    // Stores only the value; a caller who changes it must also call setCurrentValueTimestamp if
    // the time should follow.
    public void setCurrentValue(Base64WithAutomaticIndicator currentValue) {
        this.currentValue = currentValue;
    }

    public void setCurrentValueTimestamp(DateTime currentValueTimestamp) {
        this.currentValueTimestamp = currentValueTimestamp;
    }

    // Replaces only the pending value. The current value and both timestamps stay as they were.
    public void setPendingValue(Base64WithAutomaticIndicator pendingValue) {
        this.pendingValue = pendingValue;
    }

    public void setPendingValueTimestamp(DateTime pendingValueTimestamp) {
        this.pendingValueTimestamp = pendingValueTimestamp;
    }

    public void setTelematicsGateway(TelematicsGateway telematicsGateway) {
        this.telematicsGateway = telematicsGateway;
    }

    public void setTelematicsGatewayApplication(TelematicsGatewayApplication telematicsGatewayApplication) {
        this.telematicsGatewayApplication = telematicsGatewayApplication;
    }

    public void setTelematicsGatewayApplicationParameter(TelematicsGatewayApplicationParameter telematicsGatewayApplicationParameter) {
        this.telematicsGatewayApplicationParameter = telematicsGatewayApplicationParameter;
    }

}
