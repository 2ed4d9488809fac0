/*
 * Serializable pair of a fixed-rate measurement and a prescription-use setting, with plain
 * accessors and no checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class OperationPrescription implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Null until set; nothing here applies a default rate.
    */
   private MeasurementAsDouble fixedRate;
   private PrescriptionUse prescriptionUse;
   
   public MeasurementAsDouble getFixedRate() {
      return fixedRate;
   }
   public PrescriptionUse getPrescriptionUse() {
      return prescriptionUse;
   }
   public void setFixedRate(MeasurementAsDouble fixedRate) {
      this.fixedRate = fixedRate;
   }
   public void setPrescriptionUse(PrescriptionUse prescriptionUse) {
      this.prescriptionUse = prescriptionUse;
   }
   
}
