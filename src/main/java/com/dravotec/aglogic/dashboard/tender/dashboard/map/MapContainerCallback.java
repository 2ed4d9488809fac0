package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import com.google.android.gms.maps.model.LatLng;
import com.dravotec.aglogic.data.WorkerPosition;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MapContainerCallback implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MapContainerFragment fragment;

    public MapContainerCallback(MapContainerFragment mapContainerFragment, int i) {
        this.caseIndex = i;
        this.fragment = mapContainerFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                return MapContainerFragment.onWorkSitesChanged(this.fragment, (List) p0);
            case 1:
                return MapContainerFragment.onMachinesChanged(this.fragment, (List) p0);
            case 2:
                return MapContainerFragment.onCurrentLocationChanged(this.fragment, (WorkerPosition) p0);
            case 3:
                return MapContainerFragment.onNavigationPathChanged(this.fragment, (String) p0);
            default:
                return MapContainerFragment.onMachineIconSelected(this.fragment, (LatLng) p0);
        }
    }
}
