/*
 * Keeps the job-list rows last shown and the selected work record in one shared instance, and
 * compares fresh data against them. updateList stores a snapshot that isListUpdated and
 * isRecordUpdated then read, so it must run before either of them, or the lateinit property
 * throws. getTotalAndCompletedAcre sums area figures from the given records plus every completed
 * record in the database.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.MIJobListRow
import com.dravotec.aglogic.data.JobListSection
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.WorkOrderManager

import java.util.ArrayList

class JobListFragmentManager private constructor() {
    /**
     * Filled with a copy in updateList, so later changes to the caller's list do not affect
     * comparisons.
     */
    private lateinit var existingRecords: List<MIJobListRow>
    var selectedRecord: WorkRecord? = null

    companion object {
        private var jobListFragmentManager: JobListFragmentManager? = null

        /**
         * Created on the first call and reused afterwards.
         */
        fun getInstance(): JobListFragmentManager {
            val manager = jobListFragmentManager ?:
                        JobListFragmentManager().also { jobListFragmentManager = it }

            return manager
        }
    }

    /**
     * Records with a null total add nothing, and a completed figure counts only when its record's
     * total is present. Areas in "HECTARE" or "hc" are scaled by 2.47105 before summing. Example:
     * 10 total and 4 completed in HECTARE add 24.7105 and 9.8842. Returns the total first and the
     * completed area second.
     */
    fun getTotalAndCompletedAcre(jobInProgressRow: WorkRecord?, nextUpJobs: List<WorkRecord>): DoubleArray {
        val allRecords =
            if (jobInProgressRow != null) {
            var allRecords = ArrayList(nextUpJobs)
            allRecords.add(jobInProgressRow)
            allRecords
        } else {
            ArrayList(nextUpJobs)
        }

        val completedJobs: List<WorkRecord>
                = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveCompletedWorkRecords()

        allRecords.addAll(completedJobs)

        var totalArea = 0.0
        var completedArea = 0.0
        for (workRecord in allRecords) {
            var workOrder: WorkOrder = workRecord.workOrder
            var total: Double? = workOrder.totalArea
            var completed: Double? = workOrder.completedArea

            if ((workOrder.areaUnits == "HECTARE") || (workOrder.areaUnits == "hc")) {
                total = total?.times(2.47105)
                completed = completed?.times(2.47105)
            }
            if (total != null) {
                totalArea += total
                if (completed != null) {
                    completedArea += completed
                }
            }
        }
        return doubleArrayOf(totalArea, completedArea)
    }

    /**
     * Reports a change when the sizes differ, when a non-section row has no equal row in the
     * snapshot, or when its match has a different updatedAt. Section rows count only toward the
     * size; every other row must be a WorkRecord, or the cast throws.
     */
    fun isListUpdated(updatedList: List<MIJobListRow>): Boolean {
        if (updatedList.size != existingRecords.size) {
            return true
        }
        for (workRecord1 in updatedList) {
            if (workRecord1 !is JobListSection) {
                val updatedRecord = workRecord1 as WorkRecord
                var recordFound = false
                for (workRecord2 in existingRecords) {
                    if (workRecord2 !is JobListSection) {
                        val existingRecord = workRecord2 as WorkRecord
                        recordFound = updatedRecord == existingRecord
                        if (recordFound) {
                            if (updatedRecord.updatedAt != existingRecord.updatedAt) {
                                return true
                            }
                            break
                        }
                    }
                }
                if (!recordFound) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Finds the snapshot row equal to selectedRecord and compares their work-order eTags. On a
     * difference the fresh row replaces selectedRecord and true is returned. With no selection or
     * no matching row, it returns false.
     */
    fun isRecordUpdated(): Boolean {
        var updated = false
        for (workRecord in existingRecords) {
            if (workRecord is WorkRecord) {
                if (workRecord == selectedRecord) {
                    val newETag: String? = workRecord.workOrder.eTag
                    val oldETag: String? = selectedRecord!!.workOrder.eTag

                    if (newETag != oldETag) {
                        selectedRecord = workRecord
                        updated = true
                    }
                    break
                }
            }
        }
        return updated
    }

    fun startRefreshCall() {
        WorkOrderManager.getInstance().startRefreshCalls(AgLogicApplication.getContext())
    }

    fun updateList(workRecordList: List<MIJobListRow>) {
        existingRecords = ArrayList(workRecordList)
    }
}
