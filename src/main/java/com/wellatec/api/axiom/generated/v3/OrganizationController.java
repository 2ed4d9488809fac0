/*
 * Serializable holder for an organization's controller: an id, a type and a name, all strings
 * stored as given with no checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class OrganizationController 
    implements Serializable
{

   private String controllerId;
   /**
    * Free text; no fixed set of controller types is enforced here.
    */
   private String controllerType;
   private String name;

   public String getControllerId() {
      return controllerId;
   }

   public String getControllerType() {
      return controllerType;
   }

   public String getName() {
      return name;
   }

   public void setControllerId(String value) {
      this.controllerId = value;
   }

   public void setControllerType(String value) {
      this.controllerType = value;
   }

   public void setName(String value) {
      this.name = value;
   }

}
