package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 *        The boundaries meta resource representing a list of boundaries.
 *      
 *
 * <p>Java class for boundaries complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boundaries", propOrder = {
    "boundaries"
})
@XmlRootElement(name = "boundaries")
public class Boundaries
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "boundary")
    protected List<Boundary> boundaries;

    /**
     * Gets the value of the boundaries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the boundaries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBoundaries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Boundary }
     * 
     * @return
     *     Live  list of {@link Boundary }
     */
    public List<Boundary> getBoundaries() {
        if (boundaries == null) {
            boundaries = new ArrayList<Boundary>();
        }
        return boundaries;
    }

}
