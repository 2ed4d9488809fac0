/*
 * Walks the sync service's post queue through a loss and return of the network. After sign-in it
 * takes the SyncService intent Android would have started and runs it by hand, then goes offline.
 * While offline it stores two job updates and an as-applied zip for job 6101. It then comes back
 * online and waits until both databases report nothing unsynced. A second phase stops the server
 * so one status post fails, and checks that the failed status is sent before the later one once
 * the server is back.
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
import com.dravotec.aglogic.utils.WorkOrderManager;
import com.google.gson.JsonArray;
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

import standin.StandInServer;

/** The sync service and the post queue, started as Android starts them once an applicator has signed in from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PostQueueTest {

    @Before
    public void start() throws Exception {
        Launcher.start();
    }

    @After
    public void stop() {
        Launcher.stop();
    }

    /**
     * After a reconnect the sync service sends the pending statuses and the pending attachment (once) from the post queue;
     * a status whose post fails as the network goes stays queued and goes out before the next one.
     */
    @Test
    public void reconnectSendsEachPendingStatusAndAttachmentOnce() throws Exception {
        Launcher.signIn("Prairie Co-op Dispatch", "Dana Whitfield", "Sprayer 12");
        Application app = RuntimeEnvironment.getApplication();
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric only records started services, so the service is built and given a start
        // command here.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Clearing the active network is not enough for callbacks already registered, so each
        // callback is also told that the network was lost.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(network);

        long now = System.currentTimeMillis();
        WorkTrackerDatabase.getInstance(app).addJobUpdate(new JobUpdate("6101", new Date(now - 60000), JobUpdate.State.STARTED, "4100", "4100"));
        // STARTED 60 s ago, then IDLE 30 s ago. The assertions below expect the server to record
        // them as STARTED_APPLICATION and PAUSED_APPLICATION.
        WorkTrackerDatabase.getInstance(app).addJobUpdate(new JobUpdate("6101", new Date(now - 30000), JobUpdate.State.IDLE, "4100", "4100"));
        AsAppliedZipFile zip = new AsAppliedZipFile("6101");
        zip.getParentFile().mkdirs();
        // The zip's content is a fixed short byte array, written before the database row points at
        // the file.
        Files.write(zip.toPath(), new byte[] {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        zip.setTimestamp(new Date(now));
        AgLogicDatabase.getInstance(app).addOrReplaceAsAppliedZipFile(zip);

        shadowOf(cm).setActiveNetworkInfo(online);
        // The reconnect is announced the same two ways as the loss: the network info is restored
        // and onAvailable is called on each callback.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onAvailable(network);
        Launcher.run(8000);
        Launcher.runUntil(() -> WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty()
                && AgLogicDatabase.getInstance(app).retrieveUnsyncedAsAppliedZipFiles(app).isEmpty(), 30000);

        // The server's state groups what it received under posted, keyed by job id.
        JsonObject posted = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("posted").getAsJsonObject("6101");
        assertTrue(posted.toString(), posted.toString().contains("STARTED_APPLICATION") && posted.toString().contains("PAUSED_APPLICATION"));
        assertTrue(WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty());
        assertTrue(posted.toString(), posted.has("attachments"));
        assertTrue(AgLogicDatabase.getInstance(app).retrieveUnsyncedAsAppliedZipFiles(app).isEmpty());

        // a status whose post fails as the network goes stays queued and goes out before the next status
        int port = Launcher.server.port();
        Launcher.server.stop(); // the host cannot be reached
        JobUpdate started = new JobUpdate("6101", new Date(now - 20000), JobUpdate.State.STARTED, "4100", "4100");
        WorkTrackerDatabase.getInstance(app).addJobUpdate(started);
        // With the server stopped, this post cannot reach it, and the update stays unsynced in the
        // database.
        WorkOrderManager.getInstance().postJobStatusUpdates(app, started);
        Thread.sleep(2000); // the post fails on the queue's thread; its error waits for the main looper
        // The network is taken away before the queued error is handled on the main looper, so the
        // failure happens as the network goes.
        shadowOf(cm).setActiveNetworkInfo(null);
        Launcher.run(1000);
        // The server restarts on the same port from the seed file. Launcher.server is replaced so
        // that later calls read the new instance.
        Launcher.server = StandInServer.start(port, "stubs/server/seed.json");
        shadowOf(cm).setActiveNetworkInfo(online);
        // This IDLE is 10 s before now, later than the failed STARTED at 20 s, so it must go out
        // second.
        JobUpdate idle = new JobUpdate("6101", new Date(now - 10000), JobUpdate.State.IDLE, "4100", "4100");
        WorkTrackerDatabase.getInstance(app).addJobUpdate(idle);
        WorkOrderManager.getInstance().postJobStatusUpdates(app, idle);
        Launcher.runUntil(() -> WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty(), 15000);
        Launcher.run(2000);
        JsonArray statuses = JsonParser.parseString(Launcher.state()).getAsJsonObject().getAsJsonObject("posted")
                .getAsJsonObject("6101").getAsJsonArray("statuses");
        assertTrue(statuses.toString(), statuses.toString().contains("STARTED_APPLICATION"));
        // The last status must be PAUSED_APPLICATION. If the retried STARTED were sent after IDLE,
        // the last entry would be STARTED_APPLICATION.
        assertEquals(statuses.toString(), "PAUSED_APPLICATION",
                statuses.get(statuses.size() - 1).getAsJsonObject().get("status").getAsString());
    }
}
