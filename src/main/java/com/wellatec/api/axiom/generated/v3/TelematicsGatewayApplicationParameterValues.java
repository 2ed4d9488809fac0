/*
 * Wraps a list of TelematicsGatewayApplicationParameterValue objects as a typed collection,
 * writing each entry as a telematicsGatewayApplicationParameterValue element. TelematicsGateway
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
@XmlType(name = "telematicsGatewayApplicationParameterValues", propOrder = {
    "telematicsGatewayApplicationParameterValues"
})
public class TelematicsGatewayApplicationParameterValues
    extends TypedCollection implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "telematicsGatewayApplicationParameterValue")
    protected List<TelematicsGatewayApplicationParameterValue> telematicsGatewayApplicationParameterValues;

    // Creates the list on the first call and returns the stored list. With no setter, entries are
    // added through this getter, and the list is never null once it has been called.
    public List<TelematicsGatewayApplicationParameterValue> getTelematicsGatewayApplicationParameterValues() {
        if (telematicsGatewayApplicationParameterValues == null) {
            telematicsGatewayApplicationParameterValues = new ArrayList<TelematicsGatewayApplicationParameterValue>();
        }
        return telematicsGatewayApplicationParameterValues;
    }

}
