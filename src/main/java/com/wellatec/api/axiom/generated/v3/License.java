package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "license", propOrder = {
        "type", 
        "startDate", 
        "endDate", 
        "active", 
        "canceled", 
        "terminal"
})
@XmlSeeAlso({
        WirelessDataServerLicense.class
})
public class License extends Resource implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected Boolean active;
    protected Boolean canceled;
    protected Terminal terminal;
    protected String type;

    /**
     * Gets the value of the endDate property.
     * 
     * @return possible object is
     *         {@link DateTime }
     * 
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return possible object is
     *         {@link DateTime }
     * 
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Gets the value of the terminal property.
     * 
     * @return possible object is {@link Terminal }
     */
    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * Gets the value of the canceled property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isCanceled() {
        return canceled;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *              allowed object is {@link Boolean }
     */
    public void setActive(Boolean value) {
        this.active = value;
    }

    /**
     * Sets the value of the canceled property.
     * 
     * @param value
     *              allowed object is {@link Boolean }
     */
    public void setCanceled(Boolean value) {
        this.canceled = value;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *              allowed object is
     *              {@link DateTime }
     * 
     */
    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *              allowed object is
     *              {@link DateTime }
     * 
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * Sets the value of the terminal property.
     * 
     * @param value
     *              allowed object is {@link Terminal }
     */
    public void setTerminal(Terminal value) {
        this.terminal = value;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *              allowed object is {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

}
