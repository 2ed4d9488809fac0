/*
 * Signs in a tender and answers the dashboard's permission request with a denial for each
 * permission it asked for. It then checks that the app shows a rationale, records no service
 * start, and opens the app-details settings screen from its Settings button. With no @Before, the
 * test calls Launcher.start itself.
 */
package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** On an Ops Center tender's phone: location denied at the prompt starts no location sync and sends the user to the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void deniedLocationStartsNoSyncAndLeadsToTheSettings() throws Exception {
        Launcher.start();
        FragmentActivity home = (FragmentActivity) Launcher.signIn("4200", "401", "5203");
        // The request is read back from the shadow, so the answer carries exactly the permissions
        // and request code the activity used.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Calling the result callback directly plays the user's denial without any system dialog.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Launcher.run(1000);

        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Permission needed") && texts.contains("to share your position with your crew"));
        // Null means no service intent of any kind was recorded, not only no location service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Drops the queued activity starts so that the next read returns the one the Settings
        // click triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the system's own prompt
        assertTrue(Launcher.click(home, "Settings"));
        Launcher.run(500);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
