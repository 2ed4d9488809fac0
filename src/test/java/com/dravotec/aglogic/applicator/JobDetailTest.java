package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8-J10 on a legacy organisation's tablet, from the launcher: the detail pane, the prescription prompts, the start wizard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class JobDetailTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theFirstJobOpensAloneAndItsStartShowsTheOrderComment() throws Exception {
        Activity home = Launcher.signIn("4100", "301", "5101");
        assertEquals(1, detailFragments(home));
        String texts = Launcher.texts(home);
        assertFalse(texts, texts.contains("No job selected"));
        assertTrue(texts, texts.contains("WO-2026-0411"));

        // the prescription pop-up's Next opens the USB prompt, which is closed
        assertTrue(Launcher.clickDialog("Next"));
        Launcher.run(1000);
        assertTrue(Launcher.clickDialog("Close"));
        Launcher.run(500);

        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        texts = Launcher.texts(home);
        assertTrue(texts, texts.contains("Avoid the creek side when wind is from the south."));
    }

    static int detailFragments(Activity home) {
        int n = 0;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            n += f instanceof JobDetailFragment ? 1 : 0;
        }
        return n;
    }
}
