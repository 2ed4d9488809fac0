/*
 * Volley response listener that passes a fetched MachineBreadcrumb array to either the breadcrumb
 * handler or the last-known-location handler.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb;

import com.android.volley.Response;

import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb;

public final class BreadcrumbResponseCallback implements Response.Listener {

    /**
     * 0 selects the breadcrumb handler; any other value selects the location handler.
     */
    public final int mode;

    public BreadcrumbResponseCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResponse(Object object) {
        // The response must be a MachineBreadcrumb[], otherwise this cast throws.
        MachineBreadcrumb[] response = (MachineBreadcrumb[])object;
        switch (mode){
            case 0 -> BreadcrumbService$start$1.handleBreadcrumbResponse(response);
            default -> MachineLastKnownLocationService$start$1.onLocationFetched(response);
        }
    }
}
