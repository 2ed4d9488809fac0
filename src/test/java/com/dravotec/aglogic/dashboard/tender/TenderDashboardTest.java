/*
 * Checks the tender's dashboard at the default screen size, signed in as machine 5103: the
 * completed order appears in the schedule, its detail shows the applicator's machine with its
 * distance from the device, and the device's fix reaches the server state. Before each test the
 * server is told over HTTP that record 6101 is completed and where machine 5101 is. The test then
 * starts the location service the app requested and feeds it a GPS fix; this must follow sign-in,
 * because startLocationService asserts that the request already exists.
 */
package com.dravotec.aglogic.dashboard.tender;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.location.LocationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The tender's dashboard from the launcher on a phone (legacy): its schedule and an order's details. */
@RunWith(RobolectricTestRunner.class)
public class TenderDashboardTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        // the applicator Sprayer 12 (5101) finished its part of WO-2026-0411 at (40.816, -96.700)
        post("nulog/v3/assetStatus", "{\"workRecordId\":\"6101\",\"status\":\"WO_COMPLETED\"}");
        // GeoJSON puts longitude before latitude, so this point is latitude 40.816, longitude
        // -96.700.
        post("nulog/v3/assetLocation?assetId=5101&timestamp=" + System.currentTimeMillis(), "{\"type\":\"Point\",\"coordinates\":[-96.700,40.816]}");
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** On a phone (legacy 4100): the order its applicator completed is listed as completed, its machine reads its
     * real distance from the fed fix, and the fix reaches the stand-in. */
    @Test
    public void scheduleListsTheCompletedOrderAndItsDetailTheMachineAtItsDistance() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5103");
        startLocationService();
        // This fix lies about 2.45 km (1.52 mi) from the posted point: 0.016 degrees of latitude
        // is about 1.78 km, and 0.020 degrees of longitude at this latitude is about 1.69 km.
        feed(40.800, -96.680);
        Launcher.run(5000);
        Launcher.runUntil(() -> Launcher.texts(home).contains("WO-2026-0411"), 30000);
        assertTrue(home.findViewById(R.id.completed_job_list_view).isShown());
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Completed") && texts.contains("WO-2026-0411"));

        Launcher.click(home, "WO-2026-0411");
        Launcher.run(5000);
        // The trailing comma after 40.8 matches the fed latitude 40.800 but not a longer number
        // such as 40.816.
        Launcher.runUntil(() -> Launcher.texts(home).contains("1.52 mi") && Launcher.state().contains("\"lat\":40.8,"), 30000);
        texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Sprayer 12") && texts.contains("1.52 mi"));
        String state = Launcher.state(); // the fed fix reached the stand-in
        assertTrue(state, state.contains("\"lat\":40.8,"));
    }

    /** Starts the location service the dashboard asked for, as Android would. */
    static void startLocationService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(intent != null && LocationService.class.getName().equals(intent.getComponent().getClassName()));
        // Builds the service from the captured intent and calls onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
    }

    static void feed(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        // The fix is delivered through Robolectric's LocationManager shadow to the listeners
        // registered for updates.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    public static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Launcher.base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream in try-with-resources finishes the body before getResponseCode sends
        // the request and reads the status.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test, with the path as the message.
        assertTrue(path, c.getResponseCode() == 200);
    }
}
