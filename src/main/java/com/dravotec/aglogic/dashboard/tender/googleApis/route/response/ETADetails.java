/*
 * Plain holder of three strings for distance in miles, duration and time of arrival, with no Gson
 * annotations; values are stored and returned as text, with no unit conversion or formatting done
 * here.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.response;

public final class ETADetails {
    private String distanceInMiles;
    private String duration;
    private String timeOfArrival;

    public final String getDistanceInMiles() {
        return this.distanceInMiles;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getTimeOfArrival() {
        return this.timeOfArrival;
    }

    public final void setDistanceInMiles(String str) {
        this.distanceInMiles = str;
    }

    public final void setDuration(String str) {
        this.duration = str;
    }

    public final void setTimeOfArrival(String str) {
        this.timeOfArrival = str;
    }
}
