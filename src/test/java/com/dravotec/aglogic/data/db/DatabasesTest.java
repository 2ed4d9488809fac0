/*
 * Checks the two on-device databases through their helpers and singletons, against the Robolectric
 * application's files. Freshly opened, both hold nothing. A stored schema version below or above
 * the current one is brought to the current version when the helper opens again. A tracker
 * database built by hand at version 37 or 38 ends up with the speed and owning-org columns. Each
 * version test writes a version, closes the helper, reopens it with a new helper and reads the
 * version back.
 */
package com.dravotec.aglogic.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravotec.aglogic.utils.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {

    @Test
    public void bothDatabasesOpenEmpty() {
        // Nothing is seeded in the test application's context, so both databases start without
        // rows.
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AgLogicDatabase.getInstance(context).retrieveAllWorkRecords().isEmpty());
        // With no positions stored, the latest-position lookup answers null rather than an empty
        // position.
        assertNull(WorkTrackerDatabase.getInstance(context).retrieveLatestWorkerPosition());
    }

    @Test
    public void olderAndNewerSchemasMoveToTheCurrentVersion() {
        Context context = RuntimeEnvironment.getApplication();
        // 41 lies below the current version and DATABASE_VERSION + 1 above it, so one loop covers
        // both directions; each round must end with DATABASE_VERSION stored.
        for (int from : new int[]{41, AgLogicDatabase.DATABASE_VERSION + 1}) {
            AgLogicDatabase.DatabaseHelper helper = new AgLogicDatabase.DatabaseHelper(context);
            helper.getWritableDatabase().setVersion(from);
            // Closing first makes the next helper open the file again and meet the version just
            // written.
            helper.close();
            helper = new AgLogicDatabase.DatabaseHelper(context);
            assertEquals(AgLogicDatabase.DATABASE_VERSION, helper.getWritableDatabase().getVersion());
            helper.close();
        }
        WorkTrackerDatabase tracker = WorkTrackerDatabase.getInstance(context);
        // The tracker's DatabaseHelper is an inner class, so it is built from the instance that
        // getInstance returns.
        WorkTrackerDatabase.DatabaseHelper helper = tracker.new DatabaseHelper(context);
        // The expected end value is read from a fresh open rather than from a constant.
        int current = helper.getWritableDatabase().getVersion();
        // Version 36 is forced into the file; the reopened helper must report the version read
        // just before.
        helper.getWritableDatabase().setVersion(36);
        helper.close();
        helper = tracker.new DatabaseHelper(context);
        assertEquals(current, helper.getWritableDatabase().getVersion());
        helper.close();
    }

    /** A tracker database of version 37 or 38 gets every later step: the speed column, then the owning-org columns. */
    @Test
    public void trackerFrom37Or38GetsTheLaterColumns() {
        Context context = RuntimeEnvironment.getApplication();
        WorkTrackerDatabase tracker = WorkTrackerDatabase.getInstance(context);
        for (int from : new int[]{37, 38}) {
            // Deleting the file lets each round start from the hand-made schema, not from the one
            // the previous round upgraded.
            context.deleteDatabase("work_tracker");
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("work_tracker"), null);
            old.execSQL("create table worker_positions (wp_lat text not null, wp_lng text not null, wp_timestamp integer not null, "
                    + "wp_accuracy float not null, wp_satellites integer not null default 0, wp_mode integer not null, "
                    + "wp_signal_str integer not null default 0, wp_synced integer not null default 0, wp_work_record_id text, "
                    + "wp_work_order_id text, wp_net_available integer not null default 0, wp_is_syncable integer not null default 0"
                    + (from == 38 ? ", wp_speed text)" : ")"));
            old.execSQL("create table job_updates (ju_wr_id text not null, ju_timestamp integer not null, ju_state integer not null, "
                    + "ju_synced integer not null default 0)");
            old.setVersion(from);
            old.close();
            WorkTrackerDatabase.DatabaseHelper helper = tracker.new DatabaseHelper(context);
            SQLiteDatabase db = helper.getWritableDatabase();
            // All three columns are checked on the same connection the helper opened, after
            // whatever steps it ran.
            assertTrue(DatabaseUtils.isColumnExist(db, "worker_positions", WorkTrackerDatabase.WORKER_POSITION_SPEED));
            assertTrue(DatabaseUtils.isColumnExist(db, "job_updates", WorkTrackerDatabase.JOB_UPDATE_OWNING_ORG_ID));
            assertTrue(DatabaseUtils.isColumnExist(db, "job_updates", WorkTrackerDatabase.JOB_UPDATE_MACHINE_OWNING_ORG_ID));
            helper.close();
        }
    }
}
