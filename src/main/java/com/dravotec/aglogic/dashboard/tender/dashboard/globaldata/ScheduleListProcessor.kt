package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.AppUtils

class ScheduleListProcessor private constructor() {

    companion object {
        const val KEY_NEW_RECORDS = "Key_NewRecords"
        const val KEY_DELETED_RECORDS = "Key_UnassignedOrders"

        @JvmStatic
        fun newInstance() = ScheduleListProcessor()
    }

    /**
     * clear records, work orders, drift data files and assets which are not referenced by the stored work records
     */
    private fun clearData(database: AgLogicDatabase) {
        val records = database.retrieveWorkRecords()
        if (!records.isNullOrEmpty()) {
            val ids = records.map { it.id }
            val workOrderIds = records.map { it.workOrderId }
            val elms = database.retrieveAllWorkRecordExcept(workOrderIds.toTypedArray())


            database.deleteAllWorkRecordsExcept(ids.toTypedArray())
            database.deleteAllWorkOrdersExcept(workOrderIds.toTypedArray())
            elms.forEach { AppUtils.deleteFile(AgLogicApplication.context, "DriftData$it") }
        } else {
            database.deleteAllWorkOrders()
            AppUtils.deleteFileWithPrefix("DriftData")
        }

        //assets
        val assets = database.retrieveAllAssignedAsset()
        if (!assets.isNullOrEmpty()) {
            database.deleteAssetsExcept(assets.toTypedArray())

        } else {
            database.deleteAllAssets()
        }
    }

    private fun fetchUnSyncData(database: AgLogicDatabase): MutableList<WorkRecord> {
        val records = database.retrieveWorkRecords()

        val unSyncData = mutableListOf<WorkRecord>()
        records.forEach {
            val workOrder = it.isWorkOrderNull
            if (workOrder != null) {
                //if workSites is empty then it's a partial workOrderData so adding it to unSynced list
                // otherwise it's already updated
                if (workOrder.workSites.isEmpty()) {
                    unSyncData.add(it)
                }
            } else {
                unSyncData.add(it)
            }
        }

        return unSyncData
    }

    fun processWorkOrderResponse(
        database: AgLogicDatabase,
        remoteRecords: Array<WorkRecord>
    ): Map<String, List<WorkRecord>?>
    {

        val response = mutableMapOf<String, List<WorkRecord>?>()
        val newRecords = mutableListOf<WorkRecord>()
        val deletedRecords = mutableListOf<WorkRecord>()
        val localRecords = database.retrieveWorkRecords()

        //records should store in DB if local DB empty
        if (localRecords.isEmpty()) {
            remoteRecords.forEach {
                if (it.sequenceNum != null && (it.status == WorkRecord.Status.IN_PROCESS || it.status == WorkRecord.Status.NOT_STARTED )) {
                    newRecords.add(it)
                    database.addOrReplaceWorkRecord(false,it)
                }
            }

            response[KEY_NEW_RECORDS] = if (newRecords.size > 0) newRecords else null
            return response
        }

        //sync up local and remote records
        remoteRecords.forEach {
            if (it.status == WorkRecord.Status.UNASSIGNED || it.status == WorkRecord.Status.ASSISTED_UNASSIGNED || it.status == WorkRecord.Status.DELETED) {
                if (database.deleteWorkRecord(it.id) > 0) {
                    deletedRecords.add(it)
                }
            } else {
                //records without a sequence number are skipped
                if (it.sequenceNum != null) {

                    val record = database.retrieveWorkRecord(it.id)

                    //we don't have this records locally yet
                    if (record == null) {
                        newRecords.add(it)
                        database.addOrReplaceWorkRecord(false,it)
                    } else {
                        //if it's completed then don't change it's status
                        if (it.status == WorkRecord.Status.AUTOMATED_COMPLETED) {
                            newRecords.add(it)
                            it.applicatorStatus = record.applicatorStatus // keep WR applicatorStatus
                            database.addOrReplaceWorkRecord(false,it)
                        }
                        //preserve existing record's status
                        else {
                            val serverStatus = it.status
                            it.status = record.status
                            //update work record
                            newRecords.add(it)
                            it.applicatorStatus = record.applicatorStatus // keep WR applicatorStatus
                            database.addOrReplaceWorkRecord(false,it)

                            //reset to server
                            it.status = serverStatus
                        }
                    }
                }
            }
        }

        // add not saved data in DB into list
        val unSyncedData = fetchUnSyncData(database)

        val finalResponse = if (newRecords.isEmpty()) {
            unSyncedData
        } else {
            unSyncedData.forEach {
                if (!newRecords.contains(it))
                    newRecords.add(it)
            }
            newRecords
        }

        response[KEY_NEW_RECORDS] = if (finalResponse.size > 0)finalResponse else null
        response[KEY_DELETED_RECORDS] = if (deletedRecords.size > 0) deletedRecords else null

        //clean up stale records, drift data and assets
        clearData(database)

        return response
    }
}
