/*
 * Click listener bound to MapContainerFragment whose caseIndex chooses the action: 0 zooms to the
 * current location, and any other value zooms to the extent.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import android.view.View;

public final /* synthetic */ class MapContainerClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MapContainerFragment fragment;

    public MapContainerClickListener(MapContainerFragment mapContainerFragment, int i) {
        this.caseIndex = i;
        this.fragment = mapContainerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.zoomToCurrentLocation();
                return;
            // Every index other than 0 lands here, not just 1.
            default:
                this.fragment.zoomToExtent();
                return;
        }
    }
}
