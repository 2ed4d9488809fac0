/*
 * Holds one subscription record for JAXB XML binding and Java serialization. Each field is a
 * nullable property that is set through a plain setter and read back through its getter, with no
 * checks or derived values. The start and end dates are Joda DateTime values that cross the XML
 * boundary as strings through Adapter1. The terminal is a nested Terminal object written as a
 * child element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * With FIELD access JAXB binds the fields themselves. propOrder, not the alphabetical field
 * declarations, sets the element order from model to state, and every bound field must be listed
 * here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subscription", propOrder = {
    "model",
    "mode",
    "type",
    "startDate",
    "endDate",
    "terminal",
    "enable",
    "state"
})
public class Subscription
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Boxed, so null means the element was absent, which is distinct from false.
    protected Boolean enable;
    // Declared as a String element and converted by Adapter1, so Java code sees a DateTime while
    // the XML carries text.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    protected String mode;
    protected String model;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected String state;
    protected Terminal terminal;
    protected String type;

    public DateTime getEndDate() {
        return endDate;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public String getState() {
        return state;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public String getType() {
        return type;
    }

    // Returns the boxed field unchanged, so callers that unbox it must handle null.
    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public void setType(String type) {
        this.type = type;
    }

}
