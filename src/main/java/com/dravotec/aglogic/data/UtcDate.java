/*
 * A Date that also keeps its construction time and prints through AppUtils' UTC conversion instead
 * of Date's default format.
 */
package com.dravotec.aglogic.data;

import com.dravotec.aglogic.utils.AppUtils;

import java.util.Date;

public final class UtcDate extends Date {
    /**
     * Fixed at construction; a later setTime on this Date changes getTime() but not this value.
     */
    private final long milliseconds;

    public UtcDate(long milliseconds) {
        super(milliseconds);
        this.milliseconds = milliseconds;
    }

    public final long getMilliseconds() {
        return this.milliseconds;
    }

    @Override
    public String toString() {
        return AppUtils.convertUtcDateToUtcString(this);
    }
}
