/*
 * Search criteria holding only a list of field ids. getFieldIds creates an empty list on first
 * read, so callers can fill it in place.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class RowMapEventSearch {
   private List<String> fieldIds;

   public List<String> getFieldIds() {
      if (this.fieldIds == null) {
         this.fieldIds = new ArrayList<>();
      }

      return this.fieldIds;
   }

   public void setFieldIds(List<String> fieldIds) {
      this.fieldIds = fieldIds;
   }
}
