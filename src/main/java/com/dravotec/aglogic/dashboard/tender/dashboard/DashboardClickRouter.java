/*
 * Shared click listener that sends a tap to one of four static DashboardActivity handlers, chosen
 * by the action code given at construction, so one class can serve several views.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard;

import android.view.View;

import androidx.annotation.NonNull;

public final class DashboardClickRouter implements View.OnClickListener {

    /**
     * Codes 0, 1 and 2 select the first, second and third handlers; any other value, such as 3 or
     * -1, reaches the fourth.
     */
    public final int action;
    @NonNull
    public final DashboardActivity activity;

    public DashboardClickRouter(@NonNull  DashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DashboardActivity.onFirstActionClick(activity,view);
                return;
            }

            case 2: {
                DashboardActivity.onThirdActionClick(activity,view);
                return;
            }

            case 1:{
                DashboardActivity.onSecondActionClick(activity,view);
                return;
            }

            default: {
                DashboardActivity.onFourthActionClick(activity,view);
                return;
            }
        }
    }
}
