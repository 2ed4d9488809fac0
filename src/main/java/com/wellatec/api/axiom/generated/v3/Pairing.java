package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * <p>
 * Device or Equipment Pairing 
 * </p>
 * 
 * <p>
 *  A glue pairing between a parent resource and a device or equipment.
 * </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    EquipmentPairing.class,
    DevicePairing.class
})
@XmlType(name = "Pairing", propOrder = {
    "associationTimestamp",
    "associationConfirmationTimestamp",
    "disassociationTimestamp",
    "associationLocation",
    "disassociationLocation",
    "paired"
})
public class Pairing
    extends Resource
    implements Serializable
{

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime associationConfirmationTimestamp;
    protected Point associationLocation;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime associationTimestamp;
    protected Point disassociationLocation;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime disassociationTimestamp;
    protected String paired;

    /**
     * Gets the value of the associationConfirmationTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *         
     */
    public DateTime getAssociationConfirmationTimestamp() {
        return associationConfirmationTimestamp;
    }

    /**
     * Gets the value of the associationLocation property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getAssociationLocation() {
        return associationLocation;
    }

    /**
     * Gets the value of the associationTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getAssociationTimestamp() {
        return associationTimestamp;
    }

    /**
     * Gets the value of the disassociationLocation property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getDisassociationLocation() {
        return disassociationLocation;
    }

    /**
     * Gets the value of the disassociationTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getDisassociationTimestamp() {
        return disassociationTimestamp;
    }

    /**
     * Gets the value of the paired property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaired() {
        return paired;
    }


    /**
     * Sets the value of the associationConfirmationTimestamp property.
     * 
     * @param confirmationTimestamp
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setAssociationConfirmationTimestamp(DateTime confirmationTimestamp) {
        this.associationConfirmationTimestamp = confirmationTimestamp;
    }

    /**
     * Sets the value of the associationLocation property.
     * 
     * @param associationLocation
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setAssociationLocation(Point associationLocation) {
        this.associationLocation = associationLocation;
    }

    /**
     * Set the value of the associationTimestamp property.
     * 
     * @param associationTimestamp
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setAssociationTimestamp(DateTime associationTimestamp) {
        this.associationTimestamp = associationTimestamp;
    }

    /**
     * Set the value of the disassociationLocation property.
     * 
     * @param disassociationLocation
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setDisassociationLocation(Point disassociationLocation) {
        this.disassociationLocation = disassociationLocation;
    }

    /**
     * Set the value of the disassociationTimestamp property.
     * 
     * @param disassociationTimestamp
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setDisassociationTimestamp(DateTime disassociationTimestamp) {
        this.disassociationTimestamp = disassociationTimestamp;
    }

    /**
     * Set the value of the paired property.
     * 
     * @param paired
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaired(String paired) {
        this.paired = paired;
    }

}
