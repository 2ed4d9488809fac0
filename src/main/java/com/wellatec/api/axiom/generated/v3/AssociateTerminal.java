/*
 * Describes linking a terminal to a machine through the terminal ID, the target machine ID and an
 * association status, all plain strings on top of Resource. JAXB binds the fields directly and
 * writes them in terminalId, machineId, status order.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 * A terminal being associated to a machine
 *                 
 * 
 * <p>Java class for associateTerminal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "associateTerminal", propOrder = {
    "terminalId",
    "machineId",
    "status"
})
public class AssociateTerminal
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Kept as a plain string ID with no format or presence check. A null ID is simply omitted when
    // marshalled.
    protected String terminalId;
    protected String machineId;
    // Free text. The class accepts any value, including null, and does not check it against
    // allowed statuses.
    protected String status;

    /**
     * 
     * ID of the machine this terminal is being associated to.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     * 
     * Status of the association.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * ID of the terminal being associated
     *                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Sets the value of the machineId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMachineId(String value) {
        // Replaces only the target machine; the terminal ID and status stay as they were. Callers
        // updating an association must therefore set each field they mean to change.
        this.machineId = value;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Sets the value of the terminalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTerminalId(String value) {
        this.terminalId = value;
    }

}
