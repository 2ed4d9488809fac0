/*
 * Resource carrying a field id, operation id, status and a list of reason strings. The reasons
 * getter creates an empty list on first read, so callers can add to it without a null check.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class RowMapEvent extends Resource {
   private String fieldId;
   private String operationId;
   private List<String> reasons;
   private String status;

   public String getFieldId() {
      return this.fieldId;
   }

   public String getOperationId() {
      return this.operationId;
   }

   public List<String> getReasons() {
      if (this.reasons == null) {
         this.reasons = new ArrayList<>();
      }

      return this.reasons;
   }

   public String getStatus() {
      return this.status;
   }

   public void setFieldId(String fieldId) {
      this.fieldId = fieldId;
   }

   public void setOperationId(String operationId) {
      this.operationId = operationId;
   }

   /**
    * Passing null clears the list; the next getReasons call replaces it with a new empty one.
    */
   public void setReasons(List<String> reasons) {
      this.reasons = reasons;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
