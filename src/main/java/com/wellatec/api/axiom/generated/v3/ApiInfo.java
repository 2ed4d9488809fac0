/*
 * Describes one API entry: its uri, owner, description and other rules, plus lists of media types,
 * methods, permissions, required and optional activities and uri security. Every list getter
 * replaces a null field with an empty ArrayList and returns that live list, so edits through the
 * returned list change this object.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiInfo extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;

    protected String description;
    /**
     * mediaTypes and methods have no setter, so they are filled only by adding to the list their
     * getters return.
     */
    protected List<String> mediaTypes;
    protected List<String> methods;
    protected List<String> optionalActivities;
    protected String otherRules;
    protected String owner;
    protected List<String> permissions;
    protected List<String> requiredActivities;
    protected String uri;
    protected List<String> uriSecurity;

    public String getDescription() {
        return this.description;
    }

    public List<String> getMediaTypes()
    {
        if (this.mediaTypes == null) {
            this.mediaTypes = new ArrayList<String>();
        }
        return this.mediaTypes;
    }

    public List<String> getMethods()
    {
        if (this.methods == null) {
            this.methods = new ArrayList<String>();
        }
        return this.methods;
    }

    public List<String> getOptionalActivities()
    {
        if (this.optionalActivities == null) {
            this.optionalActivities = new ArrayList<String>();
        }
        return this.optionalActivities;
    }

    public String getOtherRules() {
        return this.otherRules;
    }

    public String getOwner() {
        return this.owner;
    }

    public List<String> getPermissions()
    {
        // After setPermissions(null), this check makes the next call store and return a new empty
        // list, so getPermissions() never returns null.
        if (this.permissions == null) {
            this.permissions = new ArrayList<String>();
        }
        return this.permissions;
    }

    public List<String> getRequiredActivities()
    {
        if (this.requiredActivities == null) {
            this.requiredActivities = new ArrayList<String>();
        }
        return this.requiredActivities;
    }

    public String getUri() {
        return this.uri;
    }

    public List<String> getUriSecurity()
    {
        if (this.uriSecurity == null) {
            this.uriSecurity = new ArrayList<String>();
        }
        return this.uriSecurity;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setOptionalActivities(List<String> value) {
    	this.optionalActivities = value;
    }

    public void setOtherRules(String value) {
    	this.otherRules = value;
    }

    public void setOwner(String value) {
    	this.owner = value;
    }

    /**
     * Keeps the caller's list reference itself, so adding to the passed list later also changes
     * what getPermissions() returns.
     */
    public void setPermissions(List<String> value) {
    	this.permissions = value;
    }

    public void setRequiredActivities(List<String> value) {
    	this.requiredActivities = value;
    }

    public void setUri(String value) {
    	this.uri = value;
    }

    public void setUriSecurity(List<String> value) {
    	this.uriSecurity = value;
    }

}
