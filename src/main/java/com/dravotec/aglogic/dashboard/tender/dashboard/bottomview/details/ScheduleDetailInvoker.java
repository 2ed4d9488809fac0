/*
 * Function1 callback for the schedule detail fragment that either loads a work record into the
 * view or fills the schedule time view from route ETA details, depending on the action code.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.ETADetails;
import com.dravotec.aglogic.data.WorkRecord;

public final class ScheduleDetailInvoker implements Function1 {

    /**
     * 0 expects a WorkRecord; any other value expects ETADetails, and the cast throws
     * ClassCastException if the receiver is of another type.
     */
    public final int action;
    @NonNull
    public final ScheduleDetailFragment schedulerDetailFragment;

    public ScheduleDetailInvoker(@NonNull ScheduleDetailFragment schedulerDetailFragment, int action) {
        this.action = action;
        this.schedulerDetailFragment = schedulerDetailFragment;
    }


    @Override
    public final Object invoke(Object receiver) {
        switch (action) {
            case 0: {
                WorkRecord workRecord = (WorkRecord) receiver;
                // A null record, or one that is still UNASSIGNED, closes the detail view instead
                // of showing it.
                if (workRecord != null && workRecord.getStatus() != WorkRecord.Status.UNASSIGNED) {
                    schedulerDetailFragment.setupData(workRecord);
                } else {
                    schedulerDetailFragment.backButtonPressed();
                }
                // Returns Unit.INSTANCE to meet the Function1 contract, since the result carries
                // no data.
                return Unit.INSTANCE;
            }

            default:{
                ETADetails etaDetails = (ETADetails) receiver;
                // A null ETADetails makes setupScheduleTimeView receive null for duration,
                // distance and arrival time together.
                schedulerDetailFragment.setupScheduleTimeView(etaDetails != null ? etaDetails.getDuration() : null,
                        etaDetails != null ? etaDetails.getDistanceInMiles() : null,
                        etaDetails != null ? etaDetails.getTimeOfArrival() : null);
                return Unit.INSTANCE;
            }
        }
    }
}
