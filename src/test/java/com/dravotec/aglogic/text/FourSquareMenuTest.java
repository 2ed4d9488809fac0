package com.dravotec.aglogic.text;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Ops Center applicator's four-square menu, reached from the launcher (its own JVM: a second sign-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class FourSquareMenuTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** The four-square menu names every entry, and its version line holds the version once. */
    @Test
    public void fourSquareMenuNamesEveryEntry() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        Launcher.run(1000);
        Launcher.clickDialog("Close");
        shadowOf(home).clickMenuItem(R.id.menu_fs_menu);
        Launcher.run(1000);
        DialogFragment shown = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag("FourSquareMenuDialog");
        StringBuilder texts = new StringBuilder();
        StartApp.collectTexts(shown.getDialog().getWindow().getDecorView(), texts);
        String menu = texts.toString();
        for (String entry : new String[] {"Version 7.0.4", "What's new", "FAQ", "Information and Declarations",
                "Diagnostics", "Feedback", "Support", "Delete account", "Change machine", "Logout"}) {
            assertTrue(entry + " in\n" + menu, menu.contains(entry));
        }
        assertFalse(menu, menu.contains("%s"));
    }
}
