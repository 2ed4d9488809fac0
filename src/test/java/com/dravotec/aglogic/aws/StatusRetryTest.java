/*
 * Simulates losing the network, writes two job updates straight into the local database while
 * offline, then restores the network. It checks that the sync service publishes both statuses
 * exactly once and leaves no update unsynced. The sync service is started by hand from its
 * recorded intent. Connectivity is switched by changing the active network info and also by
 * calling every registered network callback.
 */
package com.dravotec.aglogic.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.dravotec.aglogic.Launcher;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.sync.service.SyncService;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/** The Ops Center statuses kept while offline reach SNS after a reconnect, through the sync service's retry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StatusRetryTest {

    @After
    public void stop() {
        Launcher.stop();
    }

    /** After a reconnect: the statuses kept while offline go out through SNS, once each, and are marked synced. */
    @Test
    public void reconnectPublishesTheStatusesKeptOffline() throws Exception {
        Launcher.start();
        Launcher.signIn("4200", "401", "5201");
        Application app = RuntimeEnvironment.getApplication();
        Intent sync = shadowOf(app).getNextStartedService();
        // Unlike signInWithTracker's loop, this one reads the first intent before testing it. If
        // no SyncService intent is queued, getComponent() on null throws.
        while (!SyncService.class.getName().equals(sync.getComponent().getClassName())) {
            sync = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        Launcher.run(2000);

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The network and its info are saved before going offline, so the same objects can be
        // restored afterwards.
        Network network = cm.getActiveNetwork();
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Both steps are needed: the null info reaches code that asks for the active network info,
        // and the callbacks reach code registered for changes.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(network);
        long now = System.currentTimeMillis();
        // Timestamps 60 s and 30 s before now keep the two updates ordered as STARTED, then
        // LOADING.
        WorkTrackerDatabase.getInstance(app).addJobUpdate(new JobUpdate("6201", new Date(now - 60000), JobUpdate.State.STARTED, "4200", "4200"));
        WorkTrackerDatabase.getInstance(app).addJobUpdate(new JobUpdate("6201", new Date(now - 30000), JobUpdate.State.LOADING, "4200", "4200"));

        shadowOf(cm).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onAvailable(network);
        // The fixed 8 s run gives the retry time to fire before the poll on the database starts.
        Launcher.run(8000);
        Launcher.runUntil(() -> WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty(), 30000);
        String state = Launcher.state();
        assertTrue(state, state.contains("\"status\":\"STARTED_APPLICATION\"") && state.contains("\"status\":\"STARTED_LOADING\""));
        // Exactly two messages, one for each stored update; a repeated send or any other message
        // raises the count and fails.
        assertEquals(state, 2, JsonParser.parseString(state).getAsJsonObject().getAsJsonArray("messages").size());
        assertTrue(WorkTrackerDatabase.getInstance(app).retrieveUnsyncedJobUpdates().isEmpty());
    }
}
