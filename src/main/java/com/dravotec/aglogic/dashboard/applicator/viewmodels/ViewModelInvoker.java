/*
 * Callback function that writes results into the MediatorLiveData it was built with, with kind
 * choosing how the value is cast and stored. It always returns Unit, so callers get no result from
 * it.
 */
package com.dravotec.aglogic.dashboard.applicator.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.dravotec.aglogic.dashboard.applicator.state.State;
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.ScheduleDetailViewModel;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleViewModel;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapViewModel;
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse;
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.Routes;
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
                if (obj != null) {
                    // Unlike the setValue calls below, postValue may run off the main thread; the
                    // value reaches observers later on the main thread.
                    this.liveData.postValue((State) obj);
                }
                return Unit.INSTANCE;
            case 1:
                ScheduleDetailViewModel.updateEtaDetails(this.liveData, (RouteResponse) obj);
                return Unit.INSTANCE;
            case 2:
                // Cases 0 and 2 skip null values, while 3, 4 and the default store whatever
                // arrives, null included.
                if (obj != null) {
                    this.liveData.setValue((com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State) obj);
                }
                return Unit.INSTANCE;
            case 3:
                this.liveData.setValue((WorkerPosition) obj);
                return Unit.INSTANCE;
            case 4:
                this.liveData.setValue((LatLng) obj);
                return Unit.INSTANCE;
            case 5:
                // Each route's polyline is set in turn, so observers see every one and the live
                // data ends with the last. For two routes where only the first has an encoded
                // polyline, the final value is the empty string.
                if (obj != null && ((RouteResponse) obj).getRoutes() != null) {
                    for (Routes route : ((RouteResponse) obj).getRoutes()) {
                        this.liveData.setValue(route.getPolyline() != null && route.getPolyline().getEncodedPolyline() != null
                                ? route.getPolyline().getEncodedPolyline() : "");
                    }
                }
                return Unit.INSTANCE;
            default:
                this.liveData.setValue((LDAFieldOperation) obj);
                return Unit.INSTANCE;
        }
    }
}
