/*
 * Three service lifecycle states, idle, running and stopped, with getEntries() returning a
 * read-only list built once from values().
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceState {
    IDLE,
    RUNNING,
    STOPPED;

    private static final EnumEntries<ServiceState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceState> getEntries() {
        return $ENTRIES;
    }
}
