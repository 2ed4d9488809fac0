/*
 * Binds the sensorAlert XML type, an Alert that also carries a SensorAlertDefinition and a
 * duration measurement. JAXB reads and writes the two fields directly and emits duration before
 * definition.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sensorAlert", propOrder = {
        "duration",
        "definition"
})
public class SensorAlert
        extends Alert
        implements Serializable {

    private final static long serialVersionUID = 1L;
    protected SensorAlertDefinition definition;
    protected AbstractMeasurement duration;

    // Overrides the inherited accessor with the narrower SensorAlertDefinition return type, so
    // callers holding a SensorAlert need no cast.
    @Override
    public SensorAlertDefinition getDefinition() {
        return this.definition;
    }

    
    public AbstractMeasurement getDuration() {
        return this.duration;
    }

    
    public void setDefinition(SensorAlertDefinition value) {
        this.definition = value;
    }

    
    public void setDuration(AbstractMeasurement value) {
        this.duration = value;
    }

}
