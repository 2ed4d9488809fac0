package com.dravotec.aglogic.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {

    @Test
    public void bothDatabasesOpenEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AgLogicDatabase.getInstance(context).retrieveAllWorkRecords().isEmpty());
        assertNull(WorkTrackerDatabase.getInstance(context).retrieveLatestWorkerPosition());
    }

    @Test
    public void olderAndNewerSchemasMoveToTheCurrentVersion() {
        Context context = RuntimeEnvironment.getApplication();
        for (int from : new int[]{41, AgLogicDatabase.DATABASE_VERSION + 1}) {
            AgLogicDatabase.DatabaseHelper helper = new AgLogicDatabase.DatabaseHelper(context);
            helper.getWritableDatabase().setVersion(from);
            helper.close();
            helper = new AgLogicDatabase.DatabaseHelper(context);
            assertEquals(AgLogicDatabase.DATABASE_VERSION, helper.getWritableDatabase().getVersion());
            helper.close();
        }
        WorkTrackerDatabase tracker = WorkTrackerDatabase.getInstance(context);
        WorkTrackerDatabase.DatabaseHelper helper = tracker.new DatabaseHelper(context);
        int current = helper.getWritableDatabase().getVersion();
        helper.getWritableDatabase().setVersion(36);
        helper.close();
        helper = tracker.new DatabaseHelper(context);
        assertEquals(current, helper.getWritableDatabase().getVersion());
        helper.close();
    }
}
