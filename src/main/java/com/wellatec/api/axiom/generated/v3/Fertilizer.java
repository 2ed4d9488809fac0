/*
 * Serializable subtype of Chemical that adds no fields or behavior.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class Fertilizer extends Chemical implements Serializable {

	private static final long serialVersionUID = 1L;

}
