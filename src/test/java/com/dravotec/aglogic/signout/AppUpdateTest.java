/*
 * Raises the app version the server reports, then signs in and sends a date-changed broadcast. The
 * update pop-up must appear on the job list, and its button must start the store activity for the
 * app's package. The raised version is written into the server's seed JSON before sign-in, so
 * every later answer about the app version carries it.
 */
package com.dravotec.aglogic.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import standin.StandInServer;

/** A newer version on the server shows the update pop-up on the job list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class AppUpdateTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
        // The seed field is private, so reflection reaches it; the JsonObject is edited in place
        // and the server answers from it afterwards.
        Field seed = StandInServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject version = ((JsonObject) seed.get(Launcher.server)).getAsJsonObject("appVersion");
        version.addProperty("versionName", "7.1.0");
        // The name and the code are both raised, so a check on either one finds a newer version.
        version.addProperty("versionCode", 710);
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void aDateChangeFindsTheNewerVersionAndItsPopUpOpensTheStore() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        // The labels name the dialogs that may open after sign-in, so the job list is uncovered
        // before the broadcast.
        Launcher.clickDialog("Close", "OK", "Next");
        // The date-change broadcast is what sets off the version check here.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        Launcher.runUntil(() -> Launcher.texts(home).contains(home.getString(R.string.msg_new_update_available)), 30000);
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains(home.getString(R.string.msg_new_update_available)));

        assertTrue(Launcher.clickDialog(home.getString(R.string.app_update_button)));
        // The next started activity must be the store intent; its data URI names the app's
        // package.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dravotec.aglogic", String.valueOf(store.getData()));
    }
}
