package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The MachineMapState enum class represents the different states of a map related to machine data.
 */
public enum MachineMapState {
    // Represents the default state where no specific action or event has occurred.
    NONE,

    // Represents the state when machine details have been updated on the map.
    MACHINE_DETAILS_UPDATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
