/*
 * Describes an OAuth client application registration as a plain resource with no JAXB annotations.
 * It holds a client id and secret, name, description, app id, sign-in and sign-out URI lists,
 * application type, grant and response types, and an environment tag. Several properties start
 * with defaults. A new instance already has type "web", grant types authorization_code and
 * refresh_token, and response type code.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.Arrays;
import java.util.List;

public class OktaApiClient  extends Resource {

    private String clientid;

    private String clientsecret;

    private String name;

    private String description;

    private String appId;

    /**
     * Arrays.asList() with no arguments gives an empty fixed-size list. Calling add or remove on
     * it, or on any of the four default lists, throws UnsupportedOperationException, so callers
     * replace these lists through the setters.
     */
    private List<String> loginuri = Arrays.asList();

    private List<String> logouturi = Arrays.asList();

    private String applicationType = "web";

    /**
     * set(index, value) works on these default lists because Arrays.asList is backed by an array;
     * only changes of size fail.
     */
    private List<String> grantTypes = Arrays.asList("authorization_code","refresh_token");

    private List<String> responseTypes = Arrays.asList("code");

    private String environment;

    public String getAppId() {
        return appId;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getClientid() {
        return clientid;
    }

    public String getClientsecret() {
        return clientsecret;
    }

    public String getDescription() {
        return description;
    }

    public String getEnvironment() {
        return environment;
    }

    public List<String> getGrantTypes() {
        return grantTypes;
    }

    public List<String> getLoginuri() {
        return loginuri;
    }

    public List<String> getLogouturi() {
        return logouturi;
    }

    public String getName() {
        return name;
    }

    public List<String> getResponseTypes() {
        return responseTypes;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setClientsecret(String clientsecret) {
        this.clientsecret = clientsecret;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    /**
     * Each list setter stores the given list as it is, so later changes by the caller show through
     * this object. Passing null makes the matching getter return null.
     */
    public void setGrantTypes(List<String> grantTypes) {
        this.grantTypes = grantTypes;
    }

    public void setLoginuri(List<String> loginuri) {
        this.loginuri = loginuri;
    }

    public void setLogouturi(List<String> logouturi) {
        this.logouturi = logouturi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResponseTypes(List<String> responseTypes) {
        this.responseTypes = responseTypes;
    }
}
