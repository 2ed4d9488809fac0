/*
 * Gives a work location as two URI strings, one for a boundary and one for a field, on top of what
 * Resource holds. Both are null until set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class WorkLocation extends Resource implements Serializable {


  private static final long serialVersionUID = 1;
  private String boundaryUri;
  private String fieldUri;

  public String getBoundaryUri() {
    return boundaryUri;
  }

  public String getFieldUri() {
    return fieldUri;
  }

  public void setBoundaryUri(String value) {
    this.boundaryUri = value;
  }

  public void setFieldUri(String value) {
    this.fieldUri = value;
  }

}
