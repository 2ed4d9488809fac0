/*
 * Follows one signed-in applicator through three checks. First, the tracker service started by the
 * job list is pulled off the started-service queue and built by hand; a fix fed through the shadow
 * LocationManager must come back as the latest stored worker position. Second, the
 * JobDetailFragment showing a record must have four detail tabs, the current one laid out with its
 * notes. Third, GPS diagnostics is opened from the diagnostics dialog and built with Robolectric.
 * It is sent to the background while a second fix is stored, then brought back, and must show both
 * fixes with the camera between them.
 */
package com.dravotec.aglogic.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicLocationTrackerService;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobDetailFragment;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.ui.GPSDiagnosticsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import standin.host.ShadowGoogleMap;
import standin.host.ShadowMapView;

/**
 * An applicator signed in from the launcher: the location tracker that the job list starts gets the fixes fed
 * through the LocationManager (by the Play services stand-in) and stores them; the job's detail tabs show their content,
 * and GPS diagnostics frames the stored fixes on its map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class LocationTrackerTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void trackerStoresTheFixesAndTheJobDetailTabsShowTheirContent() throws Exception {
        Launcher.start();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before sign-in, ahead of the tracker service being built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity jobs = Launcher.signIn("Prairie Co-op Dispatch", "301", "5101");
        Launcher.run(3000);

        // Android starts the service the job list asked for
        Intent intent;
        // Intents for other services may sit ahead in the queue; they are skipped until the
        // tracker's, and an empty queue fails the test.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("the job list started no location tracker", intent);
        } while (!AgLogicLocationTrackerService.class.getName().equals(intent.getComponent().getClassName()));
        // This runs the service's onCreate and then onStartCommand with start id 1.
        Robolectric.buildService(AgLogicLocationTrackerService.class, intent).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.9012);
        fix.setLongitude(-93.6255);
        fix.setAccuracy(5);
        // Accuracy and the wall-clock time are set on the first fix; the second fix is copied from
        // it.
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        Launcher.run(1000);
        WorkerPosition stored = WorkTrackerDatabase.getInstance(app).retrieveLatestWorkerPosition();
        // The 1e-9 tolerance allows for the stored value coming back as a double slightly off the
        // one fed.
        assertEquals(41.9012, stored.getLatLng().latitude, 1e-9);
        assertEquals(-93.6255, stored.getLatLng().longitude, 1e-9);

        TabHost tabs = null;
        // Only a JobDetailFragment holding a record counts; if several do, the last one in the
        // fragment list supplies the TabHost.
        for (Fragment fragment : ((FragmentActivity) jobs).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JobDetailFragment && ((JobDetailFragment) fragment).getRecord() != null) {
                tabs = fragment.requireView().findViewById(R.id.tabhost);
            }
        }
        assertNotNull("no job shown:\n" + Launcher.texts(jobs), tabs);
        // Four tab indicators are expected on the detail TabHost.
        assertEquals(4, tabs.getTabWidget().getChildCount());
        View details = tabs.getCurrentView();
        // isShown together with a positive height means the current tab's view is both visible and
        // measured.
        assertTrue(details.isShown() && details.getHeight() > 0);
        assertTrue(Launcher.texts(jobs), Launcher.texts(jobs).contains("Avoid the creek side when wind is from the south."));

        // GPS diagnostics, opened from the diagnostics dialog, draws today's fixes and frames them on its map, also
        // when it comes back to the front after a fix was stored behind it
        shadowOf(jobs).clickMenuItem(R.id.app_menu_view_diagnostics);
        Launcher.run(1500);
        assertTrue(Launcher.click(jobs, "GPS diagnostics"));
        Intent open;
        do {
            open = shadowOf(app).getNextStartedActivity();
            assertNotNull("GPS diagnostics not opened", open);
        } while (open.getComponent() == null || !GPSDiagnosticsActivity.class.getName().equals(open.getComponent().getClassName()));
        ActivityController<GPSDiagnosticsActivity> gps = Robolectric.buildActivity(GPSDiagnosticsActivity.class, open).setup();
        Launcher.run(500);
        // Pausing and stopping puts diagnostics behind, so the next fix is stored while it is not
        // in front.
        gps.pause().stop();
        Location next = new Location(fix);
        // The second fix lies 0.01 degrees north of the first at the same longitude.
        next.setLatitude(41.9112);
        next.setTime(System.currentTimeMillis());
        // Fresh wall-clock and elapsed-realtime stamps keep the copied fix from carrying the first
        // fix's times.
        next.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(next);
        // 5 s of running gives the tracker time to take and store the second fix.
        Launcher.run(5000);
        gps.restart().resume();
        Launcher.run(500);
        ShadowMapView view = Shadow.extract(gps.get().findViewById(R.id.diagnostics_map_view));
        ShadowGoogleMap map = Shadow.extract(view.map);
        // Two markers, one for each stored fix, including the one stored while diagnostics was
        // stopped.
        assertEquals(2, map.markers.size());
        // The camera target is the midpoint of the two fixes: (41.9012 + 41.9112) / 2 = 41.9062,
        // and both share longitude -93.6255.
        assertEquals(41.9062, map.camera.target.latitude, 1e-6);
        assertEquals(-93.6255, map.camera.target.longitude, 1e-6);
    }
}
