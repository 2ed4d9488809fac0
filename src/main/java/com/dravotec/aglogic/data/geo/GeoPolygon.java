/*
 * Wraps the ordered list of LatLng corners of one polygon.
 */
package com.dravotec.aglogic.data.geo;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class GeoPolygon {
    private List<LatLng> vertices;

    public GeoPolygon(final List<LatLng> vertices) {
        this.vertices = vertices;
    }

    public final List<LatLng> getVertices() {
        return vertices;
    }

    /**
     * A null list and an empty list both count as having no vertices, so callers need only this
     * one check.
     */
    public final boolean hasVertices() {
        return vertices != null && !vertices.isEmpty();
    }

    public final void setVertices(final List<LatLng> vertices) {
        this.vertices = vertices;
    }
}
