/*
 * Groups event measurements under one time interval given by start and end timestamps. The class
 * has no XML annotations and no lazy creation, so every value is exactly what was last set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class IntervalMeasurement extends Resource implements Serializable {

 private static final long serialVersionUID = 1L;

 /**
  * Unlike the lazily created lists elsewhere, this list stays null until setEventMeasurements is
  * called, so callers must check for null before iterating.
  */
 private List<EventMeasurement> eventMeasurements;

 /**
  * The setters do not check that the end timestamp falls after the start, and either may be null.
  */
 private DateTime intervalEndTimestamp;

 private DateTime intervalStartTimestamp;

 public List<EventMeasurement> getEventMeasurements() {
  return eventMeasurements;
 }

 public DateTime getIntervalEndTimestamp() {
  return intervalEndTimestamp;
 }

 public DateTime getIntervalStartTimestamp() {
  return intervalStartTimestamp;
 }

 public void setEventMeasurements(List<EventMeasurement> eventMeasurements) {
  this.eventMeasurements = eventMeasurements;
 }

 public void setIntervalEndTimestamp(DateTime value) {
  intervalEndTimestamp = value;
 }

 public void setIntervalStartTimestamp(DateTime value) {
  intervalStartTimestamp = value;
 }
}
