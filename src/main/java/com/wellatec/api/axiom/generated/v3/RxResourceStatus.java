/*
 * JAXB-bound Resource with two strings, a preview status and details. propOrder writes them in
 * that order even though the fields are declared the other way round. Field access means JAXB uses
 * the fields, not the getters and setters.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "rxResourceStatus",
   propOrder = {"previewStatus", "details"}
)
public class RxResourceStatus extends Resource implements Serializable {
   private static final long serialVersionUID = 1L;
   protected String details;
   protected String previewStatus;

   public String getDetails() {
      return this.details;
   }

   public String getPreviewStatus() {
      return this.previewStatus;
   }

   public void setDetails(String details) {
      this.details = details;
   }

   public void setPreviewStatus(String previewStatus) {
      this.previewStatus = previewStatus;
   }
}
