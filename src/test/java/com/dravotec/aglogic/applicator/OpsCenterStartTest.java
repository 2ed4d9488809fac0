/*
 * Drives one Ops Center job through its start dialogs, then a status button, then cancellation,
 * and checks the server state after each step for the matching status. Launcher.state() returns
 * that state as a JSON string, and the checks search it for substrings. Each check first polls
 * with runUntil for up to 30 s, so a slow publish only delays the assertion, which then prints the
 * whole state. Every test is bracketed by Launcher.start and Launcher.stop.
 */
package com.dravotec.aglogic.applicator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On an Ops Center organisation's tablet, from the launcher: licence, no boundary warning inside the field; the start, a status button and the cancel reach SNS. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class OpsCenterStartTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void jobStartedInsideItsFieldIsPublished() throws Exception {
        // The tracker variant of sign-in starts the location service, so the fix fed two lines
        // down has a running service to arrive at.
        Activity home = StartOutsideFieldTest.signInWithTracker("4200", "401", "5201");
        Launcher.closeJobPrompts();
        FieldAssessmentTest.answerAll(home);
        StartOutsideFieldTest.fix(40.8175, -96.6960); // inside Lower Bend, outside its hole

        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        String texts = Launcher.texts(home);
        // With no boundary warning, the save prompt comes first and the plain Continue second, the
        // reverse of the order after an outside-field warning.
        assertFalse(texts, texts.contains("You are outside the field boundary."));
        assertTrue(texts, Launcher.clickDialog("Continue without saving"));
        Launcher.run(4000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(4000);
        // The result of runUntil is not asserted; the assertTrue that follows fails with the full
        // state as its message.
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"STARTED_APPLICATION\""), 30000);
        String state = Launcher.state();
        assertTrue(state, state.contains("\"type\":\"STATUS_UPDATE\"") && state.contains("\"status\":\"STARTED_APPLICATION\""));

        // a status button publishes its status too
        assertTrue(Launcher.click(home, "Loading"));
        Launcher.run(3000);
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"STARTED_LOADING\""), 30000);
        state = Launcher.state();
        assertTrue(state, state.contains("\"status\":\"STARTED_LOADING\""));

        // Cancelled, which is published as well
        assertTrue(Launcher.click(home, "Cancel job"));
        // Cancelling has no fixed run before the poll; runUntil alone advances the app until the
        // status shows.
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"WO_CANCELLED\""), 30000);
        state = Launcher.state();
        assertTrue(state, state.contains("\"status\":\"WO_CANCELLED\""));
    }
}
