/*
 * Abstract base for measurements that carries two XML attributes, unit and vrDomainId, shared by
 * every subclass. @XmlSeeAlso names the four MeasurementAs classes, so a JAXB context built from
 * this type also knows them. That lets it read or write whichever concrete measurement a field
 * holds.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for abstractMeasurement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ MeasurementAsString.class, MeasurementAsInteger.class, MeasurementAsDecimal.class,
        MeasurementAsDouble.class })
@XmlType(name = "abstractMeasurement")
public abstract class AbstractMeasurement extends Resource implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // Mapped to an attribute, not a child element; a null value leaves the attribute out of the
    // output.
    @XmlAttribute(name = "unit")
    protected String unit;
    @XmlAttribute(name = "vrDomainId")
    protected String vrDomainId;

    /**
     * Gets the value of the unit property.
     *
     * @return unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     */
    public void setUnit(final String value) {
        this.unit = value;
    }

    /**
     * Gets the value of the vrDomainId property.
     *
     * @return vrDomainId
     */
    public String getVrDomainId() {
        return vrDomainId;
    }

    /**
     * Sets the value of the vrDomainId property.
     */
    public void setVrDomainId(final String value) {
        this.vrDomainId = value;
    }

}
