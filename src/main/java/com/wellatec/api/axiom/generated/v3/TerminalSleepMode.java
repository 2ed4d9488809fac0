/*
 * Describes a terminal's sleep-mode setting as a JAXB-bound bean: an automatic flag, a current
 * value with its unit string, and a Range. Each accessor reads or writes its field as given, with
 * no check that the current value falls inside the range.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalSleepMode", propOrder = { "automatic", "currentValue", "uom", "range" })
public class TerminalSleepMode
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected Boolean automatic;
    // This is a boxed Double, so null means no value is set. It is not the same as 0.0.
    protected Double currentValue;
    protected Range range;
    protected String uom;

    public Double getCurrentValue() {
        return currentValue;
    }

    public Range getRange() {
        return range;
    }

    public String getUom() {
        return uom;
    }

    public Boolean isAutomatic() {
        return automatic;
    }

    public void setAutomatic(Boolean value) {
        this.automatic = value;
    }

    public void setCurrentValue(Double value) {
        this.currentValue = value;
    }

    public void setRange(Range value) {
        this.range = value;
    }

    public void setUom(String value) {
        this.uom = value;
    }

}
