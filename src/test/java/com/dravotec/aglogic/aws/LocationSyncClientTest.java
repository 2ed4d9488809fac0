package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.dashboard.tender.aws.LocationSyncClient;
import com.dravotec.aglogic.dashboard.tender.dashboard.TenderPhoneDashboardActivity;
import com.dravotec.aglogic.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tender on a phone reaches its dashboard, and its location sync gets its SQS client. */
@RunWith(RobolectricTestRunner.class)
public class LocationSyncClientTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theTendersLocationSyncGetsItsSqsClient() throws Exception {
        Launcher.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        Activity home = Launcher.signIn("4200", "401", "5203");
        assertEquals(TenderPhoneDashboardActivity.class, home.getClass());
        // what the tender's location permission screen starts once location is allowed
        AppUtils.startLocationSyncComponent();
        Launcher.run(2000);
        assertTrue(LocationSyncClient.INSTANCE.isInitialized());
    }
}
