/*
 * Request bean for a row-map search by field URIs, work-plan URIs, operation type and year. The
 * two list setters turn null into a new empty list but the getters do not. Each list therefore
 * reads back null only if its setter was never called.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RowMapsSearchRequest extends Resource implements Serializable {
   private List<String> fieldUris;
   private String operationType;
   private List<String> workPlanUris;
   private String year;

   /**
    * Null until setFieldUris runs; after any call, even with null, it is a list.
    */
   public List<String> getFieldUris() {
      return this.fieldUris;
   }

   public String getOperationType() {
      return this.operationType;
   }

   public List<String> getWorkPlanUris() {
      return this.workPlanUris;
   }

   public String getYear() {
      return this.year;
   }

   public void setFieldUris(List<String> fieldUris) {
      if (fieldUris == null) {
         fieldUris = new ArrayList<>();
      }

      this.fieldUris = fieldUris;
   }

   public void setOperationType(String operationType) {
      this.operationType = operationType;
   }

   public void setWorkPlanUris(List<String> workPlanUris) {
      if (workPlanUris == null) {
         workPlanUris = new ArrayList<>();
      }

      this.workPlanUris = workPlanUris;
   }

   public void setYear(String year) {
      this.year = year;
   }
}
