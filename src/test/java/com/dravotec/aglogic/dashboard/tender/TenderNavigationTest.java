/*
 * Registers an activity component that can view https links, signs in as machine 5103, opens order
 * WO-2026-0411 from the schedule and taps its direction button. The activity intent the app then
 * starts must carry the destination 41.9012,-93.6255 in its data.
 */
package com.dravotec.aglogic.dashboard.tender;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** On a phone (legacy 4100): an order's direction button hands its field entry point to the navigation app. */
@RunWith(RobolectricTestRunner.class)
public class TenderNavigationTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void directionOpensTheNavigationToTheFieldEntryPoint() throws Exception {
        // a navigation app on the device that shows web map links
        ComponentName maps = new ComponentName("com.example.navigation", "com.example.navigation.Directions");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // The filter, with ACTION_VIEW, the DEFAULT category and the https scheme, lets an https
        // view intent resolve to this activity.
        packages.addIntentFilterForActivity(maps, filter);

        Launcher.start();
        Activity home = Launcher.signIn("4100", "301", "5103");
        Launcher.run(3000);
        Launcher.runUntil(() -> Launcher.click(home, "WO-2026-0411"), 30000); // the schedule the server lists
        Launcher.run(3000);
        // performClick returns true only when a click listener is attached, so this also checks
        // that the button is wired.
        assertTrue(home.findViewById(R.id.directionIcon).performClick());

        // Reads the most recent activity intent the application started; null here means none was
        // started.
        Intent navigation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(navigation);
        // Creek 40's entry point
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("destination=41.9012,-93.6255"));
    }
}
