/*
 * Names the kinds a WorkDispatchAttribute can carry, eleven constants in all.
 */
package com.wellatec.api.axiom.generated.v3;

public enum WorkDispatchAttributeType {

  DELIVERY_METHOD,
  REQUESTED_DATE,
  ORDERED_DATE,
  ORDER_GROUP,
  ORDER_SUB_GROUP,
  PRIORITY,
  VARIABLE_RATE,
  APPLICATION_TYPE,
  CROP_CHEMISTRY,
  ATTACHMENT_FILE_ID,
  CROP_NOTES

}
