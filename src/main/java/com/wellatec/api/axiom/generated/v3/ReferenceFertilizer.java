/*
 * Inherits all ReferenceChemical fields and accessors unchanged, adding no state of its own.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class ReferenceFertilizer extends ReferenceChemical implements Serializable {

	private static final long serialVersionUID = 1L;

}
