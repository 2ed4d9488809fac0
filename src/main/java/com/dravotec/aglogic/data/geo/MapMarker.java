/*
 * Represents a single point on the map as GeoData, holding one LatLng.
 */
package com.dravotec.aglogic.data.geo;

import com.google.android.gms.maps.model.LatLng;

public final class MapMarker extends GeoData {
    private LatLng coordinates;

    public MapMarker(LatLng coordinates) {
        this.coordinates = coordinates;
    }

    public final LatLng getCoordinates() {
        return coordinates;
    }

    /**
     * Always reports Point, whatever the coordinates are, including when they were passed in as
     * null.
     */
    @Override
    public GeoDataType getType() {
        return GeoDataType.Point;
    }

    public final void setCoordinates(LatLng coordinates) {
        this.coordinates = coordinates;
    }
}
