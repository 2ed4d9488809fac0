/*
 * Links a user to an owner entry with an invited email, a status string, and business-contact,
 * technical-contact and can-edit flags, each a plain getter and setter.
 */
package com.wellatec.api.axiom.generated.v3;

public class ApiOwner extends Resource
{

    /**
     * Flags are boxed Booleans that stay null until set, so unboxing getBusinessContact() or the
     * other flags before setting them throws NullPointerException.
     */
    private Boolean businessContact;
    private Boolean canEdit;
    private String invitedEmail;
    private String status;
    private Boolean technicalContact;
    private User user;

    public Boolean getBusinessContact() {
        return this.businessContact;
    }

    public Boolean getCanEdit() {
        return this.canEdit;
    }

    public String getInvitedEmail() {
        return this.invitedEmail;
    }

    public String getStatus() {
        return this.status;
    }

    public Boolean getTechnicalContact() {
        return this.technicalContact;
    }

    public User getUser() {
        return this.user;
    }

    public void setBusinessContact(Boolean value) {
        this.businessContact = value;
    }

    public void setCanEdit(Boolean value) {
        this.canEdit = value;
    }

    public void setInvitedEmail(String value) {
        this.invitedEmail = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setTechnicalContact(Boolean value) {
        this.technicalContact = value;
    }

    public void setUser(User value) {
        this.user = value;
    }

}
