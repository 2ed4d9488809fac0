package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Characteristics of how work is sequenced.
 */
@Getter @Setter
public class WorkPlanSequence extends Resource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * URI of the work plan to complete before this one.
	 */
	private String previousWorkPlanUri;

}
