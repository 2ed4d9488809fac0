package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "definedValueRepresentation", propOrder = {
    "representation",
    "value"
})
public class DefinedValueRepresentation
    extends Resource
    implements Serializable {

    private String representation;
    private String value;

    /**
     * Gets the value of the representation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRepresentation() {
        return representation;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the representation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRepresentation(String value) {
        this.representation = value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

}
