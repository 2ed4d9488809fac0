/*
 * Extends HayOrStrawBale with a diameter measurement and a bale shape value; each setter stores
 * its value as given, and each getter returns it unchecked.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class RoundBale
    extends HayOrStrawBale
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Private, so subclasses reach these only through the accessors.
     */
    private MeasurementAsDouble baleDiameter;
    private DefinedType baleShapeState;

    public MeasurementAsDouble getBaleDiameter() {
        return baleDiameter;
    }

    public DefinedType getBaleShapeState() {
        return baleShapeState;
    }

    public void setBaleDiameter(MeasurementAsDouble value) {
        this.baleDiameter = value;
    }

    public void setBaleShapeState(DefinedType value) {
        this.baleShapeState = value;
    }

}
