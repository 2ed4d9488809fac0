/*
 * Forwards system clock changes to a single callback: when a received intent's action is a manual
 * time set or a date change, it calls onDateChanged. Any other action, or a missing one, is
 * ignored. The callback is fixed at construction and is not told which of the two actions fired.
 */
package com.dravotec.aglogic.dashboard.applicator.landing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DateChangedBroadcastReceiver extends BroadcastReceiver {
    private final DateChangedBroadcastReceiver.DateChangedCallback callback;

    public DateChangedBroadcastReceiver(@NotNull DateChangedBroadcastReceiver.DateChangedCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The switch only narrows by hash code; the equals test inside each case confirms the
            // exact action string, so an unrelated action whose hash collides does nothing.
            switch (action.hashCode()) {
                case 505380757:
                    if (action.equals("android.intent.action.TIME_SET")) {
                        this.callback.onDateChanged();
                    }
                    break;
                case 1041332296:
                    if (action.equals("android.intent.action.DATE_CHANGED")) {
                        this.callback.onDateChanged();
                    }
            }
        }

    }

    public interface DateChangedCallback {
        void onDateChanged();
    }
}
