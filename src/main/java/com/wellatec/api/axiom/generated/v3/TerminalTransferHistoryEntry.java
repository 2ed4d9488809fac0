/*
 * Records one transfer of a terminal between two organizations and the moment the transfer took
 * place. It is a plain bean extending Resource, and each accessor reads or writes its field
 * unchanged, so any value may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class TerminalTransferHistoryEntry
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Organization destinationOrganization;
    protected Organization sourceOrganization;
    /**
     * This is a Joda-Time DateTime, which keeps its time zone or offset together with the instant.
     */
    protected DateTime transferDate;

    public Organization getDestinationOrganization() {
        return destinationOrganization;
    }

    public Organization getSourceOrganization() {
        return sourceOrganization;
    }

    public DateTime getTransferDate() {
        return transferDate;
    }

    public void setDestinationOrganization(Organization value) {
        this.destinationOrganization = value;
    }

    public void setSourceOrganization(Organization value) {
        this.sourceOrganization = value;
    }

    public void setTransferDate(DateTime value) {
        this.transferDate = value;
    }

}
