/*
 * Wraps a list of TelematicsGatewayApplicationParameter objects as a typed collection, writing
 * each entry as a telematicsGatewayApplicationParameter element. TelematicsGatewayApplication
 * holds one of these.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsGatewayApplicationParameters", propOrder = {
    "telematicsGatewayApplicationParameters"
})
public class TelematicsGatewayApplicationParameters
    extends TypedCollection implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "telematicsGatewayApplicationParameter")
    protected List<TelematicsGatewayApplicationParameter> telematicsGatewayApplicationParameters;

    // Never returns null: the first call stores a new empty list, and every later call returns
    // that same list, so additions made by the caller persist.
    public List<TelematicsGatewayApplicationParameter> getTelematicsGatewayApplicationParameters() {
        if (telematicsGatewayApplicationParameters == null) {
            telematicsGatewayApplicationParameters = new ArrayList<TelematicsGatewayApplicationParameter>();
        }
        return telematicsGatewayApplicationParameters;
    }

}
