/*
 * Lists the error kinds an API failure can be classed as, from token and session problems to
 * license expiry, with a generic fallback.
 */
package com.dravotec.aglogic.dashboard.tender;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExceptionType {
    ACCESS_TOKEN_EXPIRED,
    SESSION_EXPIRED,
    USER_ACCOUNT_LOCKED,
    USER_NOT_FOUND,
    USER_DISABLED,
    INVALID_TOKEN,
    INVALID_AUTH_SERVER,
    UNKNOWN,
    FORCE_LOGOUT,
    LICENSE_EXPIRY,
    ASSET_NOT_ASSOCIATED,
    GENERIC_EXCEPTION;

    /**
     * Built once from values(), so getEntries() returns the same read-only list instead of a fresh
     * array on each call.
     */
    private static final EnumEntries<ExceptionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExceptionType> getEntries() {
        return $ENTRIES;
    }
}
