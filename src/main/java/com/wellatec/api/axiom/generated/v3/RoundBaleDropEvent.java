/*
 * Holds one round-bale drop as a serializable bean. It adds three offsets and a heading, each a
 * MeasurementAsDouble, plus a group id string, on top of what BaleEvent carries. Each getter
 * returns the stored reference and each setter replaces it without any check. A field therefore
 * stays null until it is set, and callers share the objects they pass in.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class RoundBaleDropEvent extends BaleEvent implements Serializable {
   /**
    * Declaring this makes the stream version a fixed value rather than one computed from the class
    * shape. getSerialVersionUID returns its own literal instead of reading this field, so the two
    * must be kept equal by hand.
    */
   private static final long serialVersionUID = 1L;
   private MeasurementAsDouble baleAccumulatorDropInlineOffset;
   private MeasurementAsDouble baleAccumulatorDropLateralOffset;
   private MeasurementAsDouble baleAccumulatorDropVerticalOffset;
   private String baleDropGroupErid;
   private MeasurementAsDouble baleHeading;

   public static long getSerialVersionUID() {
      return 1L;
   }

   public MeasurementAsDouble getBaleAccumulatorDropInlineOffset() {
      return this.baleAccumulatorDropInlineOffset;
   }

   public MeasurementAsDouble getBaleAccumulatorDropLateralOffset() {
      return this.baleAccumulatorDropLateralOffset;
   }

   public MeasurementAsDouble getBaleAccumulatorDropVerticalOffset() {
      return this.baleAccumulatorDropVerticalOffset;
   }

   public String getBaleDropGroupErid() {
      return this.baleDropGroupErid;
   }

   public MeasurementAsDouble getBaleHeading() {
      return this.baleHeading;
   }

   public void setBaleAccumulatorDropInlineOffset(MeasurementAsDouble baleAccumulatorDropInlineOffset) {
      this.baleAccumulatorDropInlineOffset = baleAccumulatorDropInlineOffset;
   }

   public void setBaleAccumulatorDropLateralOffset(MeasurementAsDouble baleAccumulatorDropLateralOffset) {
      this.baleAccumulatorDropLateralOffset = baleAccumulatorDropLateralOffset;
   }

   public void setBaleAccumulatorDropVerticalOffset(MeasurementAsDouble baleAccumulatorDropVerticalOffset) {
      this.baleAccumulatorDropVerticalOffset = baleAccumulatorDropVerticalOffset;
   }

   public void setBaleDropGroupErid(String baleDropGroupErid) {
      this.baleDropGroupErid = baleDropGroupErid;
   }

   public void setBaleHeading(MeasurementAsDouble baleHeading) {
      this.baleHeading = baleHeading;
   }
}
