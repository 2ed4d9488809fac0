/*
 * One search result linking a field URI and a work-plan URI to a list of row-map strings.
 * getRowMaps creates an empty list when none is stored. setRowMaps accepts null, which the next
 * read replaces.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RowMapsSearchResponseItem extends Resource implements Serializable {
   private String fieldUri;
   private List<String> rowMaps;
   private String workPlanUri;

   public String getFieldUri() {
      return this.fieldUri;
   }

   public List<String> getRowMaps() {
      if (this.rowMaps == null) {
         this.rowMaps = new ArrayList<>();
      }

      return this.rowMaps;
   }

   public String getWorkPlanUri() {
      return this.workPlanUri;
   }

   public void setFieldUri(String fieldUri) {
      this.fieldUri = fieldUri;
   }

   public void setRowMaps(List<String> rowMaps) {
      this.rowMaps = rowMaps;
   }

   public void setWorkPlanUri(String workPlanUri) {
      this.workPlanUri = workPlanUri;
   }
}
