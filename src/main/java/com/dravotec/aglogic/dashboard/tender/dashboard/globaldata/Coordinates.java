/*
 * Mutable holder for a latitude and a longitude as doubles. Both start at 0.0 until they are set.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata;

public final class Coordinates {
    private double lat;
    private double lon;

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final void setLat(double value) {
        this.lat = value;
    }

    public final void setLon(double value) {
        this.lon = value;
    }
}
