/*
 * Serializable reference to an input product through a type string and a URI string, both stored
 * exactly as given.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class OperationProduct implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   private String inputType; 
   /**
    * Held as plain text; nothing here parses or validates it.
    */
   private String inputUri;
      
   public String getInputType() {
      return inputType;
   }
   public String getInputUri() {
      return inputUri;
   }
   public void setInputType(String inputType) {
      this.inputType = inputType;
   }
   public void setInputUri(String inputUri) {
      this.inputUri = inputUri;
   }

}
