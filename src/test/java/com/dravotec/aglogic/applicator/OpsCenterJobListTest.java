package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8-J9 on an Ops Center organisation's tablet, from the launcher: one detail pane, hectares given in acres. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class OpsCenterJobListTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theJobListHeaderGivesTheHectaresInAcres() throws Exception {
        Activity home = Launcher.signIn("4200", "401", "5201");
        assertEquals(1, JobDetailTest.detailFragments(home));
        String texts = Launcher.texts(home);
        // 42 ha + 30 ha
        assertTrue(texts, texts.contains("of 177.9") && texts.contains(" ac completed"));
    }
}
