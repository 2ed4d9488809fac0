/*
 * Adds large-square-bale measurements to HayOrStrawBale: average flake thickness, actual height
 * and length, and total flake count. Each value is a measurement object stored and returned as
 * given.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class LargeSquareBale extends HayOrStrawBale implements Serializable {

 private static final long serialVersionUID = 1L;

 /**
  * The three size values use MeasurementAsDouble, which carries its own value.
  */
 protected MeasurementAsDouble averageFlakeThickness;
 protected MeasurementAsDouble baleHeightActual;
 protected MeasurementAsDouble baleLengthActual;
 /**
  * The flake count uses MeasurementAsInteger; the class does not tie this count to the average
  * flake thickness or the bale length.
  */
 protected MeasurementAsInteger totalFlakeCount;

 public MeasurementAsDouble getAverageFlakeThickness() {
  return averageFlakeThickness;
 }

 public MeasurementAsDouble getBaleHeightActual() {
  return baleHeightActual;
 }

 public MeasurementAsDouble getBaleLengthActual() {
  return baleLengthActual;
 }

 public MeasurementAsInteger getTotalFlakeCount() {
  return totalFlakeCount;
 }

 public void setAverageFlakeThickness(MeasurementAsDouble value) {
  averageFlakeThickness = value;
 }

 public void setBaleHeightActual(MeasurementAsDouble value) {
  baleHeightActual = value;
 }

 public void setBaleLengthActual(MeasurementAsDouble value) {
  baleLengthActual = value;
 }

 public void setTotalFlakeCount(MeasurementAsInteger value) {
  totalFlakeCount = value;
 }
}
