package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 *       Data measured with the sensor and resource's calculated system.
 *       This is not the same as getting the data from the resource and doing
 *       the calculation on the client side.
 *      
 *
 * <p>Java class for calculatedMeasurement complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "calculatedMeasurement")
public class CalculatedMeasurement
    extends Measurement
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
