/*
 * Groups three hardware parts, a gateway, a wireless radio and a probe, as the root element
 * associatedHardware. The empty XmlType name makes the type anonymous, so it appears only as that
 * element and not as a named type that others can reuse. Each part is optional and set on its own,
 * and JAXB writes them in gateway, wirelessRadio, probe order.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * <p>Java class for associatedHardware complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "gateway",
    "wirelessRadio",
    "probe"
})
@XmlRootElement(name = "associatedHardware")
public class AssociatedHardware
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Each of the three parts stays null until it is set. A missing part is left out of the XML
    // rather than written as an empty element.
    protected Gateway gateway;
    protected WirelessRadio wirelessRadio;
    protected Probe probe;

    /**
     * 
     * The associated gateway
     *                                 
     * 
     * @return
     *     possible object is
     *     {@link Gateway }
     *     
     */
    public Gateway getGateway() {
        return gateway;
    }

    /**
     * 
     * The associated probe.
     *                                 
     * 
     * @return
     *     possible object is
     *     {@link Probe }
     *     
     */
    public Probe getProbe() {
        return probe;
    }

    /**
     * 
     * The associated wireless radio.
     *                                 
     * 
     * @return
     *     possible object is
     *     {@link WirelessRadio }
     *     
     */
    public WirelessRadio getWirelessRadio() {
        return wirelessRadio;
    }

    /**
     * Sets the value of the gateway property.
     * 
     * @param value
     *     allowed object is
     *     {@link Gateway }
     *     
     */
    public void setGateway(Gateway value) {
        // Stores the reference itself, so later changes to that Gateway object show through this
        // holder.
        this.gateway = value;
    }

    /**
     * Sets the value of the probe property.
     * 
     * @param value
     *     allowed object is
     *     {@link Probe }
     *     
     */
    public void setProbe(Probe value) {
        this.probe = value;
    }

    /**
     * Sets the value of the wirelessRadio property.
     * 
     * @param value
     *     allowed object is
     *     {@link WirelessRadio }
     *     
     */
    public void setWirelessRadio(WirelessRadio value) {
        this.wirelessRadio = value;
    }

}
