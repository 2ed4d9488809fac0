/*
 * Checks the way handed to a navigation app by the Directions button. The test registers an
 * activity that accepts https view intents in Robolectric's package manager. It then signs in with
 * a tracker, sets a position fix and throws away the intents the sign-in started. Finally it
 * clicks Directions and reads the next started intent: a view intent whose URI carries the fix as
 * origin and the field's entry point as destination.
 */
package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.dravotec.aglogic.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** On a legacy organisation's tablet, from the launcher: Directions hands a navigation app the way from the fix to the entry point. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class DirectionsTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void directionsGoFromTheFixToTheEntryPoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a navigation app on the device
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Navigate");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Robolectric takes an intent filter only for an activity it already knows, so the
        // activity is added before its filter.
        packages.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(maps, filter);

        Activity home = StartOutsideFieldTest.signInWithTracker("4100", "301", "5101");
        Launcher.closeJobPrompts();
        // This fix becomes the origin: 41.9200, -93.6400 is asserted below as "41.92,-93.64",
        // without the trailing zeros.
        StartOutsideFieldTest.fix(41.9200, -93.6400);
        // Each call removes one intent from the started queue, so this loop empties it; otherwise
        // the read after the click could return an intent from the sign-in instead of the
        // navigation one.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the sign-in asked for
        }

        assertTrue(Launcher.click(home, "Directions"));
        Launcher.run(500);
        Intent navigation = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        Uri way = navigation.getData();
        assertEquals("41.92,-93.64", way.getQueryParameter("origin"));
        // The same coordinates that FieldViewTest finds as the entry point's marker.
        assertEquals("41.9012,-93.6255", way.getQueryParameter("destination"));
    }
}
