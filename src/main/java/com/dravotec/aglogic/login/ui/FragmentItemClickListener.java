/*
 * Handles list item clicks for two screens, chosen by the selector given at construction. Selector
 * 0 treats the fragment as an environment picker: it saves the clicked organization type to
 * preferences and closes the dialog. Any other selector treats it as the map screen: it flips the
 * clicked row's entry in the fragment's layer-visibility array, shows or hides the matching map
 * layer, and refreshes the layers list adapter.
 */
package com.dravotec.aglogic.login.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dravotec.aglogic.dashboard.applicator.landing.map.MapViewManager;
import com.dravotec.aglogic.ui.map.MapFragment;
import com.dravotec.aglogic.utils.PreferencesUtils;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment fragment;
    public final int selector;

    public FragmentItemClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        switch (selector) {
            case 0:
                // The cast throws ClassCastException if selector 0 is paired with any other
                // fragment type.
                EnvironmentSelectionFragment environmentSelectionFragment = (EnvironmentSelectionFragment) this.fragment;
                PreferencesUtils.setOrganizationType(environmentSelectionFragment.getMOrganizationAdapter().getItem(i));
                if (environmentSelectionFragment.getDialog() != null) {
                    environmentSelectionFragment.getDialog().dismiss();
                }
                break;
            default:
                MapFragment mapFragment = (MapFragment) this.fragment;
                boolean[] visible = mapFragment.getLayersVisible();
                // With no visibility array there is nothing to toggle, and the adapter is not
                // refreshed either.
                if (visible != null) {
                    // Position i indexes both the list row and the visibility array; for example,
                    // clicking a shown row sets its flag to false and passes false on.
                    boolean isLayerVisible = !visible[i];
                    visible[i] = isLayerVisible;
                    switch (i) {
                        case MapFragment.JOBS_INDEX:
                            if (visible[MapFragment.JOBS_INDEX]) {
                                mapFragment.showJobsLayer(isLayerVisible);
                            } else {
                                // Hiding jobs also clears the selected job and resets the job
                                // markers.
                                mapFragment.showJobsLayer(false);
                                mapFragment.selectJobOnJobList(null);
                                MapViewManager.getInstance().resetJobsMarker(true);
                            }
                            break;
                        case MapFragment.LANDMARK_INDEX:
                            // When the connection preference is set, this row drives the weather
                            // layer instead of landmarks.
                            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                                mapFragment.onWeatherLayerClicked(isLayerVisible);
                            } else {
                                mapFragment.onLandmarkLayerClicked(isLayerVisible);
                            }
                            break;
                        case MapFragment.TENDERS_INDEX:
                            // With no tenders loaded the layer cannot be shown, so a short toast
                            // appears and the flag is forced back to false.
                            if (mapFragment.getMTenders() == null) {
                                Toast.makeText(mapFragment.getActivity(), 2131887384, Toast.LENGTH_SHORT).show();
                                visible[MapFragment.TENDERS_INDEX] = false;
                            } else {
                                mapFragment.showTendersLayers(isLayerVisible);
                            }
                            break;
                        case MapFragment.WEATHER_INDEX:
                            mapFragment.onWeatherLayerClicked(isLayerVisible);
                            break;
                    }
                    ((MapFragment.MapLayersAdapter) mapFragment.getLvMapLayers().getAdapter()).notifyDataSetChanged();
                }
                break;
        }
    }
}
