/*
 * Defines a headland by a top offset, a bottom offset and a heading, each one a
 * MeasurementAsDouble, as a subtype of HeadlandCreationMethod bound to the XML type
 * topBottomOffsetHeadland. The accessors store and return their values with no checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML order is topOffset, bottomOffset, heading. JAXB uses the field names here and not the
 * accessor names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topBottomOffsetHeadland", propOrder = { "topOffset", "bottomOffset", "heading" })
public class TopBottomOffsetHeadland
    extends HeadlandCreationMethod
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // With FIELD access JAXB binds this field directly, whatever the name of its getter.
    protected MeasurementAsDouble bottomOffset;
    protected MeasurementAsDouble heading;
    protected MeasurementAsDouble topOffset;

    public MeasurementAsDouble getBottomtOffset() {
        return bottomOffset;
    }

    public MeasurementAsDouble getHeading() {
        return heading;
    }

    public MeasurementAsDouble getTopOffset() {
        return topOffset;
    }

    public void setBottomOffset(MeasurementAsDouble value) {
        this.bottomOffset = value;
    }

    public void setHeading(MeasurementAsDouble value) {
        this.heading = value;
    }

    public void setTopOffset(MeasurementAsDouble value) {
        this.topOffset = value;
    }

}
