/*
 * Signs in a tender, waits for the schedule from the server, and checks that the tender
 * dashboard's map holds one polygon and one entry-point marker carrying the tender's record tag.
 * Its static map helper digs the ShadowGoogleMap out of the dashboard's map fragment, and
 * TenderMachineMapTest reuses it.
 */
package com.dravotec.aglogic.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapContainerFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;


import standin.host.ShadowGoogleMap;
import standin.host.ShadowSupportMapFragment;

/** A tender signed in from the launcher: its map (the Play services stand-in's) gets the scheduled work site. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TenderMapTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void tenderMapGetsTheWorkSites() throws Exception {
        Launcher.start();
        FragmentActivity dashboard = (FragmentActivity) Launcher.signIn("Valley Ag Services", "401", "5203");
        Launcher.run(3000);
        // The loop calls map(dashboard) on each check, so the helper's assertion fails at once if
        // the map fragment is missing.
        Launcher.runUntil(() -> !map(dashboard).polygons.isEmpty(), 30000); // the schedule the server answers

        ShadowGoogleMap map = map(dashboard);
        // work site Lower Bend of VAS-1187: its boundary and its entry point, tagged with the tender's record
        assertEquals(1, map.polygons.size());
        // Only the first marker is checked: its position is the site's entry point and its tag is
        // the record "6203".
        assertEquals(new LatLng(40.815, -96.701), map.markers.get(0).getPosition());
        assertEquals("6203", map.markers.get(0).getTag());
    }

    /**
     * Scans the activity's fragments for a MapContainerFragment and takes the shadow of the map in
     * its child fragment with id map; if several match, the last one wins, and none found fails
     * the assertion.
     */
    static ShadowGoogleMap map(FragmentActivity dashboard) {
        ShadowGoogleMap map = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapContainerFragment) {
                ShadowSupportMapFragment mapFragment = Shadow.extract(fragment.getChildFragmentManager().findFragmentById(R.id.map));
                map = Shadow.extract(mapFragment.map);
            }
        }
        assertNotNull(map);
        return map;
    }
}
