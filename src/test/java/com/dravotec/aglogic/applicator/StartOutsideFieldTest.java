/*
 * Checks that starting a legacy job whose latest GPS fix lies outside the field raises the
 * boundary warning, and that the start stores weather in WeatherManager's cache under a fixed key.
 * Two static helpers are shared with other tests. signInWithTracker signs in and runs the location
 * tracker service whose start Robolectric only records. fix pushes a simulated GPS location and
 * lets the app run for one second. Callers use fix only after signInWithTracker, once the tracker
 * service is running.
 */
package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.app.AgLogicLocationTrackerService;
import com.dravotec.aglogic.manager.WeatherManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** On a legacy organisation's tablet, from the launcher: a newest fix outside the field warns at start; the weather of the fix is taken. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StartOutsideFieldTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void startOutsideTheFieldWarnsAndTakesTheWeather() throws Exception {
        Activity home = signInWithTracker("4100", "301", "5101");
        Launcher.closeJobPrompts();
        FieldAssessmentTest.answerAll(home);
        fix(41.9040, -93.6210); // inside Creek 40
        // The 4 s run lets the tracker take the inside fix before the outside one arrives, so a
        // warning shows that the newer fix decides, not the first.
        Launcher.run(4000);
        fix(41.9200, -93.6400); // north-west of it at the tracker's next fix (each 5 s): the newest fix of the minute counts

        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(2000);
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("You are outside the field boundary."));
        // After a boundary warning, its Continue comes before the save prompt.
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        // The cache entry is filled asynchronously after the start; waiting for non-null keeps the
        // get below from returning null.
        Launcher.runUntil(() -> WeatherManager.getInstance().getCachedWeatherData("WeatherCacheDataAtStartOfJob") != null, 30000);
        Map<String, String> weather = WeatherManager.getInstance().getCachedWeatherData("WeatherCacheDataAtStartOfJob");
        assertEquals("Automated", weather.get("WEATHER_CAPTURE_METHOD"));
        // matches("\\d+") needs the whole string to be digits: "64" passes, "64.5" and "" fail.
        assertTrue(weather.toString(), weather.get("START_TIME_HUMIDITY").matches("\\d+"));
        // One more Continue dialog follows the weather capture before the job counts as started.
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"STARTED_APPLICATION\""), 30000);
        String state = Launcher.state();
        assertTrue(state, state.contains("\"status\":\"STARTED_APPLICATION\""));
    }

    /** Signs in from the launcher and runs the location tracker that the job list starts, as Android would. */
    static Activity signInWithTracker(String org, String operator, String machine) throws Exception {
        // Robolectric records the services an app starts but does not run them, hence the manual
        // start below.
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before sign-in, ahead of any location request the
        // screens or the service make.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Launcher.signIn(org, operator, machine);
        Intent intent;
        // Skips the other recorded service intents until the tracker's. If none is queued,
        // getNextStartedService returns null and getComponent() throws, which fails the test.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!AgLogicLocationTrackerService.class.getName().equals(intent.getComponent().getClassName()));
        // create() then startCommand(flags 0, startId 1) walk the service through the lifecycle
        // calls the system would make.
        Robolectric.buildService(AgLogicLocationTrackerService.class, intent).create().startCommand(0, 1);
        return home;
    }

    /** Feeds a GPS fix to the device's location manager. */
    static void fix(double lat, double lon) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        // Wall time and elapsed realtime are both set to now, so the fix reads as fresh whichever
        // clock the app compares.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow location manager hands the fix to the listeners registered with it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        // The 1 s run lets the queued callbacks handle the fix before the caller feeds another or
        // clicks.
        Launcher.run(1000);
    }
}
