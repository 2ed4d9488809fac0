/*
 * Pairs a measurement with the representation used to show it, bound to XML as variable then
 * variableRepresentation. Both are plain references and may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variableRepresentationValue", propOrder = { "variable", "variableRepresentation" })
public class VariableRepresentationValue extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  // Declared with the abstract base type, so any AbstractMeasurement subtype can be stored here.
  protected AbstractMeasurement variable;
  protected VariableRepresentation variableRepresentation;

  public AbstractMeasurement getVariable() {
    return variable;
  }

  public VariableRepresentation getVariableRepresentation() {
    return variableRepresentation;
  }

  public void setVariable(AbstractMeasurement value) {
    this.variable = value;
  }

  public void setVariableRepresentation(VariableRepresentation value) {
    this.variableRepresentation = value;
  }
}
