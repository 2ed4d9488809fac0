package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.dashboard.tender.aws.LocationSyncClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tender's fixes, stored by its location service, go to the location queue as SQS messages. */
@RunWith(RobolectricTestRunner.class)
public class LocationSyncClientTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theTendersFixesGoToTheLocationQueue() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4200", "401", "5203");
        Launcher.run(3000);
        System.out.println("HOME " + home.getClass().getSimpleName() + " sqs " + LocationSyncClient.INSTANCE.isInitialized());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.5868);
        fix.setLongitude(-93.625);
        fix.setAccuracy(5f);
        fix.setSpeed(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        Launcher.run(3000);
        String state = Launcher.state();
        System.out.println("STATE " + state);
        assertTrue(state, state.contains("SendMessage"));
    }
}
