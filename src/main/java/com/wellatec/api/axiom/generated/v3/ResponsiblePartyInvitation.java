/*
 * Holds an invitation's sending user and organization, receiving user, status and token as plain
 * fields with getters and setters, on top of the id and links from Resource.
 */
package com.wellatec.api.axiom.generated.v3;

public class ResponsiblePartyInvitation
    extends Resource
{

    protected User receiverUser;
    protected Organization sendersOrganization;
    protected User sentByUser;
    protected String status;
    protected String token;

    public User getReceiverUser() {
        return receiverUser;
    }

    public Organization getSendersOrganization() {
        return sendersOrganization;
    }
    public User getSentByUser() {
        return sentByUser;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setReceiverUser(User value) {
        this.receiverUser = value;
    }

    public void setSendersOrganization(Organization value) {
        this.sendersOrganization = value;
    }

    public void setSentByUser(User value) {
        this.sentByUser = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setToken(String value) {
        this.token = value;
    }

}
