/*
 * Keeps worker GPS positions, job state updates and movement updates in a local SQLite database
 * behind one process-wide instance, and reads them back for maps, movement detection and syncing.
 * Inserts go through DatabaseUtils, and a successful position insert notifies the registered
 * listeners on the calling thread. Rows are marked synced by matching their millisecond timestamp,
 * so the timestamp works as the row key. The nested helper creates three tables, two indices and a
 * trigger that trims movement updates. It migrates schema versions 35 to 39 through a
 * falling-through switch and rebuilds the database from any other old version.
 */
package com.dravotec.aglogic.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.aws.sqs.message.AssetLocationMessage;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.MovementUpdate;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.utils.AppUtils;
import com.dravotec.aglogic.utils.DatabaseUtils;
import com.dravotec.aglogic.utils.PreferencesUtils;
import com.dravotec.aglogic.utils.WorkOrderManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Most methods fetch the database through getWritableDatabase on the shared helper and, if it is
 * null, return null, an empty list or false rather than failing.
 */
public class WorkTrackerDatabase {

	/**
	 * Called synchronously from addWorkerPosition, on the inserting thread, only after the row was
	 * stored.
	 */
	public interface WorkerPositionChangeListener {
		void onWorkerPositionChanged(WorkerPosition position);
	}

	/**
	 * Created lazily on the first getInstance call and kept for the life of the process.
	 */
	private static WorkTrackerDatabase instance;

	/**
	 * Cast to int for SQLiteOpenHelper. Raising it runs onUpgrade with the stored version; only
	 * stored versions 35 to 39 are migrated in place.
	 */
	private static final long DB_VERSION = 40;

	private static final String DB_NAME = "work_tracker";

	private static final String TABLE_WORKER_POSITIONS = "worker_positions";
	public static final String WORKER_POSITION_LAT = "wp_lat";
	public static final String WORKER_POSITION_LNG = "wp_lng";
	/**
	 * Milliseconds since the epoch. It is compared with System.currentTimeMillis in
	 * deleteOlderData and used as the match key when marking rows synced.
	 */
	public static final String WORKER_POSITION_TIMESTAMP = "wp_timestamp";
	public static final String WORKER_POSITION_ACCURACY = "wp_accuracy";
	public static final String WORKER_POSITION_SATELLITES = "wp_satellites";
	public static final String WORKER_POSITION_SIGNAL_STR = "wp_signal_str";
	public static final String WORKER_POSITION_MODE = "wp_mode";
	/**
	 * Stored as 0 or 1 and set to 1 only by markWorkerPositionSynced.
	 */
	public static final String WORKER_POSITION_SYNCED = "wp_synced";
	public static final String WORKER_POSITION_SPEED = "wp_speed";
	public static final String WORKER_POSITION_NETWORK_AVAILABLE = "wp_net_available";
	/**
	 * Only rows with value 1 are returned by the unsynced-position queries and by
	 * retrieveLatestSyncableWorkerPosition.
	 */
	public static final String WORKER_POSITION_SYNCABLE = "wp_is_syncable";
	public static final String WORKER_POSITION_WORK_RECORD_ID = "wp_work_record_id";
	public static final String WORKER_POSITION_WORK_ORDER_ID = "wp_work_order_id";

	private static final String TABLE_JOB_UPDATES = "job_updates";
	public static final String JOB_UPDATE_WORK_RECORD_REF = "ju_wr_id";
	public static final String JOB_UPDATE_TIMESTAMP = "ju_timestamp";
	/**
	 * Holds the ordinal of JobUpdate.State, so reordering that enum changes the meaning of rows
	 * already stored.
	 */
	public static final String JOB_UPDATE_STATE = "ju_state";
	public static final String JOB_UPDATE_SYNCED = "ju_synced";
	/**
	 * These org id columns were added by the version-39 migration, which may give existing rows a
	 * default value.
	 */
	public static final String JOB_UPDATE_OWNING_ORG_ID = "ju_owning_org_id";
	public static final String JOB_UPDATE_MACHINE_OWNING_ORG_ID = "ju_machine_owning_org_id";

	private static final String TABLE_MOVEMENT_UPDATES = "movement_updates";
	public static final String MOVEMENT_UPDATE_MINUTES_QUERIED = "mu_mins_queried";
	public static final String MOVEMENT_UPDATE_THRESHOLD_DISTANCE = "mu_threshold_dist";
	public static final String MOVEMENT_UPDATE_CALCULATED_STATE = "mu_calc_state";
	public static final String MOVEMENT_UPDATE_AVERAGE_DISTANCE = "mu_avg_dist";
	public static final String MOVEMENT_UPDATE_TIMESTAMP = "mu_timestamp";

	private static final String INDEX_WORKER_POSITIONS = "index_worker_positions";

	private static final String INDEX_JOB_UPDATES = "index_job_updates";

	private static final String TRIGGER_MOVEMENT_UPDATES = "trigger_movement_updates";

	private static final String TRIGGER_WORKER_POSITIONS = "trigger_worker_positions";

	private DatabaseHelper mDbHelper;

	/**
	 * Registration rejects null and entries already present by equals, so each listener is called
	 * at most once per insert.
	 */
	private List<WorkerPositionChangeListener> mPositionListeners;

    /**
     * Only the first call's context is used. Taking the application context keeps the helper from
     * holding on to an activity.
     */
    public static WorkTrackerDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WorkTrackerDatabase(context.getApplicationContext());
        }

        return instance;
    }

	private WorkTrackerDatabase(Context context) {
		mDbHelper = new DatabaseHelper(context);
		mPositionListeners = new ArrayList<>();
	}

	/**
	 * Returns whatever DatabaseUtils.insertStorable reports. Unlike position inserts, job updates
	 * notify no listeners.
	 */
	public boolean addJobUpdate(JobUpdate update) {
		return DatabaseUtils.insertStorable(mDbHelper.getWritableDatabase(), TABLE_JOB_UPDATES, update);
	}

    /**
     * Each insert fires the movement trigger, which trims the table back to the newest 20
     * timestamps.
     */
    public boolean addMovementUpdate(MovementUpdate update) {
        return DatabaseUtils.insertStorable(mDbHelper.getWritableDatabase(), TABLE_MOVEMENT_UPDATES, update);
    }

    /**
     * Listeners are notified only when the insert reports success, so they never see a position
     * that was not stored.
     */
    public boolean addWorkerPosition(WorkerPosition position) {
        boolean result = DatabaseUtils.insertStorable(mDbHelper.getWritableDatabase(), TABLE_WORKER_POSITIONS, position);
		if(result) {
			// notify subscribed listeners
			List<WorkerPositionChangeListener> listenerCopy = new ArrayList<>(mPositionListeners);
			// Iterating a copy lets a listener register or unregister itself during the callback
			// without a ConcurrentModificationException on the live list.
			for (WorkerPositionChangeListener current : listenerCopy) {
				current.onWorkerPositionChanged(position);
			}
        }
        return result;
    }

    /**
     * Removes positions aged 24 hours or more, boundary included. For example, at now =
     * 1,000,000,000 the cutoff is 1,000,000,000 − 86,400,000 = 913,600,000. Job and movement
     * updates are left untouched.
     */
    public void deleteOlderData() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        db.delete(TABLE_WORKER_POSITIONS, WORKER_POSITION_TIMESTAMP + "<=?",
                new String[]{Long.toString(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24))});
    }

	public void registerWorkerPositionChangeListener(WorkerPositionChangeListener listener) {

		if (listener != null && !mPositionListeners.contains(listener)) {
			mPositionListeners.add(listener);
		}
	}

    /**
     * Remove all data in the tables of Work Tracker Database
     */
    public void removeAllData() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        // Deletes rows only; the tables, indices and trigger stay in place.
        db.delete(TABLE_WORKER_POSITIONS, null, null);
        db.delete(TABLE_JOB_UPDATES, null, null);
        db.delete(TABLE_MOVEMENT_UPDATES, null, null);
    }

	/**
	 * Does nothing for a null id; otherwise deletes every job update of that work record, synced
	 * or not.
	 */
	public void removeJobUpdates(String workRecordId) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db != null && workRecordId != null) {
			db.delete(TABLE_JOB_UPDATES, JOB_UPDATE_WORK_RECORD_REF + "=?", new String[]{workRecordId});
		}
	}

	/**
	 * The time is inlined as a literal and compared strictly, so a position stamped exactly at
	 * time is excluded.
	 */
	public List<WorkerPosition> retrieveAllWorkerPositionsSince(long time, boolean oldestFirst) {
		return retrieveWorkerPositions(WORKER_POSITION_TIMESTAMP + " > " + time, null,
				WORKER_POSITION_TIMESTAMP + (oldestFirst ? " asc " : " desc "), null);
	}

	/**
	 * Applies no state or time filter and returns the newest update for the given record and org
	 * ids.
	 */
	public JobUpdate retrieveLatestJobUpdate(String workRecordId, String owningOrgId, String machineOwningOrgId) {
		return retrieveLatestJobUpdate(workRecordId, null, owningOrgId, machineOwningOrgId);
    }

	public JobUpdate retrieveLatestJobUpdate(String workRecordId, JobUpdate.State withState, String owningOrgId, String machineOwningOrgId) {
		return retrieveLatestJobUpdateBefore(workRecordId, withState, null, owningOrgId, machineOwningOrgId);
	}

	/**
	 * Builds a WHERE clause joined with "and" from the non-null filters only; with all filters
	 * null it returns the newest job update overall. String filters use ? placeholders, and their
	 * args are appended in clause order, so workRecordId must be added before the org ids. For
	 * example, workRecordId "W", a state of ordinal 2 and owningOrgId "5" give "ju_wr_id=? and
	 * ju_state=2 and ju_owning_org_id= ?" with args ["W", "5"].
	 */
	public JobUpdate retrieveLatestJobUpdateBefore(String workRecordId, JobUpdate.State withState, Date before, String owningOrgId,
												   String machineOwningOrgId) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return null;
		}

		String selection = null;
		List<String> args = new ArrayList<>();

		if (workRecordId != null) {
			selection = JOB_UPDATE_WORK_RECORD_REF + "=?";
			args.add(workRecordId);
		}

		if (withState != null) {
            if (selection == null) {
                selection = "";
            } else {
                selection = selection + " and ";
            }
			// The state is compared by ordinal, inlined as a number and not bound as an argument.
			selection += (JOB_UPDATE_STATE + "=") + withState.ordinal();
		}

		if (before != null) {
            if (selection == null) {
                selection = "";
            } else {
            selection = selection + " and ";
            }
            // Strictly earlier than before, in milliseconds, so an update stamped at exactly that
            // instant is excluded.
            selection += JOB_UPDATE_TIMESTAMP + "<" + before.getTime();
        }

        if(owningOrgId != null) {
            if (selection == null) {
                selection = "";
            } else {
                selection = selection + " and ";
            }
            selection += JOB_UPDATE_OWNING_ORG_ID + "= ?";
            args.add(owningOrgId);
        }
		if(machineOwningOrgId != null) {
			if (selection == null) {
				selection = "";
			} else {
				selection = selection + " and ";
			}
			selection += JOB_UPDATE_MACHINE_OWNING_ORG_ID + "= ?";
			args.add(machineOwningOrgId);
		}

		// With no placeholders in the clause, the args must be null rather than an empty array.
		String[] query = args.isEmpty() ? null : args.toArray(new String[0]);
		// Descending timestamp order with limit 1 yields at most the single newest match.
		List<JobUpdate> updates = retrieveJobUpdates(selection, query, JOB_UPDATE_TIMESTAMP + " desc", "1");

		if (updates != null && !updates.isEmpty()) {
			return updates.get(0);
		}

		return null;
	}

	/**
	 * Picks the newest row whatever its syncable or synced flags.
	 */
	public WorkerPosition retrieveLatestWorkerPosition() {
        List<WorkerPosition> positions = retrieveLatestWorkerPositions(1);
        if (positions != null && !positions.isEmpty()) {
            return positions.get(0);
        }

        return null;
	}

	/**
	 * Only the first row is returned, so a count above 1 just reads extra rows, and a count of 0
	 * gives a LIMIT of 0 and a null result.
	 */
	public WorkerPosition retrieveLatestSyncableWorkerPosition(int numOfPosition) {
        List<WorkerPosition> positions = retrieveWorkerPositions(WORKER_POSITION_SYNCABLE + " = 1", null,
                WORKER_POSITION_TIMESTAMP + " desc", Integer.toString(numOfPosition));
        if (positions != null && !positions.isEmpty()) {
            return positions.get(0);
        }

        return null;
    }

	/**
	 * Results come oldest first, and the trigger keeps the count near 20. A null database gives
	 * null here, not an empty list.
	 */
	public List<MovementUpdate> retrieveMovementUpdates() {

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return null;
		}

		List<MovementUpdate> updates = new ArrayList<>();

		Cursor c = db.query(TABLE_MOVEMENT_UPDATES, null, null, null, null, null, MOVEMENT_UPDATE_TIMESTAMP);
		while (c.moveToNext()) {
			updates.add(MovementUpdate.createFromCursor(c));
		}
		c.close();

		return updates;
	}

	/**
	 * Retrieves location coordinates of worker positions for perticular order.
	 *
	 * @param orderNo order number
	 * @return list of coordinates for asset in a current particular order
	 */
	public List<LatLng> retrievePositionsForOrder(String orderNo) {
		// Has no ORDER BY, so point order follows whatever order SQLite returns. A null database
		// gives null.
		return retrieveWorkerPositions(WORKER_POSITION_WORK_ORDER_ID + " = ?", new String[]{orderNo});
	}

	/**
	 * Retrieves list of unsynced {@code WorkerPosition}s.
	 *
	 * @param ascending order of timestamp, ascending is true
	 * @return unsync worker position list
	 */
	public List<WorkerPosition> retrieveUnsyncedWorkerPositions(boolean ascending) {
		// Returns every position still awaiting upload, with no limit; the caller picks the
		// direction.
		return retrieveWorkerPositions(
				WORKER_POSITION_SYNCED + " = 0 AND " + WORKER_POSITION_SYNCABLE + " = 1", null,
				WORKER_POSITION_TIMESTAMP + (ascending ? " asc" : " desc"), null);
	}

	/**
	 * Retrieves list of unsynced worker position location messages for a tender.
	 *
	 * @param ascending order of timestamp, ascending is true
	 * @return unsync worker position location msgs
	 */
	public List<AssetLocationMessage> retrieveUnSyncedWorkerPositionMessagesForTender(boolean ascending) {
		// Same rows as the unsynced-message query, but messages carry the ops-center org id.
		return retrieveLocationMessagesForTender(WORKER_POSITION_SYNCED + " = 0 AND " + WORKER_POSITION_SYNCABLE + " = 1",
				null, WORKER_POSITION_TIMESTAMP + (ascending ? " asc" : " desc"), null);
	}

	/**
	 * Retrieves list of unsynced worker position location messages.
	 *
	 * @param ascending order of timestamp, ascending is true
	 * @return unsync worker position location msgs
	 */
	public List<AssetLocationMessage> retrieveUnsyncedWorkerPositionMessages(boolean ascending) {
		// Messages carry the org id from PreferencesUtils.getOrgId.
		return retrieveLocationMessages(
				WORKER_POSITION_SYNCED + " = 0 AND " + WORKER_POSITION_SYNCABLE + " = 1", null,
				WORKER_POSITION_TIMESTAMP + (ascending ? " asc" : " desc"), null);
	}

	/**
	 * Retrieves {@code WorkerPosition}s for autodetect.
	 *
	 * @return worker positions
	 */
	public List<WorkerPosition> retrieveWorkerPositionsForAutodetect() {
		// Returns the two oldest positions in the whole table, oldest first.
		return retrieveWorkerPositions(null, null, WORKER_POSITION_TIMESTAMP + " "
						+ "ASC", Integer.toString(2));
	}

	/**
	 * Retrieves {@code WorkerPosition}s for autodetect, recorded at or after the given time.
	 *
	 * @return worker positions
	 */
	public List<WorkerPosition> retrieveWorkerPositionsForAutodetect(long lastFenceStartTime) {
		// Returns the two oldest positions stamped at or after lastFenceStartTime, inclusive,
		// oldest first.
		return retrieveWorkerPositions(WORKER_POSITION_TIMESTAMP + " >= " + lastFenceStartTime, null, WORKER_POSITION_TIMESTAMP + " "
				+ "ASC", Integer.toString(2));
	}

	/**
	 * A null or empty id returns null rather than an empty list.
	 */
	public List<JobUpdate> retrieveJobUpdates(String workRecordId, boolean newestFirst) {

        if (TextUtils.isEmpty(workRecordId)) {
            return null;
        }

		return retrieveJobUpdates(JOB_UPDATE_WORK_RECORD_REF + "=?", new String[] {workRecordId},
				JOB_UPDATE_TIMESTAMP + (newestFirst ? " desc" : " asc"), null);
	}

	/**
	 * Returns all unsynced job updates, oldest first, whatever their work record.
	 */
	public List<JobUpdate> retrieveUnsyncedJobUpdates() {
		return retrieveJobUpdates(JOB_UPDATE_SYNCED + "=0", null,
				JOB_UPDATE_TIMESTAMP + " " + "asc", null);
	}

    /**
     * Every position row with the same millisecond timestamp is marked, not just one. The
     * in-memory flag is set only when at least one row changed. With a null database it returns
     * true only for a null position.
     */
    public boolean markWorkerPositionSynced(WorkerPosition position) {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db == null) {
            return position == null;
        }

        ContentValues values = new ContentValues();
        values.put(WORKER_POSITION_SYNCED, 1);

        boolean updated = db.update(TABLE_WORKER_POSITIONS, values, WORKER_POSITION_TIMESTAMP + "=" +
                position.getTimestamp().getTime(), null) > 0;
		if (updated) {
			position.setSynced(true);
		}

		return updated;

    }

    /**
     * Like the object overload, but matches a raw timestamp and updates no in-memory object.
     */
    public boolean markWorkerPositionSynced(Long timeStamp) {

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return timeStamp == null;
		}

		ContentValues values = new ContentValues();
		values.put(WORKER_POSITION_SYNCED, 1);

		boolean updated = db.update(TABLE_WORKER_POSITIONS, values, WORKER_POSITION_TIMESTAMP + "=" +
				timeStamp, null) > 0;

		return updated;

	}

	/**
	 * Matches on timestamp alone, so all job updates sharing that millisecond are marked, across
	 * work records.
	 */
	public boolean markJobUpdateSynced(JobUpdate update) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return update == null;
		}

		ContentValues values = new ContentValues();
		values.put(JOB_UPDATE_SYNCED, 1);

		boolean updated = db.update(TABLE_JOB_UPDATES, values, JOB_UPDATE_TIMESTAMP + "=" +
				update.getTimestamp().getTime(), null) > 0;
		if (updated) {
			update.setSynced(true);
		}

		return updated;
	}


	/**
	 * Returns false for a null database, where the object overload returns true when its argument
	 * is null.
	 */
	public boolean markJobUpdateSynced(long updateTime) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return false;
		}

		ContentValues values = new ContentValues();
		values.put(JOB_UPDATE_SYNCED, 1);

		boolean updated = db.update(TABLE_JOB_UPDATES, values, JOB_UPDATE_TIMESTAMP + "=" +
				updateTime, null) > 0;

		return updated;
	}

	/**
	 * Removing a listener that was never registered does nothing.
	 */
	public void unregisterWorkerPositionChangeListener(WorkerPositionChangeListener listener) {

		mPositionListeners.remove(listener);
	}

    private List<WorkerPosition> retrieveLatestWorkerPositions(int count) {
        return retrieveWorkerPositions(null, null, WORKER_POSITION_TIMESTAMP + " desc", Integer.toString(count));
    }

    /**
     * A shared query for the public position readers. The limit string goes straight into SQLite
     * LIMIT, and each row becomes a WorkerPosition through createFromCursor. A null database gives
     * an empty list.
     */
    private List<WorkerPosition> retrieveWorkerPositions(String selection, String[] selectionArgs, String orderBy,
                                                        String limit) {

		List<WorkerPosition> list = new ArrayList<>();
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return list;
		}
        Cursor c = db.query(TABLE_WORKER_POSITIONS, null, selection, selectionArgs, null, null, orderBy, limit);
		while (c.moveToNext()) {
			list.add(WorkerPosition.createFromCursor(c));
		}

		c.close();

		return list;
	}

	/**
	 * Lat and lng are stored as text. A row is skipped when either column is missing from the
	 * cursor (index −1) or holds SQL NULL.
	 */
	private List<LatLng> retrieveWorkerPositions(String selection, String[] selectionArgs) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return null;
		}

		List<LatLng> list = new ArrayList<>();
		Cursor c = db.query(TABLE_WORKER_POSITIONS, null, selection, selectionArgs, null, null, null, null);
		while (c.moveToNext()) {


			int index = c.getColumnIndex(WORKER_POSITION_LAT);
			String latitude = (index >= 0 && !c.isNull(index)) ?
					c.getString(index) : null;
			index = c.getColumnIndex(WORKER_POSITION_LNG);
			String longitude = (index >= 0 && !c.isNull(index)) ?
					c.getString(index) : null;

			if(latitude != null && longitude != null) {
				// Double.parseDouble throws NumberFormatException if a stored coordinate is not
				// numeric text.
				list.add(new LatLng(Double.parseDouble(latitude),
						Double.parseDouble(longitude)));
			}
		}

		c.close();

		return list;
	}

	/**
	 * A null selection and args select every row. The cursor is closed only after all rows are
	 * read.
	 */
	private List<JobUpdate> retrieveJobUpdates(String selection, String[] selectionArgs, String orderBy,
                                               String limit) {

		List<JobUpdate> list = new ArrayList<>();

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return list;
		}

        Cursor c = db.query(TABLE_JOB_UPDATES, null, selection, selectionArgs, null, null, orderBy, limit);

		while (c.moveToNext()) {
			list.add(JobUpdate.createFromCursor(c));
		}

		c.close();

		return list;
	}

	/**
	 * Gives an empty list when no asset is logged in. Each row becomes a location message stamped
	 * with that asset id and the preference org id.
	 */
	private List<AssetLocationMessage> retrieveLocationMessages(String selection, String[] selectionArgs, String orderBy,
														String limit) {

		List<AssetLocationMessage> list = new ArrayList<>();
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return list;
		}

		String assetId = AppUtils.getLoggedInAssetId(AgLogicApplication.context);
		if(assetId == null || TextUtils.isEmpty(assetId)) {		// user may not be logged in to machine anymore
			return list;
		}

		int orgId = PreferencesUtils.getOrgId();
		Cursor c = db.query(TABLE_WORKER_POSITIONS, null, selection, selectionArgs, null, null, orderBy, limit);
		while(c.moveToNext()) {
			list.add(WorkerPosition.Companion.createMachineLocationMessageFromCursor(c, orgId, assetId));
		}

		c.close();

		return list;
	}

	private List<AssetLocationMessage> retrieveLocationMessagesForTender(String selection, String[] selectionArgs, String orderBy,
																 String limit) {


		List<AssetLocationMessage> list = new ArrayList<>();
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		if (db == null) {
			return list;
		}

		String assetId = AppUtils.getLoggedInAssetId(AgLogicApplication.context);
		if(assetId == null || TextUtils.isEmpty(assetId)) {		// user may not be logged in to machine anymore
			return list;
		}

		// An absent ops-center org id becomes −1. A non-numeric value makes Integer.parseInt throw
		// NumberFormatException.
		String opCenterOrgId = PreferencesUtils.getOpCenterOrgId();
		int orgId = opCenterOrgId==null?-1:Integer.parseInt(opCenterOrgId);
		Cursor c = db.query(TABLE_WORKER_POSITIONS, null, selection, selectionArgs, null, null, orderBy, limit);
		while(c.moveToNext()) {
			list.add(WorkerPosition.Companion.createMachineLocationMessageFromCursor(c, orgId, assetId));
		}

		c.close();

		return list;
	}

    /**
     * An inner, non-static class, so it uses the outer class's table and column constants
     * directly.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
            super(context, DB_NAME, null, (int) DB_VERSION);
		}

		public void createIndices(SQLiteDatabase db) {
			// Indexed WORKER_POSITIONS tables for faster searches on [synced, timestamp] simultaneously
			db.execSQL("create index if not exists " + INDEX_WORKER_POSITIONS + " on "
					+ TABLE_WORKER_POSITIONS + " (" + WORKER_POSITION_SYNCED + ", " + WORKER_POSITION_TIMESTAMP + ")" + ";");
			// The timestamp index serves the timestamp-based lookups in markJobUpdateSynced and
			// the ordering in the job update queries.
			db.execSQL("create index if not exists " + INDEX_JOB_UPDATES + " on "
					+ TABLE_JOB_UPDATES + " (" + JOB_UPDATE_TIMESTAMP + ")" + ";");
		}

		/**
		 * "if not exists" lets this run against a database that already has the tables without
		 * error.
		 */
		public void createTables(SQLiteDatabase db) {

			// Coordinates are stored as text and parsed back with Double.parseDouble when read as
			// LatLng.
			db.execSQL("create table if not exists " + TABLE_WORKER_POSITIONS + " ("
					+ WORKER_POSITION_LAT + " text not null, "
                    + WORKER_POSITION_LNG + " text not null, "
					+ WORKER_POSITION_TIMESTAMP + " integer not null, "
                    + WORKER_POSITION_ACCURACY + " float not null, "
                    + WORKER_POSITION_SATELLITES + " integer not null default 0, "
                    + WORKER_POSITION_MODE + " integer not null, "
                    + WORKER_POSITION_SIGNAL_STR + " integer not null default 0, "
                    + WORKER_POSITION_SYNCED + " integer not null default 0, "
                    + WORKER_POSITION_WORK_RECORD_ID + " text, "
					+ WORKER_POSITION_WORK_ORDER_ID + " text, "
					+ WORKER_POSITION_NETWORK_AVAILABLE + " integer not null default 0, "
                    + WORKER_POSITION_SPEED + " text, "
                    + WORKER_POSITION_SYNCABLE + " integer not null default 0"
					+ ");");

            // The work record ref is NOT NULL, so a job update must carry one to be stored.
            db.execSQL("create table if not exists " + TABLE_JOB_UPDATES + " ("
                    + JOB_UPDATE_WORK_RECORD_REF + " text not null, "
                    + JOB_UPDATE_TIMESTAMP + " integer not null, "
                    + JOB_UPDATE_STATE + " integer not null, "
                    + JOB_UPDATE_SYNCED + " integer not null default 0, "
                    + JOB_UPDATE_OWNING_ORG_ID + " text, "
                    + JOB_UPDATE_MACHINE_OWNING_ORG_ID + " text " + ");");

			db.execSQL("create table if not exists " + TABLE_MOVEMENT_UPDATES + " ("
					+ MOVEMENT_UPDATE_MINUTES_QUERIED + " integer not null, "
                    + MOVEMENT_UPDATE_THRESHOLD_DISTANCE + " integer not null, "
					+ MOVEMENT_UPDATE_CALCULATED_STATE + " integer not null, "
					+ MOVEMENT_UPDATE_AVERAGE_DISTANCE + " float not null, "
					+ MOVEMENT_UPDATE_TIMESTAMP + " integer not null"
					+ ");");
		}

		/**
		 * After each insert the trigger deletes rows whose timestamp is not among the 20 largest.
		 * Inserting a 21st distinct timestamp removes the oldest row, but rows sharing a kept
		 * timestamp all survive, so duplicates can push the count above 20.
		 */
		public void createTriggers(SQLiteDatabase db) {
			// Movement Update trigger - maintain a data buffer of 20 elements
			db.execSQL("create trigger if not exists " + TRIGGER_MOVEMENT_UPDATES +
					" after insert on " + TABLE_MOVEMENT_UPDATES + " for each row begin delete from " + TABLE_MOVEMENT_UPDATES +
					" where " + MOVEMENT_UPDATE_TIMESTAMP + " not in (select " + MOVEMENT_UPDATE_TIMESTAMP + " from " + TABLE_MOVEMENT_UPDATES +
					" order by " + MOVEMENT_UPDATE_TIMESTAMP + " desc limit 20); end;");
		}

        @Override
		public void onCreate(SQLiteDatabase db) {
			// Tables must exist before the indices and trigger that refer to them, so this order
			// matters.
			createTables(db);
			createIndices(db);
			createTriggers(db);
		}

		/**
		 * Not a SQLiteOpenHelper callback. It is called from onDowngrade and the default upgrade
		 * branch, and dropping a table also drops its indices and triggers in SQLite.
		 */
		public void onDestroy(SQLiteDatabase db) {
			db.execSQL("drop table if exists " + TABLE_WORKER_POSITIONS + ";");
			db.execSQL("drop table if exists " + TABLE_JOB_UPDATES + ";");
			db.execSQL("drop table if exists " + TABLE_MOVEMENT_UPDATES + ";");
		}

		@Override
		public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// A downgrade wipes every stored position and update, then rebuilds an empty schema.
			onDestroy(db);
			onCreate(db);

			// we only want to update on upgarde, and not on downgrade
			if(oldVersion < newVersion){
				AppUtils.executeMobileDeviceVersionPost();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The cases fall through, so an old version runs its own steps and every later case
            // down to the break after 39. A version-35 database gets all migrations. The
            // isColumnExist checks stop later cases from adding columns again, so the repeated
            // ALTERs are harmless.
            switch (oldVersion) {
                // Only here are columns added without an existence check; versions 36 and up are
                // guarded.
                case 35:
                    db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_SYNCABLE + " integer NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_WORK_RECORD_ID + " text");
                case 36:
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORKER_POSITIONS, WORKER_POSITION_SYNCABLE)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_SYNCABLE + " integer NOT NULL DEFAULT 0");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORKER_POSITIONS, WORKER_POSITION_WORK_RECORD_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_WORK_RECORD_ID + " text");
                    }
                case 37:
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORKER_POSITIONS, WORKER_POSITION_SYNCABLE)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_SYNCABLE + " integer NOT NULL DEFAULT 0");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORKER_POSITIONS, WORKER_POSITION_WORK_RECORD_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_WORK_RECORD_ID + " text");
                    }
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORKER_POSITIONS, WORKER_POSITION_WORK_ORDER_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_WORK_ORDER_ID + " text");
                    }
                case 38:
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORKER_POSITIONS, WORKER_POSITION_SPEED)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORKER_POSITIONS + " ADD COLUMN " + WORKER_POSITION_SPEED+ "  text ");
                    }
                case 39: // add owning org id columns, defaulting to the current org id
                    // Prefers the ops-center org id and falls back to the numeric preference org
                    // id as a string.
                    String org_id = PreferencesUtils.getOpCenterOrgId();
                    if(org_id == null){
                        org_id = String.valueOf(PreferencesUtils.getOrgId());
                    }
                    // For an empty org id the columns get no default; otherwise existing rows take
                    // it, e.g. org id 12 yields " text DEFAULT 12 ".
                    String default_action_org_id = TextUtils.isEmpty(org_id)?" text ": " text DEFAULT "+org_id+" ";
                    if (!DatabaseUtils.isColumnExist(db, TABLE_JOB_UPDATES, JOB_UPDATE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_JOB_UPDATES + " ADD COLUMN " + JOB_UPDATE_OWNING_ORG_ID+default_action_org_id);
                    }
                    if (!DatabaseUtils.isColumnExist(db, TABLE_JOB_UPDATES, JOB_UPDATE_MACHINE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_JOB_UPDATES + " ADD COLUMN " + JOB_UPDATE_MACHINE_OWNING_ORG_ID+default_action_org_id);
                    }
                    break;
                // Any other stored version is dropped and recreated, losing all stored data.
                default:
                    onDestroy(db);
                    onCreate(db);
                    break;
            }

			// Runs only on a real version increase. It runs inside the getWritableDatabase call
			// that opened the database, so these refresh calls happen there before that call
			// returns.
			if(newVersion > oldVersion) {
				// update on upgrade
				WorkOrderManager.getInstance().retrieveOrganizationPreferences(AgLogicApplication.context);
				if(PreferencesUtils.isConnectedWithOpsCenter()) {
					WorkOrderManager.getInstance().startRefreshCalls(AgLogicApplication.context);
				}else{
					WorkOrderManager.getInstance().fetchStandardUOM();
				}
				AppUtils.executeMobileDeviceVersionPost();
			}
		}
	}
}
