package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.ETADetails;
import com.dravotec.aglogic.data.WorkRecord;

public final class ScheduleDetailInvoker implements Function1 {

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
                return ScheduleDetailFragment.onWorkRecordReceived(schedulerDetailFragment,(WorkRecord) receiver);
            }

            default:{
                return ScheduleDetailFragment.onEtaDetailsReceived(schedulerDetailFragment,(ETADetails) receiver);
            }
        }
    }
}
