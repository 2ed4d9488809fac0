package com.dravotec.aglogic.data.geo;

import app.parcel.creators.MapMarkerHandle;
import app.parcel.creators.FieldPolygon;

import com.dravotec.aglogic.data.WorkSite;

import java.util.List;

public final class WorkSiteDetails {
    private MapMarkerHandle entryPoint;
    private boolean isCustomEntryPoint;
    private boolean isUpdated;
    private List<FieldPolygon> polygons;
    private WorkSite workSite;

    public final MapMarkerHandle getEntryPoint() {
        return entryPoint;
    }

    public final List<FieldPolygon> getPolygons() {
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

    public final void setEntryPoint(MapMarkerHandle entryPoint) {
        this.entryPoint = entryPoint;
    }

    public final void setPolygons(List<FieldPolygon> polygons) {
        this.polygons = polygons;
    }

    public final void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public final void setWorkSite(WorkSite workSite) {
        this.workSite = workSite;
    }
}
