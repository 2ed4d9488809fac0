/*
 * A single Function1 class used as the change callback for several view models. It casts its
 * stored view model according to the case id and forwards the received value, together with the
 * MediatorLiveData owner, to that model's static change handler, returning whatever the handler
 * returns. Cases 0 to 3 handle State updates; any other id treats the value as MonitorMeasurements
 * for a JobDetailViewModel.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOrderDetailSectionViewModel;
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduleListViewModel;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapViewModel;
import com.dravotec.aglogic.iot.pojo.MonitorMeasurements;
import com.dravotec.aglogic.viewmodel.jobdetail.JobDetailViewModel;

public final class StateViewModelCallback implements Function1 {

    /**
     * The case id must match the view model type: 0 ScheduleDetailViewModel, 1
     * WorkOrderDetailSectionViewModel, 2 ScheduleListViewModel, 3 MapViewModel. A mismatch throws
     * ClassCastException on the first invoke.
     */
    public final int caseId;
    @NonNull
    public final MediatorLiveData owner;
    @NonNull
    public final ViewModel viewModel;

    public StateViewModelCallback(@NonNull MediatorLiveData owner, @NonNull ViewModel viewModel, int action) {
        this.caseId = action;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    /**
     * Convenience constructor for the map that fixes the case id at 3.
     */
    public StateViewModelCallback(@NonNull MapViewModel receiver2, @NonNull MediatorLiveData owner2) {
        this(owner2, receiver2, 3);
    }


    @Override
    public final Object invoke(Object receiver) {
        switch (caseId) {
            case 0: {
                return ScheduleDetailViewModel.onStateChanged(this.owner, (ScheduleDetailViewModel) this.viewModel, (State) receiver);
            }

            case 1: {
                return WorkOrderDetailSectionViewModel.onStateChanged(this.owner, (WorkOrderDetailSectionViewModel) this.viewModel, (State) receiver);
            }

            case 2: {
                return ScheduleListViewModel.onStateChanged(this.owner, (ScheduleListViewModel) this.viewModel, (State) receiver);
            }

            case 3: {
                MapViewModel mapViewModel = (MapViewModel) this.viewModel;
                MediatorLiveData mapOwner = this.owner;
                // MapViewModel's handler takes the view model before the owner, the reverse of the
                // order the other handlers use.
                return MapViewModel.onStateChanged(mapViewModel, mapOwner, (State) receiver);
            }
        }
        return JobDetailViewModel.onMeasurementsChanged(this.owner, (JobDetailViewModel) this.viewModel, (MonitorMeasurements) receiver);
    }
}
