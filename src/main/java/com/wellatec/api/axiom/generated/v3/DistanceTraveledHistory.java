package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "distanceTraveledHistory")
@XmlType(name = "distanceTraveledHistory", propOrder = {
    "distanceTraveleds"
})
public class DistanceTraveledHistory
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "distanceTraveled")
    protected List<DistanceTraveled> distanceTraveleds;

    /**
     * Gets the value of the distanceTraveleds property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the distanceTraveleds property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDistanceTraveleds().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link DistanceTraveled }
     *
     *
     */
    public List<DistanceTraveled> getDistanceTraveleds() {
        if (distanceTraveleds == null) {
            distanceTraveleds = new ArrayList<DistanceTraveled>();
        }
        return this.distanceTraveleds;
    }

}
