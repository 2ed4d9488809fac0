package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

/**
 * 
 *       Breadcrumb Data Resource.
 *      
 *
 * <p>Java class for breadcrumb complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "breadcrumb", propOrder = {
    "createTimestamp",
    "speed",
    "heading",
    "machineState",
    "fuelLevel",
    "origin",
    "machineStateDefinedTypeId",
    "correlationId"
})
public class Breadcrumb
    extends ReportedLocation
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime createTimestamp;
    protected AbstractMeasurement speed;
    protected AbstractMeasurement heading;
    protected MachineState machineState;
    protected AbstractMeasurement fuelLevel;
    protected String origin;
    protected Long machineStateDefinedTypeId;
    protected String correlationId;

    /**
     * Gets the value of the correlationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * Gets the value of the createTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreateTimestamp() {
        return createTimestamp;
    }

    /**
     * Gets the value of the fuelLevel property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getFuelLevel() {
        return fuelLevel;
    }

    /**
     * Gets the value of the heading property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getHeading() {
        return heading;
    }

    /**
     * Gets the value of the machineState property.
     * 
     * @return
     *     possible object is
     *     {@link MachineState }
     *     
     */
    public MachineState getMachineState() {
        return machineState;
    }

    /**
     * Gets the value of the machineStateDefinedTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMachineStateDefinedTypeId() {
        return machineStateDefinedTypeId;
    }

    /**
     * Gets the value of the origin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Gets the value of the speed property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getSpeed() {
        return speed;
    }

    /**
     * Sets the value of the correlationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrelationId(String value) {
        this.correlationId = value;
    }

    /**
     * Sets the value of the createTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreateTimestamp(DateTime value) {
        this.createTimestamp = value;
    }

    /**
     * Sets the value of the fuelLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setFuelLevel(AbstractMeasurement value) {
        this.fuelLevel = value;
    }

    /**
     * Sets the value of the heading property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setHeading(AbstractMeasurement value) {
        this.heading = value;
    }

    /**
     * Sets the value of the machineState property.
     * 
     * @param value
     *     allowed object is
     *     {@link MachineState }
     *     
     */
    public void setMachineState(MachineState value) {
        this.machineState = value;
    }

    /**
     * Sets the value of the machineStateDefinedTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMachineStateDefinedTypeId(Long value) {
        this.machineStateDefinedTypeId = value;
    }

    /**
     * Sets the value of the origin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrigin(String value) {
        this.origin = value;
    }

    /**
     * Sets the value of the speed property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setSpeed(AbstractMeasurement value) {
        this.speed = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class MachineState
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlValue
        protected String value;
        @XmlAttribute(name = "rawState")
        protected Integer rawState;

        /**
         * Gets the value of the rawState property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getRawState() {
            return rawState;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the rawState property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setRawState(Integer value) {
            this.rawState = value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}
