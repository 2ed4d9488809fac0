/*
 * Resource recording the deletion of an organization: which client app acted, when it happened,
 * and the organization itself.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class OrganizationDeleteAudit
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    
    protected ClientApp clientApp;
    protected DateTime deletedTime;
    /**
     * Holds the whole Organization object rather than only its id, so its lists and nested objects
     * are serialized with this record.
     */
    protected Organization organization;
    
  
    public ClientApp getClientApp() {
        return clientApp;
    }

    public DateTime getDeletedTime() {
        return deletedTime;
    }

 
    public Organization getOrganization() {
        return organization;
    }

    public void setClientApp(ClientApp value) {
        this.clientApp = value;
    }

    
    public void setDeletedTime(DateTime value) {
        this.deletedTime = value;
    }

  
    public void setOrganization(Organization value) {
        this.organization = value;
    }

}
