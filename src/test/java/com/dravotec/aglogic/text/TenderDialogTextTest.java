package com.dravotec.aglogic.text;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Ops Center tender's settings on a tablet, reached from the launcher (its own JVM: a second sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TenderDialogTextTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** Change machine asks its question with a Yes and a Cancel; with no network, its popup says what is wrong and offers
     * OK, which closes it. */
    @Test
    public void changeMachineAsksYesOrCancel() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5203");
        home.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);
        assertTrue(Launcher.click(home, "Change machine"));
        Launcher.run(500);
        String texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Do you want to change the machine?\n   Cancel\n   Yes"));
        assertTrue(Launcher.clickDialog("Cancel"));
        Launcher.run(500);
        home.findViewById(R.id.btnOpenSettings).performClick();
        Launcher.run(500);

        ConnectivityManager cm = home.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            assertTrue(Launcher.click(home, "Change machine"));
            Launcher.run(500);
            texts = Launcher.texts(home);
            assertTrue(texts, texts.contains("No internet. Please check your internet connection and try again.\n   OK"));
            assertTrue(Launcher.clickDialog("OK"));
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }
}
