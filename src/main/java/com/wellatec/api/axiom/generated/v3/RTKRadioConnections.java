package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of rtk radio connections.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rtkRadioConnections", propOrder = {
    "rtkRadioConnections"
})
public class RTKRadioConnections
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected List<RTKRadioConnection> rtkRadioConnections;

    /**
     * Gets the value of the rtkRadioConnections property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rtkRadioConnections property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getRTKRadioConnections().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RTKRadioConnection }
     * </p>
     * 
     * 
     * @return
     *     The value of the rtkRadioConnections property.
     */
    public List<RTKRadioConnection> getRTKRadioConnections() {
        if (rtkRadioConnections == null) {
            rtkRadioConnections = new ArrayList<RTKRadioConnection>();
        }
        return this.rtkRadioConnections;
    }

}
