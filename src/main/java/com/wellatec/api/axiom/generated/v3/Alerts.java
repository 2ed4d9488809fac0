package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alerts", propOrder = {
    "alerts"
})
@XmlRootElement(name = "alerts")
public class Alerts
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElementRef(name = "alert", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class)
    protected List<JAXBElement<? extends Alert>> alerts;

    /**
     * Gets the value of the alerts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alerts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlerts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link CustomAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link MaintenanceAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link Alert }{@code >}
     * {@link JAXBElement }{@code <}{@link DiagnosticTroubleCodeAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link GeofenceAlert }{@code >}
     * {@link JAXBElement }{@code <}{@link Event }{@code >}
     * {@link JAXBElement }{@code <}{@link SensorAlert }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Alert>> getAlerts() {
        if (alerts == null) {
            alerts = new ArrayList<JAXBElement<? extends Alert>>();
        }
        return this.alerts;
    }

}
