/*
 * Plain serializable holder for what one operation input is made of: a prescription, a product, a
 * prescription layer and a target measurement. Getters return the fields as stored and setters
 * replace them. No value is checked, so any field may be null until it is set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class OperationInput extends Resource implements Serializable {

   private static final long serialVersionUID = 1L;
      
   private OperationPrescription operationPrescription; 
   private OperationProduct operationProduct;
   private PrescriptionLayer prescriptionLayer; 
   /**
    * Kept apart from the fixed rate inside the prescription; nothing here relates the two values
    * or compares them.
    */
   private MeasurementAsDouble targetValue;

   public OperationPrescription getOperationPrescription() {
      return operationPrescription;
   }

   public OperationProduct getOperationProduct() {
      return operationProduct;
   }

   public PrescriptionLayer getPrescriptionLayer() {
      return prescriptionLayer;
   }

   public MeasurementAsDouble getTargetValue() {
      return targetValue;
   }

   public void setOperationPrescription(OperationPrescription operationPrescription) {
      this.operationPrescription = operationPrescription;
   }

   public void setOperationProduct(OperationProduct operationProduct) {
      this.operationProduct = operationProduct;
   }

   public void setPrescriptionLayer(PrescriptionLayer prescriptionLayer) {
      this.prescriptionLayer = prescriptionLayer;
   }

   public void setTargetValue(MeasurementAsDouble targetValue) {
      this.targetValue = targetValue;
   }
   
}
