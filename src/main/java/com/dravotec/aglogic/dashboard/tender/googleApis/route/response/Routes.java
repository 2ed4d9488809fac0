/*
 * One route parsed by Gson: its length in metres as an int, its duration kept as the raw JSON
 * string, and its Polyline.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.response;

import com.google.gson.annotations.SerializedName;

public final class Routes {
    @SerializedName("distanceMeters")
    private int distanceMeters;
    /**
     * Duration stays a string, so any conversion into seconds or another time unit has to happen
     * in the caller.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("polyline")
    private Polyline polyline;

    public final int getDistanceMeters() {
        return this.distanceMeters;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final Polyline getPolyline() {
        return this.polyline;
    }

    public final void setDistanceMeters(int i) {
        this.distanceMeters = i;
    }

    public final void setDuration(String str) {
        this.duration = str;
    }

    public final void setPolyline(Polyline polyline) {
        this.polyline = polyline;
    }
}
