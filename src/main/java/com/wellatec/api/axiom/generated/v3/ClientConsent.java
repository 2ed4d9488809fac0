/*
 * Holds a client key, a client name and a Joda-Time creation timestamp as a Resource subtype. The
 * getters and setters are plain, with no defaults or checks, so any field may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class ClientConsent extends Resource implements Serializable {
    protected String clientKey;

    protected String clientName;

    /**
     * Null when no creation time was supplied.
     */
    protected DateTime creationDate;

    public String getClientKey() {
        return clientKey;
    }

    public String getClientName() {
        return clientName;
    }

    public DateTime getCreationDate() {
        return creationDate;
    }

    public void setClientKey(String value) {
        this.clientKey = value;
    }

    public void setClientName(String value) {
        this.clientName = value;
    }

    public void setCreationDate(DateTime value) {
        this.creationDate = value;
    }
}
