/*
 * Describes one parameter resource: its name and type string, its current, pending and default
 * values, a high-risk flag, and references to a YukonBronzeApplication and a YukonBronze. JAXB
 * binds the fields directly and emits them in propOrder sequence, with the two references last.
 * Accessors store and return the given references without copies or checks, so callers share any
 * mutable object they pass in.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronzeApplicationParameter", propOrder = {
    "name",
    "type",
    "currentValue",
    "pendingValue",
    "defaultValue",
    "highRiskIndicator",
    "yukonBronzeApplication",
    "yukonBronze"
})
public class YukonBronzeApplicationParameter
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Base64WithAutomaticIndicator currentValue;
    // JAXB binds a byte[] field as xs:base64Binary by default. The getter hands out this same
    // array, so writing into it changes the stored value.
    protected byte[] defaultValue;
    protected Boolean highRiskIndicator;
    protected String name;
    protected Base64WithAutomaticIndicator pendingValue;
    protected String type;
    protected YukonBronze yukonBronze;
    protected YukonBronzeApplication yukonBronzeApplication;

    public Base64WithAutomaticIndicator getCurrentValue() {
        return this.currentValue;
    }

    public byte[] getDefaultValue() {
        return this.defaultValue;
    }

    public String getName() {
        return this.name;
    }

    public Base64WithAutomaticIndicator getPendingValue() {
        return this.pendingValue;
    }

    public String getType() {
        return this.type;
    }

    public YukonBronze getYukonBronze() {
        return this.yukonBronze;
    }

    public YukonBronzeApplication getYukonBronzeApplication() {
        return this.yukonBronzeApplication;
    }

    // The Boolean is null when never set or absent from the XML; unboxing that result into a
    // boolean throws NullPointerException.
    public Boolean isHighRiskIndicator() {
        return this.highRiskIndicator;
    }

    public void setCurrentValue(Base64WithAutomaticIndicator currentValue) {
        this.currentValue = currentValue;
    }

    public void setDefaultValue(byte[] defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setHighRiskIndicator(Boolean highRiskIndicator) {
        this.highRiskIndicator = highRiskIndicator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPendingValue(Base64WithAutomaticIndicator pendingValue) {
        this.pendingValue = pendingValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYukonBronze(YukonBronze yukonBronze) {
        this.yukonBronze = yukonBronze;
    }

    public void setYukonBronzeApplication(YukonBronzeApplication yukonBronzeApplication) {
        this.yukonBronzeApplication = yukonBronzeApplication;
    }

}
