package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "locations", propOrder = {
        "locations"
})
public class Locations extends TypedCollection implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElementRef(name = "location", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class)
    protected List<JAXBElement<? extends Location>> locations;

    /**
     * Gets the value of the locations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the locations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLocations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Location }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Location>> getLocations() {
        if (locations == null) {
            locations = new ArrayList<JAXBElement<? extends Location>>();
        }
        return this.locations;
    }

}
