/*
 * Carries two string properties of a supported equipment type, erid and equipmentTypeProtoEnum,
 * for JAXB binding on top of Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes erid before equipmentTypeProtoEnum although the fields are declared the other
 * way round. FIELD access binds the private fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportedEquipmentType", propOrder = {
	"erid",
	"equipmentTypeProtoEnum"
})
public class SupportedEquipmentType extends Resource implements Serializable {
	private String equipmentTypeProtoEnum;
	private String erid;
	
	public String getEquipmentTypeProtoEnum() {
		return equipmentTypeProtoEnum;
	}

	public String getErid() {
		return erid;
	}

	public void setEquipmentTypeProtoEnum(String equipmentTypeProtoEnum) {
		this.equipmentTypeProtoEnum = equipmentTypeProtoEnum;
	}

	public void setErid(String erid) {
		this.erid = erid;
	}
}
