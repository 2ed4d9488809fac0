/*
 * Drives a signed-in applicator through starting a job, then feeds two GPS fixes through the
 * shadow LocationManager. It checks that the tracker service marks the job as applying in the
 * tracker database, and that the last status posted to the server is STARTED_APPLICATION. It also
 * checks that an AudioPlayService start plays one notification beep, and that a stop request ends
 * that player without creating another. Services are never started by Robolectric on its own: the
 * test pulls each started-service intent off the application's queue and builds the service with
 * it.
 */
package com.dravotec.aglogic.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.SystemClock;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.app.AgLogicLocationTrackerService;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.utils.AudioPlayService;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** With a job started and autodetect on, the tracker tells movement from the fed fixes and the beep plays; the stop ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class AutodetectTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void movingFixesAreDetectedAndTheBeepPlays() throws Exception {
        Launcher.start();
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions are granted before sign-in, so they are already in place when
        // the tracker service is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<MediaPlayer> players = new ArrayList<>();
        // A ShadowMediaPlayer can only prepare a data source it has MediaInfo for; here the
        // default notification sound gets a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // Every MediaPlayer created from here on is recorded, which lets the test count beeps.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Activity home = Launcher.signIn("4100", "301", "5101");
        Intent intent;
        // Started-service intents queue up in order; the loop skips other services until the
        // tracker's and fails if the queue runs dry first.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("the job list started no location tracker", intent);
        } while (!AgLogicLocationTrackerService.class.getName().equals(intent.getComponent().getClassName()));
        // Building the service with the same intent runs onCreate and then onStartCommand with
        // start id 1.
        Robolectric.buildService(AgLogicLocationTrackerService.class, intent).create().startCommand(0, 1);

        // the job started as a user starts it (see JobDetailTest)
        assertTrue(Launcher.clickDialog("Next"));
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Close"));
        Launcher.run(500);
        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        assertTrue(Launcher.clickDialog("Cancel")); // no fix yet: the start goes on without the weather
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(4000);

        feed(app, 41.9012, -93.6255);
        Launcher.run(5000); // the tracker asks for a fix each 5 s
        feed(app, 41.9016, -93.6255); // 44 m further within the 10 s window
        Launcher.run(2000);
        // moving: the job goes back to applying on the device and on the server
        assertEquals(JobUpdate.State.APPLYING, WorkTrackerDatabase.getInstance(app).retrieveJobUpdates("6101", true).get(0).getState());
        JsonArray statuses = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("posted")
                .getAsJsonObject("6101").getAsJsonArray("statuses");
        // The statuses array of the server's posted state for "6101" is in posting order, so its
        // last entry is the newest status.
        assertEquals("STARTED_APPLICATION", statuses.get(statuses.size() - 1).getAsJsonObject().get("status").getAsString());

        Intent beep;
        do {
            beep = shadowOf(app).getNextStartedService();
            assertNotNull("no beep asked for", beep);
        } while (!AudioPlayService.class.getName().equals(beep.getComponent().getClassName()));
        Robolectric.buildService(AudioPlayService.class, beep).create().startCommand(0, 1);
        // This polls up to 20 times at 100 ms, so the beep has at most 2 s to start.
        for (int i = 0; i < 20 && (players.isEmpty() || !players.get(0).isPlaying()); i++) {
            Thread.sleep(100); // AudioPlayService plays on a thread of its own
        }
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());

        // the stop helper ends the beep and plays no new one
        AudioPlayService.Companion.startActionAudioStop(app);
        Intent stop;
        do {
            stop = shadowOf(app).getNextStartedService();
            assertNotNull("no stop asked for", stop);
        } while (!AudioPlayService.class.getName().equals(stop.getComponent().getClassName()));
        // Start id 2 differs from the first command's id 1.
        Robolectric.buildService(AudioPlayService.class, stop).create().startCommand(0, 2);
        // This waits up to 2 s for the first player to be released, which moves its shadow state
        // to END.
        for (int i = 0; i < 20 && shadowOf(players.get(0)).getState() != ShadowMediaPlayer.State.END; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(200); // a beep started instead would be created on its own thread by now
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        // Still one player: the stop created no second beep.
        assertEquals(1, players.size());
    }

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with the current wall-clock and elapsed-realtime
     * times. It delivers the fix through the shadow LocationManager, then runs the app 500 ms so
     * the delivery is handled.
     */
    private static void feed(Application app, double lat, double lon) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        Launcher.run(500);
    }
}
