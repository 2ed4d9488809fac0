/*
 * Lists app states, from NONE through HOME and ORGANIZATION, with a Kotlin EnumEntries list built
 * once from values() and cached.
 */
package com.dravotec.aglogic.okta;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppState {
    NONE,
    LICENSE_LOCATION,
    DEVICE_NAME_ENTRY,
    APP_INFO,
    OPERATOR_ASSET_SELECTION,
    HOME,
    ORGANIZATION;

    private static final EnumEntries<AppState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppState> getEntries() {
        return $ENTRIES;
    }
}
