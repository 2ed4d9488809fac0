/*
 * JAXB bean pairing a projection type string with an elevation measurement, written projectionType
 * first and elevation second. Under FIELD access JAXB binds these private fields directly, so
 * unmarshalling does not go through the setters.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spatialProjection", propOrder = { "projectionType", "elevation" })
public class SpatialProjection implements Serializable {
    
    private MeasurementAsDouble elevation;
    
    private String projectionType;

    public MeasurementAsDouble getElevation() {
        return elevation;
    }

    public String getProjectionType() {
        return projectionType;
    }

    public void setElevation(MeasurementAsDouble elevation) {
        this.elevation = elevation;
    }

    public void setProjectionType(String projectionType) {
        this.projectionType = projectionType;
    }

}
