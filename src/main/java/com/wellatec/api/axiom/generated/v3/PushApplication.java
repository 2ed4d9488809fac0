package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An application which lists its devices in order to receive push notifications.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pushApplication", propOrder = {
    "name",
    "devices"
})
public class PushApplication
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected List<NotificationDevice> devices;
    protected String name;

    /**
     * Gets the value of the devices property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the devices property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link NotificationDevice }
     * </p>
     * 
     * 
     * @return
     *     The value of the devices property.
     */
    public List<NotificationDevice> getDevices() {
        if (devices == null) {
            devices = new ArrayList<NotificationDevice>();
        }
        return this.devices;
    }

    /**
     * The value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * The value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
