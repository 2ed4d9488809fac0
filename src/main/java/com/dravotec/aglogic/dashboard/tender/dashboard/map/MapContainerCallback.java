/*
 * Routes one-argument callbacks from observed data to MapContainerFragment, with caseIndex
 * choosing the handler when the callback is built. Cases 0 and 1 refresh work sites and machines,
 * deleting old entries before adding the new ones. Case 2 handles a worker position, case 3
 * updates or clears the navigation path, and any other index animates the camera to a LatLng.
 * Every branch returns Unit.INSTANCE.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.utils.AppUtils;

import java.util.List;

import kotlin.Unit;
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
                // Emptiness is read before the list is applied, so updateZoomMarker learns whether
                // these are the first records shown.
                boolean isMapDataBindersEmpty = this.fragment.getMapDataBinders().isEmpty();
                this.fragment.deleteWorkSites((List) p0);
                this.fragment.addNewRecords((List) p0);
                this.fragment.updateZoomMarker(isMapDataBindersEmpty);
                return Unit.INSTANCE;
            case 1:
                this.fragment.deleteMachines((List) p0);
                this.fragment.addNewMachines((List) p0);
                return Unit.INSTANCE;
            case 2:
                if (p0 != null) {
                    // The current location is stored for every non-null position, but the map
                    // setup below runs only while my-location is still off.
                    this.fragment.setCurrentLocation(((WorkerPosition) p0).getLatLng());
                    GoogleMap map = this.fragment.getGoogleMap();
                    if (map != null && !map.isMyLocationEnabled()) {
                        map.setMyLocationEnabled(AppUtils.hasLocationTrackerPermissionsForTender());
                        // Zooms to the user only when no map data is shown, so the framing of
                        // existing data is left alone.
                        if (this.fragment.getMapDataBinders().isEmpty()) {
                            this.fragment.zoomToCurrentLocation();
                        }
                        this.fragment.disableDefaultControls(map);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // With no detail fragment showing, route data is cleared instead of drawn.
                if (MapContainerFragment.isDetailFragmentShowing()) {
                    GoogleMap map = this.fragment.getGoogleMap();
                    if (map != null) {
                        MapRouteBinder.INSTANCE.updateNavigationPath((String) p0, map, this.fragment.getCoroutineScope());
                    }
                } else {
                    MapRouteBinder.INSTANCE.clearAllData();
                }
                return Unit.INSTANCE;
            default:
                GoogleMap map = this.fragment.getGoogleMap();
                if (p0 != null && map != null) {
                    // Uses a fixed zoom of 20; a null target or a missing map skips the move.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom((LatLng) p0, 20f));
                }
                return Unit.INSTANCE;
        }
    }
}
