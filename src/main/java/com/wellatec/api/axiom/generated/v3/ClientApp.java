/*
 * Describes a registered app: identity, OAuth credentials, login URIs, status strings, audit
 * fields and group assignments, with plain getters and setters. It is a Resource, and JAXB maps
 * its fields directly in propOrder sequence. The two collection getters never return null, but
 * they differ in whether the empty value they return is kept in the object.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Representation of an app.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientApp", propOrder = {
        "key",
        "name",
        "description",
        "logoUri",
        "ownerEmail",
        "impliedConsent",
        "allowedBypassProxy",
        "clientId",
        "clientSecret",
        "applicationType",
        "oktaApplicationId",
        "loginUri",
        "syncedWithOkta",
        "internalTenant",
        "lastUsedDate",
        "lastModifiedDate",
        "lastModifiedUser",
        "oauth1Disabled",
        "sandboxStatus",
        "activationStatus",
        "groupAssignments"
})
public class ClientApp extends Resource implements Serializable  {
    // Fixed at 1L for Java serialization, so serialized ClientApp objects stay compatible only
    // while the field layout stays compatible.
    private static final long serialVersionUID = 1L;

    protected String key;

    protected String name;

    protected String description;

    protected String logoUri;

    protected String ownerEmail;

    // The boxed Boolean flags in this class have three states: null means the value was not
    // supplied, which is distinct from false.
    protected Boolean impliedConsent;

    protected Boolean allowedBypassProxy;

    protected String clientId;

    protected String clientSecret;

    protected String applicationType;

    protected String oktaApplicationId;

    // Starts as an empty list, so getLoginUri returns this same list unless setLoginUri has
    // replaced it.
    protected List<String> loginUri = new ArrayList<>();

    // Declared here but listed near the end of propOrder. XML element order follows propOrder, not
    // declaration order, and any new field must also be added to propOrder or JAXB rejects the
    // class.
    protected String activationStatus;

    protected Boolean syncedWithOkta;

    protected Boolean internalTenant;

    // Joda-Time values. Either date may be null when the server left it out.
    protected DateTime lastUsedDate;

    protected DateTime lastModifiedDate;

    // Embeds a whole User object rather than an id, so that user is marshalled together with the
    // app.
    protected User lastModifiedUser;

    protected Boolean oauth1Disabled;

    protected String  sandboxStatus;

    // Left null until setGroupAssignments is called. Unlike loginUri, it has no initial value.
    protected  Set<String> groupAssignments;

    public String getActivationStatus() {
        return activationStatus;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getDescription() {
        return description;
    }

    public Set<String> getGroupAssignments() {
        // When the field is null, this returns a new empty HashSet that is not stored in the
        // field. Anything added to that set is lost, so callers must use setGroupAssignments to
        // attach a set.
        return groupAssignments == null ? new HashSet<>() : groupAssignments;
    }

    public Boolean isImpliedConsent() {
        return impliedConsent;
    }

    public String getKey() {
        return key;
    }

    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    public User getLastModifiedUser() {
        return lastModifiedUser;
    }

    public DateTime getLastUsedDate() {
        return lastUsedDate;
    }

    public List<String> getLoginUri() {
        // Returns a new, unstored empty list only after setLoginUri(null). Otherwise it returns
        // the live field list, and changes to that list change this object.
        return loginUri == null ? new ArrayList<>() : loginUri;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public String getName() {
        return name;
    }

    public Boolean getOauth1Disabled() {
        return oauth1Disabled;
    }

    public String getOktaApplicationId() {
        return oktaApplicationId;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getSandboxStatus() {
        return sandboxStatus;
    }

    public Boolean getSyncedWithOkta() {
        return syncedWithOkta;
    }

    public Boolean isAllowedBypassProxy() {
        return allowedBypassProxy;
    }

    public Boolean isInternalTenant() {
        return internalTenant;
    }

    public void setActivationStatus(String value) {
        this.activationStatus = value;
    }

    public void setAllowedBypassProxy(Boolean value) {
        this.allowedBypassProxy = value;
    }

    public void setApplicationType(String value) {
        this.applicationType = value;
    }

    public void setClientId(String value) {
        this.clientId = value;
    }

    public void setClientSecret(String value) {
        this.clientSecret = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Stores the caller's set itself, so later changes to that set show through
    // getGroupAssignments.
    public void setGroupAssignments(Set<String> values) {
        this.groupAssignments = values;
    }

    public void setImpliedConsent(Boolean value) {
        this.impliedConsent = value;
    }

    public void setInternalTenant(Boolean value) {
        this.internalTenant = value;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

    public void setLastModifiedUser(User value) {
        this.lastModifiedUser = value;
    }

    public void setLastUsedDate(DateTime value) {
        this.lastUsedDate = value;
    }

    // Stores the caller's list itself, and null is accepted (see getLoginUri for how null is read
    // back).
    public void setLoginUri(List<String> values) {
        this.loginUri = values;
    }

    public void setLogoUri(String value) {
        this.logoUri = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setOauth1Disabled(Boolean value) {
        this.oauth1Disabled = value;
    }

    public void setOktaApplicationId(String value) {
        this.oktaApplicationId = value;
    }

    public void setOwnerEmail(String value) {
        this.ownerEmail = value;
    }

    public void setSandboxStatus(String value) {
        this.sandboxStatus = value;
    }

    public void setSyncedWithOkta(Boolean value) {
        this.syncedWithOkta = value;
    }
}
