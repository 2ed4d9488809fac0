package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Parentage Structure.
 * </p>
 * 
 * <p>
 * Parent and child organization.
 * </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parentage", propOrder = {
    "parent",
    "child"
})
public class Parentage
    extends Resource
    implements Serializable
{

	private final static long serialVersionUID = 1L;
    protected Organization child;
    protected Organization parent;

    /**
     * Gets the value of the child property.
     * 
     * @return
     *     possible object is
     *     {@link Organization }
     *     
     */
    public Organization getChild() {
        return child;
    }

    /**
     * Gets the value of the parent property.
     * 
     * @return
     *     possible object is
     *     {@link Organization }
     *     
     */
    public Organization getParent() {
        return parent;
    }

    /**
     * Sets the value of the child property.
     * 
     * @param value
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setChild(Organization value) {
        this.child = value;
    }

    /**
     * Sets the value of the parent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setParent(Organization value) {
        this.parent = value;
    }

}
