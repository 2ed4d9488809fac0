/*
 * Enumerates four application types, with a cached Kotlin EnumEntries view of the constants.
 */
package com.dravotec.aglogic.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationType {
    DRY,
    LIQUID,
    ANHYDROUS,
    GAS;

    /**
     * Built once from values(), so getEntries returns this same instance every call, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApplicationType> getEntries() {
        return $ENTRIES;
    }
}
