/*
 * Extends Terminal with gateway data: a communications device id, a restricted-messages flag and a
 * TelematicsGatewayApplicationParameterValues collection holding current and pending values for
 * each parameter. All three are plain nullable fields with accessors. In the XML they follow the
 * elements Terminal contributes, in the order given by propOrder.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsGateway", propOrder = {
    "restrictedTelematicsMessages",
    "communicationsDeviceId",
    "telematicsGatewayApplicationParameterValues"
})
public class TelematicsGateway
    extends Terminal implements Serializable
{
    private static final long serialVersionUID = 1L;
    protected String communicationsDeviceId;
    // Boxed Boolean, so null, true and false are three distinct states.
    protected Boolean restrictedTelematicsMessages;
    protected TelematicsGatewayApplicationParameterValues telematicsGatewayApplicationParameterValues;

    // Returns null until a device id has been set or unmarshalled.
    public String getCommunicationsDeviceId() {
        return communicationsDeviceId;
    }

    public TelematicsGatewayApplicationParameterValues getTelematicsGatewayApplicationParameterValues() {
        return telematicsGatewayApplicationParameterValues;
    }

    // Returns the boxed value unchanged, so callers must check for null before unboxing.
    public Boolean isRestrictedTelematicsMessages() {
        return restrictedTelematicsMessages;
    }

    public void setCommunicationsDeviceId(String communicationsDeviceId) {
        this.communicationsDeviceId = communicationsDeviceId;
    }

    public void setRestrictedTelematicsMessages(Boolean restrictedTelematicsMessages) {
        this.restrictedTelematicsMessages = restrictedTelematicsMessages;
    }

    public void setTelematicsGatewayApplicationParameterValues(TelematicsGatewayApplicationParameterValues telematicsGatewayApplicationParameterValues) {
        this.telematicsGatewayApplicationParameterValues = telematicsGatewayApplicationParameterValues;
    }

}
