/*
 * Binds the sensorAlertDefinition XML type; it adds no fields to AlertDefinition, so its content
 * is exactly what the parent class maps.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sensorAlertDefinition")
public class SensorAlertDefinition
        extends AlertDefinition
        implements Serializable {

    private final static long serialVersionUID = 1L;

}
