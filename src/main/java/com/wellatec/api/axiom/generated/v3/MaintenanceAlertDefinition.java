package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the base class of all maintenance alert definitions. Maintenance alert definitions define types of maintenance alerts
 * that are built in or that have been registered with the service.
 * <p/>
 * <p>Java class for maintenanceAlertDefinition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenanceAlertDefinition")
public class MaintenanceAlertDefinition
    extends AlertDefinition
    implements Serializable
{

	private static final long serialVersionUID = 1L;

}
