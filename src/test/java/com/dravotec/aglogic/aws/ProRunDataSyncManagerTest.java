/*
 * Signs in an Ops Center applicator, starts its job through the start dialogs, and checks the
 * server state for an SNS Publish to the dispatch FIFO topic. That Publish must carry the started
 * status for work record 6201, and the job list must then show "In Process".
 */
package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.applicator.FieldAssessmentTest;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An Ops Center applicator starts a job: its statuses go out through SNS Publish, as the app's token request allows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ProRunDataSyncManagerTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void aStartedJobsStatusIsPublishedToTheFifoTopic() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4200", "401", "5201");
        // This user lands on the job list, which holds the Start job button clicked below.
        assertEquals(JobListActivity.class, home.getClass());
        Launcher.run(2000);

        FieldAssessmentTest.answerAll(home);
        assertTrue(Launcher.click(home, "Start job"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue without saving"));
        Launcher.run(3000);
        assertTrue(Launcher.clickDialog("Continue"));
        Launcher.run(3000);
        Launcher.runUntil(() -> Launcher.state().contains("\"status\":\"STARTED_APPLICATION\""), 30000);
        String state = Launcher.state();
        // The four substrings are matched independently across the whole state, so they need not
        // come from the same message.
        assertTrue(state, state.contains("\"action\":\"Publish\"") && state.contains("dispatch-work-mobile-service.fifo")
                && state.contains("\"status\":\"STARTED_APPLICATION\"") && state.contains("\"workRecordId\":\"6201\""));
        // The label is read once, with no wait of its own, after the publish poll.
        assertTrue(Launcher.texts(home).contains("In Process"));
    }
}
