/*
 * Signs in an applicator, switches the action bar to its second tab and checks the map the
 * fragment obtained. That map must hold a marker at a job site's entry point and at least one
 * polygon. The map view's shadow exposes the map it handed out, and the map's shadow exposes the
 * markers and polygons added to it.
 */
package com.dravotec.aglogic.host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

import standin.host.ShadowGoogleMap;
import standin.host.ShadowMapView;

/** An applicator signed in from the launcher opens the Map tab: its map (the Play services stand-in's) gets the jobs' markers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class JobMapTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void mapTabGetsTheJobsMarkers() throws Exception {
        Launcher.start();
        Activity jobs = Launcher.signIn("Prairie Co-op Dispatch", "301", "5101");
        Launcher.run(3000);
        ActionBar bar = jobs.getActionBar();
        // The action bar's tabs are counted from 0, so index 1 selects the second tab.
        bar.selectTab(bar.getTabAt(1));
        Launcher.run(3000);

        // A null map field means the view never handed a map out, which would make every later
        // check meaningless.
        ShadowMapView view = Shadow.extract(jobs.findViewById(R.id.fm_mapview));
        assertNotNull("the map view handed out no map", view.map);
        ShadowGoogleMap map = Shadow.extract(view.map);
        List<LatLng> positions = new ArrayList<>();
        // The positions are gathered into a list so a failure message prints all of them.
        for (Marker marker : map.markers) {
            positions.add(marker.getPosition());
        }
        // the entry point of job WO-2026-0411's site, Creek 40
        assertTrue(positions.toString(), positions.contains(new LatLng(41.9012, -93.6255)));
        // Any polygon passes; only the entry point's marker is checked by position.
        assertTrue(map.polygons.size() > 0);
    }
}
