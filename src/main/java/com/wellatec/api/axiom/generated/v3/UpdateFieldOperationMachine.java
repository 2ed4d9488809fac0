/*
 * Pairs an erid string with a boxed calibration factor as a Resource subtype with plain accessors.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class UpdateFieldOperationMachine
    extends Resource
    implements Serializable {

    /**
     * This is a boxed Double, so null means no calibration factor was supplied. It is not the same
     * as 0.0.
     */
    protected Double calibrationFactor;
    protected String erid;

    public Double getCalibrationFactor() {
        return calibrationFactor;
    }

    public String getErid() {
        return erid;
    }

    public void setCalibrationFactor(Double value) {
        this.calibrationFactor = value;
    }

    public void setErid(String value) {
        this.erid = value;
    }

}
