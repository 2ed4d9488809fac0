/*
 * Follows a tender from sign-in, through granting the dashboard's location request and starting
 * the location service by hand, to one GPS fix. It checks that the fix shows up in the server
 * state inside an SQS SendMessage. It then checks that opening the order shows the route's
 * distance and draws exactly one polyline from the fix to a fixed end point. The map is reached
 * through shadows taken from the map fragment inside MapContainerFragment.
 */
package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.dashboard.TenderTabletDashboardActivity;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapContainerFragment;
import com.dravotec.aglogic.dashboard.tender.location.LocationService;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import standin.host.ShadowGoogleMap;
import standin.host.ShadowPolyline;
import standin.host.ShadowSupportMapFragment;

/** An Ops Center tender grants location at the dashboard's prompt: its fixes go out through SQS and route it on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class LocationSyncClientTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void aGrantedTendersFixGoesOutThroughSqsAndRoutesItToTheSite() throws Exception {
        Launcher.start();
        FragmentActivity home = (FragmentActivity) Launcher.signIn("4200", "401", "5203");
        // Signing in as this tender must land on the tablet dashboard, whose permission request
        // the next steps answer.
        assertEquals(TenderTabletDashboardActivity.class, home.getClass());

        // the user allows what the dashboard's permission prompt asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // A null request would mean the dashboard asked for nothing, and the reads below would
        // throw.
        assertNotNull(asked);
        // The permissions are granted in the shadow application and also reported granted to the
        // callback, so later permission checks agree with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Launcher.run(2000);

        // Android starts the location service the dashboard asked for; a fix comes in
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The first recorded service start must be the location service; any other service started
        // before it fails this check.
        assertEquals(LocationService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.790);
        fix.setLongitude(-96.690);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        // No elapsed realtime is set on this fix, unlike StartOutsideFieldTest.fix.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        Launcher.run(3000);
        // The trailing comma in "\"lat\":40.79," ties the match to the JSON number 40.79 followed
        // by another field, so a value such as 40.795 does not match.
        Launcher.runUntil(() -> Launcher.state().contains("\"lat\":40.79,"), 30000);
        String state = Launcher.state();
        assertTrue(state, state.contains("\"action\":\"SendMessage\"") && state.contains("\"lat\":40.79,"));

        // the tender opens its order: the route from the fix to the site's entry gives its distance and reaches the map
        assertTrue(Launcher.click(home, "VAS-1187"));
        Launcher.run(4000);
        // The distance is polled because the route arrives after the order screen opens.
        Launcher.runUntil(() -> Launcher.texts(home).contains("1.82 mi"), 30000);
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("1.82 mi"));
        ShadowGoogleMap map = null;
        // If several MapContainerFragments exist, the loop keeps the last one's map; if there are
        // none, map stays null and the next assertion fails.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapContainerFragment) {
                // The map fragment is the child with id R.id.map inside the container's own
                // fragment manager, not the activity's.
                ShadowSupportMapFragment mapFragment = Shadow.extract(fragment.getChildFragmentManager().findFragmentById(R.id.map));
                map = Shadow.extract(mapFragment.map);
            }
        }
        assertNotNull(map);
        assertEquals(1, map.polylines.size());
        List<LatLng> route = ((ShadowPolyline) Shadow.extract(map.polylines.get(0))).options.getPoints();
        // LatLng equality compares both coordinates exactly, so the route must start at the fix's
        // coordinates unchanged.
        assertEquals(new LatLng(40.79, -96.69), route.get(0));
        // The end point is the site's entry, taken from the route's last point whatever the number
        // of points in between.
        assertEquals(new LatLng(40.815, -96.701), route.get(route.size() - 1));
    }
}
