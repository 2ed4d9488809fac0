/*
 * Runs the periodic sync the way JobScheduler would. After sign-in it stores a STARTED update for
 * job 6101 and finds the pending job that uses WorkManager's SystemJobService. It then starts that
 * service's job by hand. The test passes when the update leaves the unsynced list and the server's
 * state records STARTED_APPLICATION.
 */
package com.dravotec.aglogic.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.data.AsAppliedZipFile;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.sync.service.SyncService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.util.Date;

/** The periodic sync worker, started as Android starts it once an applicator has signed in from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SyncWorkerTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /** The periodic sync that the home screen enqueues runs through JobScheduler and posts the pending status. */
    @Test
    public void periodicSyncRunsThroughJobSchedulerAndPostsThePendingStatus() throws Exception {
        Activity home = Launcher.signIn("Prairie Co-op Dispatch", "Dana Whitfield", "Sprayer 12");
        Application app = RuntimeEnvironment.getApplication();
        WorkTrackerDatabase.getInstance(app).addJobUpdate(new JobUpdate("6101", new Date(), JobUpdate.State.STARTED, "4100", "4100"));

        JobInfo job = null;
        // The loop has no break, so if several pending jobs use SystemJobService, the last one
        // listed is taken.
        for (JobInfo j : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (SystemJobService.class.getName().equals(j.getService().getClassName())) job = j;
        }
        assertNotNull("periodic sync scheduled", job);
        // Resolving the job's component checks that SystemJobService is declared in the manifest,
        // as JobScheduler would need.
        assertNotNull(app.getPackageManager().resolveService(new Intent().setComponent(job.getService()), 0));
        SystemJobService service = Robolectric.setupService(SystemJobService.class);
        // JobParameters is built with its hidden constructor, with the job's id and extras and the
        // rest empty or false. A true return from onStartJob means the work carries on in the
        // background.
        assertTrue(service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null)));
        // The worker finishes asynchronously, so this waits until the database holds nothing
        // unsynced.
        Launcher.runUntil(() -> WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty(), 30000);

        String state = Launcher.state();
        // A STARTED update reaches the server as STARTED_APPLICATION.
        assertTrue(state, state.contains("STARTED_APPLICATION"));
        assertTrue(WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty());
    }
}
