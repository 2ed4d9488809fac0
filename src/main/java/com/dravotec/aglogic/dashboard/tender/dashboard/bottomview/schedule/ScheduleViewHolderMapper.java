/*
 * Wraps ScheduledListViewHolder.assetNameOrEmpty as a Kotlin Function1, casting each argument to
 * Asset before passing it on.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule;

import kotlin.jvm.functions.Function1;

import com.dravotec.aglogic.data.Asset;

public final /* synthetic */ class ScheduleViewHolderMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // A non-Asset argument throws ClassCastException before the helper runs.
        return ScheduleListAdapter.ScheduledListViewHolder.assetNameOrEmpty((Asset) p0);
    }
}
