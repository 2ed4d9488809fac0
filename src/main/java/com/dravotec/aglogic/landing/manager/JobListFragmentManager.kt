/*
 * Keeps a snapshot of the job list rows and the selected work record, so that fresh data can be
 * compared with them, and totals acreage over work records. updateList must run before
 * isListUpdated or isRecordUpdated. Both read the lateinit snapshot and throw
 * UninitializedPropertyAccessException if it is unset. One lazily created instance comes from
 * getInstance.
 */
package com.dravotec.aglogic.landing.manager

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobListSection
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.landing.listners.MIJobListRow
import com.dravotec.aglogic.utils.WorkOrderManager

class JobListFragmentManager private constructor() {

    var selectedRecord: WorkRecord? = null
    private lateinit var existingRecords: List<MIJobListRow>

    /**
     * Returns [total, completed] in acres, built from the current record, the upcoming records and
     * the completed records read from AgLogicDatabase. No duplicates are removed, so a record
     * present in both sources counts twice.
     */
    fun getTotalAndCompletedAcre(currentWorkRecord: WorkRecord?, nextUpWorkRecords: List<WorkRecord>): DoubleArray {
        val allRecords: MutableList<WorkRecord>
        if (currentWorkRecord != null) {
            allRecords = ArrayList(nextUpWorkRecords)
            allRecords.add(currentWorkRecord)
        } else {
            allRecords = ArrayList(nextUpWorkRecords)
        }

        val completedWorkRecords = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCompletedWorkRecords()

        allRecords.addAll(completedWorkRecords)

        var totalAcres = 0.0
        var completedAcres = 0.0

        for (workRecord in allRecords) {
            val workOrder = workRecord.getWorkOrder()

            var totalArea: Double? = workOrder.getTotalArea()
            var completedArea: Double? = workOrder.getCompletedArea()
            // For example, 10 hectares becomes 24.7105 acres. Areas in any other unit string are
            // added without conversion.
            if ((workOrder.getAreaUnits() == "HECTARE" || workOrder.getAreaUnits() == "hc")) {
                // hectares to acres
                totalArea = totalArea?.times(2.47105)
                completedArea = completedArea?.times(2.47105)
            }
            // A record with a null total area is skipped entirely, including its completed area. A
            // null completed area adds nothing.
            totalArea?.let {
                totalAcres += totalArea
                if (completedArea != null) {
                    completedAcres += completedArea
                }
            }
        }
        return doubleArrayOf(totalAcres, completedAcres)
    }

    /**
     * Returns true when the sizes differ, when a new work record has no equal in the snapshot, or
     * when its equal has a different updatedAt. Section rows are skipped on both sides, and each
     * lookup scans the whole snapshot.
     */
    fun isListUpdated(updatedList: List<MIJobListRow>): Boolean {
        if (updatedList.size != existingRecords.size) return true

        for (mlr in updatedList) {
            var found = false
            if (mlr is JobListSection)
                continue

            // Rows that are neither JobListSection nor WorkRecord throw ClassCastException here.
            val workRecord = mlr as WorkRecord
            for (exworkRecord in existingRecords) {
                if (exworkRecord is JobListSection)
                    continue
                val existingWorkRecord = exworkRecord as WorkRecord
                found = workRecord == existingWorkRecord
                if (found && workRecord.updatedAt != existingWorkRecord.updatedAt) {
                    return true
                }
                if (found)
                    break
            }
            if (!found)
                return true
        }
        return false
    }

    /**
     * Finds the snapshot row equal to selectedRecord. If that row's work order ETag differs, the
     * row replaces selectedRecord and the result is true. No match, or a null selectedRecord,
     * gives false.
     */
    fun isRecordUpdated(): Boolean {
        for (row in existingRecords) {
            if (row is WorkRecord && row == selectedRecord) {
                val existingRecordETag = row.getWorkOrder().getETag()
                if (existingRecordETag != selectedRecord!!.getWorkOrder().getETag()) {
                    selectedRecord = row
                    return true
                }
                break
            }
        }
        return false
    }

    fun startRefreshCall() {
        WorkOrderManager.getInstance().startRefreshCalls(AgLogicApplication.context)
    }

    fun updateList(existingRecords: List<MIJobListRow>) {
        // The list is copied, so later changes to the caller's list do not alter the snapshot.
        this.existingRecords = ArrayList<MIJobListRow>(existingRecords)
    }

    companion object {
        private var jobListFragmentManager: JobListFragmentManager? = null


        fun getInstance(): JobListFragmentManager {
            if (jobListFragmentManager == null) {
                jobListFragmentManager = JobListFragmentManager()
            }
            return jobListFragmentManager as JobListFragmentManager
        }
    }
}
