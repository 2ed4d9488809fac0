package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "decommissionRecord", propOrder = {
    "reasonCode",
    "decommissionedBy",
    "decommissionedTimestamp",
    "recommissionedTimestamp",
    "recommissionedBy"
})
public class DecommissionRecord
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String decommissionedBy;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime decommissionedTimestamp;
    protected String reasonCode;
    protected String recommissionedBy;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime recommissionedTimestamp;

    /**
     * Gets the value of the decommissionedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDecommissionedBy() {
        return decommissionedBy;
    }

    /**
     * Gets the value of the decommissionedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getDecommissionedTimestamp() {
        return decommissionedTimestamp;
    }

    /**
     * Gets the value of the reasonCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Gets the value of the recommissionedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecommissionedBy() {
        return recommissionedBy;
    }

    /**
     * Gets the value of the recommissionedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getRecommissionedTimestamp() {
        return recommissionedTimestamp;
    }

    /**
     * Sets the value of the decommissionedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDecommissionedBy(String value) {
        this.decommissionedBy = value;
    }

    /**
     * Sets the value of the decommissionedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setDecommissionedTimestamp(DateTime value) {
        this.decommissionedTimestamp = value;
    }

    /**
     * Sets the value of the reasonCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    /**
     * Sets the value of the recommissionedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecommissionedBy(String value) {
        this.recommissionedBy = value;
    }

    /**
     * Sets the value of the recommissionedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setRecommissionedTimestamp(DateTime value) {
        this.recommissionedTimestamp = value;
    }

}
