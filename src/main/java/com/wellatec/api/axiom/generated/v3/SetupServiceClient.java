/*
 * Mutable bean for one client: a name, an optional id and a list of farms, filled by constructors,
 * plain setters or chainable with-methods that return this same instance. The farm list is created
 * empty on first read, so getFarms and withFarm never hand back or add to null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class SetupServiceClient {

  private String clientId;
  private String clientName;
  private List<SetupServiceFarm> farms;

  public SetupServiceClient() {
  }

  public SetupServiceClient(String clientName) {
    this.clientName = clientName;
  }

  public SetupServiceClient(String clientName, String clientId) {
    this.clientName = clientName;
    this.clientId = clientId;
  }

  public String getClientId() {
    return clientId;
  }

  public String getClientName() {
    return clientName;
  }

  /**
   * The first call on a null field stores and returns a new empty list, and later calls return
   * that same object. After setFarms(null) the next call starts a fresh empty list, so withFarm(a)
   * followed by getFarms() yields a one-element list.
   */
  public List<SetupServiceFarm> getFarms() {
    if (farms == null) {
      farms = new ArrayList<SetupServiceFarm>();
    }
    return farms;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  /**
   * Keeps the caller's list object itself, so later edits to that list show through getFarms, and
   * withFarm adds into it.
   */
  public void setFarms(List<SetupServiceFarm> farms) {
    this.farms = farms;
  }

  public SetupServiceClient withClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public SetupServiceClient withClientName(String clientName) {
    this.clientName = clientName;
    return this;
  }

  public SetupServiceClient withFarm(SetupServiceFarm farm) {
    getFarms().add(farm);
    return this;
  }

  public SetupServiceClient withFarms(List<SetupServiceFarm> farms) {
    this.farms = farms;
    return this;
  }

}
