package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displays", propOrder = {
    "displaies"
})
public class Displays
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "display")
    protected List<Display> displaies;

    /**
     * Gets the value of the displaies property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the displaies property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisplaies().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link Display }
     *
     *
     */
    public List<Display> getDisplaies() {
        if (displaies == null) {
            displaies = new ArrayList<Display>();
        }
        return this.displaies;
    }

}
