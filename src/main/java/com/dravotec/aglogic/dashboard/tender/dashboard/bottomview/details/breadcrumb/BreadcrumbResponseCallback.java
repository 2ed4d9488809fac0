package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb;

import F0.k_2;

import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb;

public final class BreadcrumbResponseCallback implements k_2 {

    public final int mode;

    public BreadcrumbResponseCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResponse(Object object) {
        MachineBreadcrumb[] response = (MachineBreadcrumb[])object;
        switch (mode){
            case 0 -> BreadcrumbService$start$1.handleBreadcrumbResponse(response);
            default -> MachineLastKnownLocationService$start$1.onLocationFetched(response);
        }
    }
}
