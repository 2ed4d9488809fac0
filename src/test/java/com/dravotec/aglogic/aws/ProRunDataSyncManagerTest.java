package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An Ops Center applicator's job list gets its SNS and SQS clients from the app's token request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ProRunDataSyncManagerTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    @Test
    public void theJobListGetsItsAwsClients() throws Exception {
        Launcher.start();
        Activity home = Launcher.signIn("4200", "401", "5201");
        assertEquals(JobListActivity.class, home.getClass());
        Launcher.run(3000);
        assertTrue(ProRunDataSyncManager.INSTANCE.isInitialized());

    }
}
