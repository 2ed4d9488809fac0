package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "locationHistory")
@XmlType(name = "locationHistory", propOrder = {
        "reportedLocations"
})
public class LocationHistory extends TypedCollection implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElementRef(name = "reportedLocation", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class)
    protected List<JAXBElement<? extends ReportedLocation>> reportedLocations;

    /**
     * Gets the value of the reportedLocations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reportedLocations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getReportedLocations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ReportedLocation }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends ReportedLocation>> getReportedLocations() {
        if (reportedLocations == null) {
            reportedLocations = new ArrayList<JAXBElement<? extends ReportedLocation>>();
        }
        return this.reportedLocations;
    }

}
