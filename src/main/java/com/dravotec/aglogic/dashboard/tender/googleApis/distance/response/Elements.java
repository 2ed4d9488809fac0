/*
 * One cell of the result: a distance, a duration and a per-cell status string, all filled by Gson
 * from the matching JSON keys.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.distance.response;

import com.google.gson.annotations.SerializedName;

public final class Elements {
    @SerializedName("distance")
    private Distance distance;
    /**
     * Duration reuses the Distance type, so its text and value come from the same two keys as the
     * distance object.
     */
    @SerializedName("duration")
    private Distance duration;
    @SerializedName("status")
    private String status;

    public final Distance getDistance() {
        return this.distance;
    }

    public final Distance getDuration() {
        return this.duration;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setDistance(Distance distance) {
        this.distance = distance;
    }

    public final void setDuration(Distance duration) {
        this.duration = duration;
    }

    public final void setStatus(String str) {
        this.status = str;
    }
}
