package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "definedTypeRepresentationValue", propOrder = {
    "value",
    "definedTypeRepresentation"
})
public class DefinedTypeRepresentationValue
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected DefinedTypeRepresentation definedTypeRepresentation;
    protected AbstractMeasurement value;

    /**
     * Gets the value of the definedTypeRepresentation property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedTypeRepresentation }
     *     
     */
    public DefinedTypeRepresentation getDefinedTypeRepresentation() {
        return definedTypeRepresentation;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getValue() {
        return value;
    }

    /**
     * Sets the value of the definedTypeRepresentation property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedTypeRepresentation }
     *     
     */
    public void setDefinedTypeRepresentation(DefinedTypeRepresentation value) {
        this.definedTypeRepresentation = value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setValue(AbstractMeasurement value) {
        this.value = value;
    }

}
