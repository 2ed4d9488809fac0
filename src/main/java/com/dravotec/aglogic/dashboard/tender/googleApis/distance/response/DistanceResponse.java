/*
 * Top-level Gson target for a distance-matrix style reply: lists of origin and destination address
 * strings, a list of Rows, and a status string. Any key absent from the JSON leaves its field
 * null.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.distance.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DistanceResponse {
    @SerializedName("destination_addresses")
    private List<String> destinationAddresses;
    @SerializedName("origin_addresses")
    private List<String> originAddresses;
    /**
     * Each Rows entry holds a list of Elements, so one result is reached as rows, then elements,
     * then distance or duration.
     */
    @SerializedName("rows")
    private List<Rows> rows;
    @SerializedName("status")
    private String status;

    public final List<String> getDestinationAddresses() {
        return this.destinationAddresses;
    }

    public final List<String> getOriginAddresses() {
        return this.originAddresses;
    }

    public final List<Rows> getRows() {
        return this.rows;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setDestinationAddresses(List<String> list) {
        this.destinationAddresses = list;
    }

    public final void setOriginAddresses(List<String> list) {
        this.originAddresses = list;
    }

    public final void setRows(List<Rows> list) {
        this.rows = list;
    }

    public final void setStatus(String str) {
        this.status = str;
    }
}
