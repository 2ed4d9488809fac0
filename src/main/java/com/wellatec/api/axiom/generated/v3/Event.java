package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event", propOrder = { "duration", "occurrences", "engineHours", "machineLinearTime", "definition" })
public class Event extends Alert implements Serializable {

	private static final long serialVersionUID = 1L;

	protected EventDefinition definition;
	protected AbstractMeasurement duration;
	protected EngineHours engineHours;

	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(com.wellatec.api.axiom.generated.v3.Adapter2.class)
	protected Integer machineLinearTime;

	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(com.wellatec.api.axiom.generated.v3.Adapter2.class)
	protected Integer occurrences;

	@Override
	public EventDefinition getDefinition() {
		return definition;
	}

	public AbstractMeasurement getDuration() {
		return duration;
	}

	public EngineHours getEngineHours() {
		return engineHours;
	}

        public Integer getMachineLinearTime() {
		return machineLinearTime;
	}

	/**
	 * Gets the value of the occurrences property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getOccurrences() {
		return occurrences;
	}

	public void setDefinition(EventDefinition value) {
		this.definition = value;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value
	 *            allowed object is {@link AbstractMeasurement }
	 * 
	 */
	public void setDuration(AbstractMeasurement value) {
		this.duration = value;
	}

	public void setEngineHours(EngineHours value) {
		this.engineHours = value;
	}

        public void setMachineLinearTime(Integer value) {
		this.machineLinearTime = value;
	}

	/**
	 * Sets the value of the occurrences property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setOccurrences(Integer value) {
		this.occurrences = value;
	}
}
