/*
 * Pairs an element class string with its value; JAXB binds both as child elements in propOrder.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.wellatec.axiom.databind.jackson.XssScrubber;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for addressElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressElement", propOrder = { "elementClass", "elementValue" })
public class AddressElement extends Resource implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    protected String elementClass;
    // Only elementValue carries the JsonDeserialize annotation naming XssScrubber; its getter and setter still
    // pass the string through unchanged.
    @JsonDeserialize(using = XssScrubber.class)
    protected String elementValue;

    /**
     * Gets the value of the elementClass property.
     *
     * @return elementClass
     */
    public String getElementClass() {
        return elementClass;
    }

    /**
     * Gets the value of the elementValue property.
     *
     * @return elementValue
     */
    public String getElementValue() {
        return elementValue;
    }

    /**
     * Sets the value of the elementClass property.
     */
    public void setElementClass(final String value) {
        // Stores any string, including null, without checking it against known classes.
        this.elementClass = value;
    }

    /**
     * Sets the value of the elementValue property.
     */
    public void setElementValue(final String value) {
        this.elementValue = value;
    }

}
