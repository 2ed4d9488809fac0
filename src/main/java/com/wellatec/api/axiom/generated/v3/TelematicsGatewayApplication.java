/*
 * Names one gateway application and holds its TelematicsGatewayApplicationParameters collection of
 * TelematicsGatewayApplicationParameter objects. Both properties are stored and returned
 * unchanged.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsGatewayApplication", propOrder = {
    "name",
    "telematicsGatewayApplicationParameters"
})
public class TelematicsGatewayApplication
    extends Resource implements Serializable
{
    private static final long serialVersionUID = 1L;
    protected String name;
    // A single wrapper object rather than a list; the list itself sits inside it and is reached
    // through that wrapper's lazy getter.
    protected TelematicsGatewayApplicationParameters telematicsGatewayApplicationParameters;

    public String getName() {
        return name;
    }

    // Returns null until a collection has been set or unmarshalled. Unlike the list inside it, the
    // wrapper is not created on demand.
    public TelematicsGatewayApplicationParameters getTelematicsGatewayApplicationParameters() {
        return telematicsGatewayApplicationParameters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelematicsGatewayApplicationParameters(TelematicsGatewayApplicationParameters telematicsGatewayApplicationParameters) {
        this.telematicsGatewayApplicationParameters = telematicsGatewayApplicationParameters;
    }

}
