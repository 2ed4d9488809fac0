package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapState {
    // Represents the default state where no specific action or event has occurred.
    NONE,

    // Indicates that the map data has been updated and refreshed.
    UPDATED,

    // Indicates that a specific map element or region has been selected by the user.
    SELECTED,

    // Indicates that a previously selected map element or region has been unselected by the user.
    UNSELECTED,

    // Represents the state when the user has closed the detail page of a selected map element.
    DETAIL_PAGE_CLOSED,

    // Indicates that a map element or region has been removed from the map display.
    REMOVED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
