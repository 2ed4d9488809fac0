/*
 * Gson target for a route's polyline object, keeping the string from the "encodedPolyline" key
 * exactly as received, without decoding it into points.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.response;

import com.google.gson.annotations.SerializedName;

public final class Polyline {
    @SerializedName("encodedPolyline")
    private String encodedPolyline;

    public final String getEncodedPolyline() {
        return this.encodedPolyline;
    }

    public final void setEncodedPolyline(String str) {
        this.encodedPolyline = str;
    }
}
