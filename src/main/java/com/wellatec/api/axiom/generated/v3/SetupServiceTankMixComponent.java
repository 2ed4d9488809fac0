/*
 * Pairs one chemical name with an EventMeasurement rate, set through the constructor, setters or
 * with-methods that return this instance. Neither field is checked, so either may be null.
 */
package com.wellatec.api.axiom.generated.v3;

public class SetupServiceTankMixComponent {

  private String chemicalName;
  private EventMeasurement rate;

  public SetupServiceTankMixComponent() {
  }

  /**
   * Sets both fields together; the no-argument constructor leaves both null.
   */
  public SetupServiceTankMixComponent(String chemicalName, EventMeasurement rate) {
    this.chemicalName = chemicalName;
    this.rate = rate;
  }

  public String getChemicalName() {
    return chemicalName;
  }

  public EventMeasurement getRate() {
    return rate;
  }

  public void setChemicalName(String chemicalName) {
    this.chemicalName = chemicalName;
  }

  public void setRate(EventMeasurement rate) {
    this.rate = rate;
  }

  public SetupServiceTankMixComponent withChemicalName(String chemicalName) {
    this.chemicalName = chemicalName;
    return this;
  }

  public SetupServiceTankMixComponent withRate(EventMeasurement rate) {
    this.rate = rate;
    return this;
  }

}
