/*
 * Holds the audit data of a record: the user, source system URI and source node that created it
 * and that last changed it, plus two Joda DateTime user timestamps. Jackson reads and writes each
 * field under the name given in its @JsonProperty. isPresent reports whether any of the eight
 * values is set, so an instance with every field null counts as absent. No value is checked or
 * defaulted, and any field may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.joda.time.DateTime;

public class RecordMetadata
    implements Serializable
{

    /**
     * Entity creator
     */
    @JsonProperty("createdByUser")
    private String createdByUser;

    /**
     * Source system entity creation request
     */
    @JsonProperty("createdBySourceSystemUri")
    private String createdBySourceSystemUri;

    /**
     * Source node entity creation request
     */
    @JsonProperty("createdBySourceNode")
    private String createdBySourceNode;

    /**
     * Entity's last modifier
     */
    @JsonProperty("lastModifiedByUser")
    private String lastModifiedByUser;

    /**
     * Source system entity's last modifier
     */
    @JsonProperty("lastModifiedBySourceSystemUri")
    private String lastModifiedBySourceSystemUri;

    /**
     * Source node entity's last modifier
     */
    @JsonProperty("lastModifiedBySourceNode")
    private String lastModifiedBySourceNode;

    /**
     * Entity's creation user timestamp
     */
    @JsonProperty("userCreationTimestamp")
    private DateTime userCreationTimestamp;

    /**
     * Entity's last modified user timestamp
     */
    @JsonProperty("userLastModifiedTimestamp")
    private DateTime userLastModifiedTimestamp;

    @JsonGetter
    public String getCreatedBySourceNode() {
        return createdBySourceNode;
    }

    @JsonGetter
    public String getCreatedBySourceSystemUri() {
        return createdBySourceSystemUri;
    }

    @JsonGetter
    public String getCreatedByUser() {
        return createdByUser;
    }

    @JsonGetter
    public String getLastModifiedBySourceNode() {
        return lastModifiedBySourceNode;
    }

    @JsonGetter
    public String getLastModifiedBySourceSystemUri() {
        return lastModifiedBySourceSystemUri;
    }

    @JsonGetter
    public String getLastModifiedByUser() {
        return lastModifiedByUser;
    }

    @JsonGetter
    public DateTime getUserCreationTimestamp() {
        return userCreationTimestamp;
    }

    @JsonGetter
    public DateTime getUserLastModifiedTimestamp() {
        return userLastModifiedTimestamp;
    }

    @JsonIgnore
    public boolean isPresent() {
        // True as soon as one field is non-null. An instance with only lastModifiedByUser set
        // reports true, and a new instance reports false. An empty string counts as present
        // because only null is tested.
        return (this.userCreationTimestamp != null || this.createdByUser != null || this.createdBySourceSystemUri != null || this.createdBySourceNode != null || this.userLastModifiedTimestamp != null || this.lastModifiedByUser != null || this.lastModifiedBySourceNode != null || this.lastModifiedBySourceSystemUri != null);
    }

    /**
     * Setters store the value as given, with no null check or trimming. Clearing every field back
     * to null makes isPresent false again.
     */
    public void setCreatedBySourceNode(String createdBySourceNode) {
        this.createdBySourceNode = createdBySourceNode;
    }

    public void setCreatedBySourceSystemUri(String createdBySourceSystemUri) {
        this.createdBySourceSystemUri = createdBySourceSystemUri;
    }

    public void setCreatedByUser(String createdByUser) {
        this.createdByUser = createdByUser;
    }

    public void setLastModifiedBySourceNode(String lastModifiedBySourceNode) {
        this.lastModifiedBySourceNode = lastModifiedBySourceNode;
    }

    public void setLastModifiedBySourceSystemUri(String lastModifiedBySourceSystemUri) {
        this.lastModifiedBySourceSystemUri = lastModifiedBySourceSystemUri;
    }

    public void setLastModifiedByUser(String lastModifiedByUser) {
        this.lastModifiedByUser = lastModifiedByUser;
    }

    /**
     * A Joda DateTime is immutable, so keeping the passed reference shares no mutable state with
     * the caller.
     */
    public void setUserCreationTimestamp(DateTime userCreationTimestamp) {
        this.userCreationTimestamp = userCreationTimestamp;
    }

    public void setUserLastModifiedTimestamp(DateTime userLastModifiedTimestamp) {
        this.userLastModifiedTimestamp = userLastModifiedTimestamp;
    }

}
