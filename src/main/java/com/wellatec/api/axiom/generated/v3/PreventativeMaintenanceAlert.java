package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 *          preventativeMaintenanceAlert contains information about parts of an asset that require periodic servicing.
 *         
 * 
 * <p>
 * Java class for preventativeMaintenanceAlert complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "preventativeMaintenanceAlert")
public class PreventativeMaintenanceAlert extends MaintenanceAlert implements Serializable {

	private final static long serialVersionUID = 1L;
}
