/*
 * Steps of the app's setup in declaration order, from nothing chosen, through organization and
 * operator selection, to a completed association.
 */
package com.dravotec.aglogic.dashboard.tender.appstate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppState {
    NONE,
    ORG_SELECTED,
    OPERATOR_SELECTED,
    ASSOCIATION_MADE;

    private static final EnumEntries<AppState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppState> getEntries() {
        return $ENTRIES;
    }
}
