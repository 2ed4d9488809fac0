package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * 
 *          PlanWorkAssignments contain the planWork that is specific to a particular org.
 *         
 */
public class PlanWorkAssignment extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
}
