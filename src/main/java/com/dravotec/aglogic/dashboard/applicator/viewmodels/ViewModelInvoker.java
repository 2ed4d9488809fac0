package com.dravotec.aglogic.dashboard.applicator.viewmodels;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.dravotec.aglogic.dashboard.applicator.state.State;
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.ScheduleDetailViewModel;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleViewModel;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapViewModel;
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation;
import com.dravotec.aglogic.viewmodel.jobdetail.JobDetailViewModel;

public final class ViewModelInvoker implements Function1 {
    // Selects which view model update receives the value
    public final int kind;
    public final MediatorLiveData liveData;

    public ViewModelInvoker(MediatorLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ApplicatorDashboardViewModel.onApplicationStateChanged(this.liveData, (State) obj);
            case 1:
                return ScheduleDetailViewModel.updateEtaDetails(this.liveData, (RouteResponse) obj);
            case 2:
                return ScheduleViewModel.forwardErrorState(this.liveData, (com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State) obj);
            case 3:
                return MapViewModel.onWorkerPositionChanged(this.liveData, (WorkerPosition) obj);
            case 4:
                return MapViewModel.onMachineSelectionChanged(this.liveData, (LatLng) obj);
            case 5:
                return MapViewModel.onRouteResponseChanged(this.liveData, (RouteResponse) obj);
            default:
                return JobDetailViewModel.updateEstimatedTimeToRemaining(this.liveData, (LDAFieldOperation) obj);
        }
    }
}
