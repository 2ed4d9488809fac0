/*
 * Single-value error type signalling that connection retries reached their maximum count;
 * getEntries() returns a list built once from values().
 */
package com.dravotec.aglogic.dashboard.tender.aws;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SNSError {
    RETRY_CONNECTION_WITH_MAX_COUNT;

    private static final EnumEntries<SNSError> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SNSError> getEntries() {
        return $ENTRIES;
    }
}
