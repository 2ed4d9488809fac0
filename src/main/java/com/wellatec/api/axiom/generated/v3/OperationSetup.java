/*
 * Serializable resource that pairs an operation type with the list of inputs making up the
 * operation.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperationSetup extends  Resource implements Serializable {
   private static final long serialVersionUID = 1L;

   private List<OperationInput> operationInputs;
   private DefinedType operationType;

   public List<OperationInput> getOperationInputs() {
      // A null list, whether never set or cleared by setOperationInputs(null), is replaced here by
      // a new empty list, so callers always get a list they can add to.
      if (operationInputs == null) {
    	  operationInputs = new ArrayList<OperationInput>();
         }
         return operationInputs;
   }


   public DefinedType getOperationType() {
      return operationType;
   }


   public void setOperationInputs(List<OperationInput> operationInputs) {
      this.operationInputs = operationInputs;
   }

   public void setOperationType(DefinedType operationType) {
      this.operationType = operationType;
   }


}
