/*
 * Describes a tank mix by name, optional id, an overall rate, one carrier component and a list of
 * further components, each pairing a chemical name with its own rate. The four-argument
 * constructor sets everything except the id, which is filled later with setTankMixId or
 * withTankMixId. The component list is created lazily on read, and setters and with-methods store
 * the references they are given.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class SetupServiceTankMix {

  private String tankMixId;
  private String tankMixName;
  /**
   * Rate for the mix as a whole, held apart from the rate inside each component.
   */
  private EventMeasurement rate;
  /**
   * Kept outside the components list, so getTankMixComponents never returns the carrier.
   */
  private SetupServiceTankMixComponent carrier;
  private List<SetupServiceTankMixComponent> components;

  public SetupServiceTankMix() {
  }

  /**
   * Leaves tankMixId null, and a null components argument stays null until getTankMixComponents
   * creates an empty list.
   */
  public SetupServiceTankMix(String tankMixName, EventMeasurement rate, SetupServiceTankMixComponent carrier,
      List<SetupServiceTankMixComponent> components) {
    this.tankMixName = tankMixName;
    this.rate = rate;
    this.carrier = carrier;
    this.components = components;
  }

  public SetupServiceTankMixComponent getCarrier() {
    return carrier;
  }

  public EventMeasurement getRate() {
    return rate;
  }

  /**
   * Named after the components field but creates and stores an empty list when it is null, so
   * callers can add components to the result directly.
   */
  public List<SetupServiceTankMixComponent> getTankMixComponents() {
    if (components == null) {
      components = new ArrayList<SetupServiceTankMixComponent>();
    }
    return components;
  }

  public String getTankMixId() {
    return tankMixId;
  }

  public String getTankMixName() {
    return tankMixName;
  }

  public void setCarrier(SetupServiceTankMixComponent carrier) {
    this.carrier = carrier;
  }

  public void setRate(EventMeasurement rate) {
    this.rate = rate;
  }

  public void setTankMixComponents(List<SetupServiceTankMixComponent> components) {
    this.components = components;
  }

  public void setTankMixId(String tankMixId) {
    this.tankMixId = tankMixId;
  }

  public void setTankMixName(String tankMixName) {
    this.tankMixName = tankMixName;
  }

  public SetupServiceTankMix withCarrier(SetupServiceTankMixComponent carrier) {
    this.carrier = carrier;
    return this;
  }

  public SetupServiceTankMix withRate(EventMeasurement rate) {
    this.rate = rate;
    return this;
  }

  /**
   * Swaps in the caller's list by reference, dropping any components added through the getter
   * earlier.
   */
  public SetupServiceTankMix withTankMixComponents(List<SetupServiceTankMixComponent> components) {
    this.components = components;
    return this;
  }

  public SetupServiceTankMix withTankMixId(String tankMixId) {
    this.tankMixId = tankMixId;
    return this;
  }

  public SetupServiceTankMix withTankMixName(String tankMixName) {
    this.tankMixName = tankMixName;
    return this;
  }

}
