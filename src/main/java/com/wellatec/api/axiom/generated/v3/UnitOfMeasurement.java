/*
 * Describes a unit of measurement as a JAXB-bound Resource: its label and unit string, whether it
 * is the default unit, the minimum and maximum values, and two Integer display settings called
 * decimal and digits. Each accessor stores or returns its field as given. Every field is boxed, so
 * an unset value is null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unitOfMeasurement", propOrder = { "isDefault", "label", "unitOfMeasure", "minimumValue", "maximumValue", "decimal", "digits" })
public class UnitOfMeasurement
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both Integer fields are strings in XML, and Adapter2 converts them on both reading and
    // writing.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer decimal;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer digits;
    // Because the field is named isDefault, the JAXB-style getter becomes isIsDefault.
    protected Boolean isDefault;
    protected String label;
    protected Double maximumValue;
    protected Double minimumValue;
    protected String unitOfMeasure;

    public Integer getDecimal() {
        return decimal;
    }

    public Integer getDigits() {
        return digits;
    }

    public String getLabel() {
        return label;
    }

    public Double getMaximumValue() {
        return maximumValue;
    }

    public Double getMinimumValue() {
        return minimumValue;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    // Returns null when the value was never set, so unboxing it directly throws a
    // NullPointerException.
    public Boolean isIsDefault() {
        return isDefault;
    }

    public void setDecimal(Integer value) {
        this.decimal = value;
    }

    public void setDigits(Integer value) {
        this.digits = value;
    }

    public void setIsDefault(Boolean value) {
        this.isDefault = value;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public void setMaximumValue(Double value) {
        this.maximumValue = value;
    }

    public void setMinimumValue(Double value) {
        this.minimumValue = value;
    }

    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }

}
