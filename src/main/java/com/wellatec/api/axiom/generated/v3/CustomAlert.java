package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customAlert", propOrder = {
        "duration",
        "occurrences",
        "engineHours",
        "machineLinearTime",
        "definition"
})
public class CustomAlert extends Alert implements Serializable {

    private final static long serialVersionUID = 1L;
    protected CustomAlertDefinition definition;
    protected AbstractMeasurement duration;
    protected EngineHours engineHours;
    protected Long machineLinearTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer occurrences;

    /**
     * Gets the value of the definition property.
     *
     * @return possible object is
     * {@link CustomAlertDefinition }
     */
    @Override
    public CustomAlertDefinition getDefinition() {
        return definition;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is
     * {@link AbstractMeasurement }
     */
    public AbstractMeasurement getDuration() {
        return duration;
    }

    /**
     * Gets the value of the engineHours property.
     *
     * @return possible object is
     * {@link EngineHours }
     */
    public EngineHours getEngineHours() {
        return engineHours;
    }

    /**
     * Gets the value of the machineLinearTime property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getMachineLinearTime() {
        return machineLinearTime;
    }

    /**
     * Gets the value of the occurrences property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getOccurrences() {
        return occurrences;
    }

    /**
     * Sets the value of the definition property.
     *
     * @param value allowed object is
     *              {@link CustomAlertDefinition }
     */
    public void setDefinition(CustomAlertDefinition value) {
        this.definition = value;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is
     *              {@link AbstractMeasurement }
     */
    public void setDuration(AbstractMeasurement value) {
        this.duration = value;
    }

    /**
     * Sets the value of the engineHours property.
     *
     * @param value allowed object is
     *              {@link EngineHours }
     */
    public void setEngineHours(EngineHours value) {
        this.engineHours = value;
    }

    /**
     * Sets the value of the machineLinearTime property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setMachineLinearTime(Long value) {
        this.machineLinearTime = value;
    }

    /**
     * Sets the value of the occurrences property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setOccurrences(Integer value) {
        this.occurrences = value;
    }

}
