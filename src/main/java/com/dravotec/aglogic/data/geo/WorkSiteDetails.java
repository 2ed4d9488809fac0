/*
 * Groups a work site with its Google Maps objects: an entry point marker and a list of polygons.
 * It also holds two flags, one marking the entry point as custom and one marking the details as
 * updated. Every field starts as null or false and changes only through the setters. The class
 * draws nothing and checks nothing about how its fields relate to each other.
 */
package com.dravotec.aglogic.data.geo;

import com.dravotec.aglogic.data.WorkSite;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import java.util.List;

public final class WorkSiteDetails {
    private Marker entryPoint;
    /**
     * Both flags default to false. Nothing in this class derives them from the marker, the
     * polygons or the work site.
     */
    private boolean isCustomEntryPoint;
    private boolean isUpdated;
    private List<Polygon> polygons;
    /**
     * May stay null while the marker and polygons are set. No getter here checks that the fields
     * were filled in any order.
     */
    private WorkSite workSite;

    public final Marker getEntryPoint() {
        return entryPoint;
    }

    public final List<Polygon> getPolygons() {
        return polygons;
    }

    public final WorkSite getWorkSite() {
        return workSite;
    }

    public final boolean isCustomEntryPoint() {
        return isCustomEntryPoint;
    }

    public final boolean isUpdated() {
        return isUpdated;
    }

    public final void setCustomEntryPoint(boolean customEntryPoint) {
        isCustomEntryPoint = customEntryPoint;
    }

    public final void setEntryPoint(Marker entryPoint) {
        this.entryPoint = entryPoint;
    }

    public final void setPolygons(List<Polygon> polygons) {
        this.polygons = polygons;
    }

    public final void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public final void setWorkSite(WorkSite workSite) {
        this.workSite = workSite;
    }
}
