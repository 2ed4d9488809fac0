/*
 * Immutable holder for three header column texts, each checked for null at construction and read
 * back through a getter. Nothing here formats, trims or changes them.
 */
package com.dravotec.aglogic.landing;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CFFExpandableHeader {
    @NotNull
    private final String columnFirst;
    @NotNull
    private final String columnSecond;
    @NotNull
    private final String columnThird;

    /**
     * Throws if any argument is null, so every getter returns a non-null string; empty strings are
     * accepted and stored as given.
     */
    public CFFExpandableHeader(@NotNull String columnFirst, @NotNull String columnSecond, @NotNull String columnThird) {
        Intrinsics.checkNotNullParameter(columnFirst, "columnFirst");
        Intrinsics.checkNotNullParameter(columnSecond, "columnSecond");
        Intrinsics.checkNotNullParameter(columnThird, "columnThird");
        this.columnFirst = columnFirst;
        this.columnSecond = columnSecond;
        this.columnThird = columnThird;
    }

    @NotNull
    public final String getColumnFirst() {
        return this.columnFirst;
    }

    @NotNull
    public final String getColumnSecond() {
        return this.columnSecond;
    }

    @NotNull
    public final String getColumnThird() {
        return this.columnThird;
    }
}
