/*
 * Deferred task whose target type depends on kind: product dialogs to reset, a Handler, a
 * ScrollView, or a movement-detection dialog whose log is refreshed.
 */
package com.dravotec.aglogic.ui;

import android.os.Handler;
import android.widget.ScrollView;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Case order does not affect matching. Kind 3 needs a Handler, kind 2 a ScrollView, and
        // kind 4 or any other value a MovementDetectionDebugDialog.
        switch (kind) {
            case 0:
                AddProductDialog.resetProductInput((AddProductDialog) target);
                break;
            case 1:
                AddProductOpCenterDialog.resetSpinnersAndProductName((AddProductOpCenterDialog) target);
                break;
            case 3:
                JDUIBaseActivity.stopLocationTrackerThenPost((Handler) target);
                break;
            case 2:
                AutoAdjustQuantityDialog.scrollViewToBottom((ScrollView) target);
                break;
            default:
                MovementDetectionDebugDialog$onCreateDialog$timerRefresher$1.refreshLog((MovementDetectionDebugDialog) target);
        }
    }
}
