/*
 * Two measurement kinds, CHUNK and DAILY, with a Kotlin EnumEntries list built once from values()
 * and cached.
 */
package com.dravotec.aglogic.iot.pojo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MonitorMeasurementType {
    CHUNK,
    DAILY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
