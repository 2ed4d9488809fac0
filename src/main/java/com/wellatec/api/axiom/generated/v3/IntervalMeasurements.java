/*
 * Typed collection holding a list of IntervalMeasurement entries; the getter returns null until
 * the setter has been called.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

public class IntervalMeasurements extends TypedCollection implements Serializable {

 private static final long serialVersionUID = 1L;

 private List<IntervalMeasurement> intervalMeasurements;

 /**
  * Returns the stored reference as is, so changes made through it affect this collection directly.
  */
 public List<IntervalMeasurement> getIntervalMeasurements() {
  return intervalMeasurements;
 }

 public void setIntervalMeasurements(List<IntervalMeasurement> intervalMeasurements) {
  this.intervalMeasurements = intervalMeasurements;
 }
}
