/*
 * Serializable bale event that records what was measured and applied when a round bale was dumped.
 * This covers area, moisture range and average, diameter, width, wraps, twine spacing,
 * preservative, wet weight, three DefinedType states and a list of varieties. All values are plain
 * references stored and returned unchanged, with no checks or derived values. A consistent bale
 * record, such as minimum moisture not above maximum, is left to whoever fills it.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

public class RoundBaleDumpEvent extends BaleEvent implements Serializable {
   /**
    * Fixed at 1 so the stream version does not depend on the class shape. The static getter below
    * repeats the literal rather than reading this field.
    */
   private static final long serialVersionUID = 1L;
   private MeasurementAsDouble baleAreaHarvested;
   private MeasurementAsDouble baleAverageMoisture;
   private MeasurementAsDouble baleDiameter;
   private String baleErid;
   private MeasurementAsDouble baleMaximumMoisture;
   private MeasurementAsDouble baleMinimumMoisture;
   /**
    * Three fields here are DefinedType rather than measurements, and this class does not check
    * which values they hold.
    */
   private DefinedType balePrecutState;
   private DefinedType baleShapeState;
   private MeasurementAsDouble baleWidthActual;
   private DefinedType brokenWrapFlag;
   /**
    * The wrap count is the only MeasurementAsInteger here; every other measurement is a
    * MeasurementAsDouble.
    */
   private MeasurementAsInteger numberOfWrapsApplied;
   private MeasurementAsDouble preservativeApplied;
   private MeasurementAsDouble twineSpacingApplied;
   /**
    * This list has no lazy fallback, unlike several other beans here. getVarieties returns null
    * until setVarieties is called, so callers must check before iterating.
    */
   private List<Variety> varieties;
   private MeasurementAsDouble wetBaleWeight;

   /**
    * Returns the literal 1, not the field; keep both in step if the version ever changes.
    */
   public static long getSerialVersionUID() {
      return 1L;
   }

   public MeasurementAsDouble getBaleAreaHarvested() {
      return this.baleAreaHarvested;
   }

   public MeasurementAsDouble getBaleAverageMoisture() {
      return this.baleAverageMoisture;
   }

   public MeasurementAsDouble getBaleDiameter() {
      return this.baleDiameter;
   }

   public String getBaleErid() {
      return this.baleErid;
   }

   public MeasurementAsDouble getBaleMaximumMoisture() {
      return this.baleMaximumMoisture;
   }

   public MeasurementAsDouble getBaleMinimumMoisture() {
      return this.baleMinimumMoisture;
   }

   public DefinedType getBalePrecutState() {
      return this.balePrecutState;
   }

   public DefinedType getBaleShapeState() {
      return this.baleShapeState;
   }

   public MeasurementAsDouble getBaleWidthActual() {
      return this.baleWidthActual;
   }

   public DefinedType getBrokenWrapFlag() {
      return this.brokenWrapFlag;
   }

   public MeasurementAsInteger getNumberOfWrapsApplied() {
      return this.numberOfWrapsApplied;
   }

   public MeasurementAsDouble getPreservativeApplied() {
      return this.preservativeApplied;
   }

   public MeasurementAsDouble getTwineSpacingApplied() {
      return this.twineSpacingApplied;
   }

   /**
    * Hands out the stored list itself, so adding to or clearing it changes this event.
    */
   public List<Variety> getVarieties() {
      return this.varieties;
   }

   public MeasurementAsDouble getWetBaleWeight() {
      return this.wetBaleWeight;
   }

   public void setBaleAreaHarvested(MeasurementAsDouble baleAreaHarvested) {
      this.baleAreaHarvested = baleAreaHarvested;
   }

   public void setBaleAverageMoisture(MeasurementAsDouble baleAverageMoisture) {
      this.baleAverageMoisture = baleAverageMoisture;
   }

   public void setBaleDiameter(MeasurementAsDouble baleDiameter) {
      this.baleDiameter = baleDiameter;
   }

   public void setBaleErid(String baleErid) {
      this.baleErid = baleErid;
   }

   public void setBaleMaximumMoisture(MeasurementAsDouble baleMaximumMoisture) {
      this.baleMaximumMoisture = baleMaximumMoisture;
   }

   public void setBaleMinimumMoisture(MeasurementAsDouble baleMinimumMoisture) {
      this.baleMinimumMoisture = baleMinimumMoisture;
   }

   public void setBalePrecutState(DefinedType balePrecutState) {
      this.balePrecutState = balePrecutState;
   }

   public void setBaleShapeState(DefinedType baleShapeState) {
      this.baleShapeState = baleShapeState;
   }

   public void setBaleWidthActual(MeasurementAsDouble baleWidthActual) {
      this.baleWidthActual = baleWidthActual;
   }

   public void setBrokenWrapFlag(DefinedType brokenWrapFlag) {
      this.brokenWrapFlag = brokenWrapFlag;
   }

   public void setNumberOfWrapsApplied(MeasurementAsInteger numberOfWrapsApplied) {
      this.numberOfWrapsApplied = numberOfWrapsApplied;
   }

   public void setPreservativeApplied(MeasurementAsDouble preservativeApplied) {
      this.preservativeApplied = preservativeApplied;
   }

   public void setTwineSpacingApplied(MeasurementAsDouble twineSpacingApplied) {
      this.twineSpacingApplied = twineSpacingApplied;
   }

   /**
    * Stores the caller's list as given, null included, so later changes the caller makes to that
    * list show up here.
    */
   public void setVarieties(List<Variety> varieties) {
      this.varieties = varieties;
   }

   public void setWetBaleWeight(MeasurementAsDouble wetBaleWeight) {
      this.wetBaleWeight = wetBaleWeight;
   }
}
