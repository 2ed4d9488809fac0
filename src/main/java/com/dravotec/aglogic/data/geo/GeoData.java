/*
 * Abstract base for map geometry; each subclass reports which GeoDataType it represents.
 */
package com.dravotec.aglogic.data.geo;

public abstract class GeoData {
    public abstract GeoDataType getType();
}
