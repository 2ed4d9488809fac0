/*
 * Lists the geometry kinds that a GeoData can report.
 */
package com.dravotec.aglogic.data.geo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GeoDataType {
    Point, Polygon, MultiPolygon;

    /**
     * Built once from values() to expose the constants as Kotlin EnumEntries, in declaration
     * order.
     */
    private static final EnumEntries<GeoDataType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GeoDataType> getEntries() {
        return $ENTRIES;
    }
}
