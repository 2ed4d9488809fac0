/*
 * Click listener that takes the schedule detail fragment back when tapped.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details;

import android.view.View;

import androidx.annotation.NonNull;

public final class ScheduleDetailClickListener implements View.OnClickListener {

    /**
     * Every action value, including 0, ends in backButtonPressed, so the value does not change
     * what a click does.
     */
    public final int action;
    @NonNull
    public final ScheduleDetailFragment scheduleDetailFragment;

    public ScheduleDetailClickListener(@NonNull ScheduleDetailFragment scheduleDetailFragment, int action) {
        this.action = action;
        this.scheduleDetailFragment = scheduleDetailFragment;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                scheduleDetailFragment.backButtonPressed();
                return;
            }

            default:{
                scheduleDetailFragment.backButtonPressed();
                return;
            }
        }
    }


}
