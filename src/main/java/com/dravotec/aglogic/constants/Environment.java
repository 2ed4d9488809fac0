/*
 * Lists the three deployment environments; ENTRIES exposes them as a read-only Kotlin list in
 * declaration order, with PROD first.
 */
package com.dravotec.aglogic.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum    Environment {
    PROD,
    CERT,
    QUAL;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
