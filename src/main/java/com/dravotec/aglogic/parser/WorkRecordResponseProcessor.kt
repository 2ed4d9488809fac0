/*
 * Merges a server list of work records into the local database and reports which records are new
 * and which were deleted. When nothing is stored locally, it saves only remote records that have a
 * sequence number and are in process or not started, then returns at once. Otherwise it saves
 * eligible remote records and removes records the server marks unassigned, assisted-unassigned or
 * deleted, along with their work order and drift data. It then adds local records that lack work
 * sites, plus unsynced records. The result map holds each list under KEY_NEW_RECORDS or
 * KEY_DELETED_RECORDS, or null when that list is empty.
 */
package com.dravotec.aglogic.parser

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.AppUtils

class WorkRecordResponseProcessor private constructor() {
    fun processWorkOrderResponse(
        database: AgLogicDatabase,
        remoteRecords: List<WorkRecord>
    ): Map<String, List<WorkRecord?>?> {
        val response = HashMap<String, List<WorkRecord?>?>()
        var newRecords: MutableList<WorkRecord> = ArrayList()
        val deletedRecords: MutableList<WorkRecord> = ArrayList()

        // The empty check chooses between the first-load path and the full merge below.
        val storedLocalRecords = database.retrieveWorkRecords()
        if (storedLocalRecords.isEmpty()) {
            for (record in remoteRecords) {
                // Records without a sequence number are ignored on both paths.
                if (record.sequenceNum != null && (
                            record.status === WorkRecord.Status.IN_PROCESS
                                    || record.status === WorkRecord.Status.NOT_STARTED)
                ) {
                    newRecords.add(record)
                    database.addOrReplaceWorkRecord(false, record)
                }
            }

            // Return here so we do not have to check anything else
            response[KEY_NEW_RECORDS] = if (newRecords.size > 0) newRecords else null
            return response
        }

        for (record in remoteRecords) {
            if (record.sequenceNum != null) {
                val localStoredRecord = database.retrieveWorkRecord(record.id)
                // Skip test: NOT_STARTED records are never skipped, IN_PROCESS records are skipped
                // only when the local copy is completed or incompleted, and every other remote
                // status is skipped. For example, a remote IN_PROCESS record whose local copy is
                // completed is skipped, and a remote DELETED record is skipped.
                if (((localStoredRecord != null && localStoredRecord.isRecordCompletedOrInCompleted()) ||
                    (record.status !== WorkRecord.Status.IN_PROCESS)) && (record.status !== WorkRecord.Status.NOT_STARTED)
                ) {
                    // Among skipped records, an AUTOMATED_COMPLETED one that already exists
                    // locally is still saved and reported as new.
                    if (localStoredRecord != null && record.status === WorkRecord.Status.AUTOMATED_COMPLETED) {
                        newRecords.add(record)
                        database.addOrReplaceWorkRecord(false, record)
                    }
                    continue
                }

                val oldStatus = record.status

                // Store the record with the local status, then restore the remote one.
                if (localStoredRecord != null) {
                    record.status = localStoredRecord.status
                }
                newRecords.add(record)
                database.addOrReplaceWorkRecord(false, record)
                // Restoring the remote status matters because the deletion pass below tests the
                // status of these same objects.
                record.status = oldStatus
            }
        }

        // The label lets the inner search move straight on to the next remote record.
        outer@ for (record in remoteRecords) {
            if (((record.status === WorkRecord.Status.UNASSIGNED
                        || record.status === WorkRecord.Status.ASSISTED_UNASSIGNED
                        || record.status === WorkRecord.Status.DELETED)
                        && database.isWorkRecordExist(record.id))
            ) {
                // When the work order has a completed or incompleted record for the day, only the
                // record row is removed, and it is not reported as deleted.
                if (database.isWorkRecordCompletedOrInCompletedForDay(record.workOrderId)) {
                    database.removeWorkRecord(record)
                } else {
                    // If a record for the same work order was saved as new above, only this record
                    // row is removed, and its work order and drift data are kept.
                    for (newRecord in newRecords) {
                        if (newRecord.workOrderId == record.workOrderId) {
                            //this is case if we have added entry in newRecord list and in deletedRecords sent by server.
                            database.removeWorkRecord(record)
                            continue@outer
                        }
                    }

                    // Remove the record together with its work order and drift data.
                    database.removeWorkRecord(record)
                    database.removeWorkOrder(record.workOrderId)
                    AppUtils.removeDriftwatchDataAvailableKey(
                        AgLogicApplication.context,
                        record.workOrderId
                    )
                    AppUtils.deleteFile(
                        AgLogicApplication.context,
                        "DriftData" + record.workOrderId
                    )

                    // Only this branch fills deletedRecords, so the deleted list never holds the
                    // records removed in the two branches above.
                    deletedRecords.add(record)
                }
            }
        }

        for (record in storedLocalRecords) {
            // Add local records that are not recorded and have no work sites.
            if ((record.status !== WorkRecord.Status.RECORDED) &&
                ((record.isWorkOrderNull == null) || (record.workOrder.workSites == null) || (record.workOrder.workSites.size <= 0)) &&
                !newRecords.contains(record) && !deletedRecords.contains(record)
            ) {
                newRecords.add(record)
            }
        }

        // This re-reads the database after the saves and removals above, so it reflects the merge.
        val unsyncdRecords = fetchUnSyncData(database)
        if (newRecords.isEmpty()) {
            // With nothing collected, the unsynced list simply replaces the empty one.
            newRecords = unsyncdRecords
        } else {
            for (record in unsyncdRecords) {
                if (!newRecords.contains(record)) {
                    newRecords.add(record)
                }
            }
        }

        // Empty lists are stored as null, so callers test for null rather than for emptiness.
        response[KEY_NEW_RECORDS] = if (newRecords.size > 0) newRecords else null
        response[KEY_DELETED_RECORDS] = if (deletedRecords.size > 0) deletedRecords else null

        return response
    }

    /**
     * Returns every stored record whose work order is null or has a null or empty workSites list.
     */
    private fun fetchUnSyncData(database: AgLogicDatabase): MutableList<WorkRecord> {
        val localRecords = database.retrieveWorkRecords()
        val recordsToSync: MutableList<WorkRecord> = ArrayList<WorkRecord>()
        for (record in localRecords) {
            val workOrder: WorkOrder? = record.isWorkOrderNull
            if (workOrder != null) {
                if (workOrder.workSites.isNullOrEmpty()) {
                    recordsToSync.add(record)
                }
            } else {
                recordsToSync.add(record)
            }

        }
        return recordsToSync
    }

    companion object {
        const val KEY_NEW_RECORDS = "Key_NewRecords"
        const val KEY_DELETED_RECORDS = "Key_UnassignedOrders"

        @JvmStatic
        fun newInstance(): WorkRecordResponseProcessor {
            return WorkRecordResponseProcessor()
        }
    }
}
