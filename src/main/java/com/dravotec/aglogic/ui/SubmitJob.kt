/*
 * Builds the summary for a job submission and saves related records along the way, using the
 * submission task's acreage, selected observations, comments and time, plus the fragment's record
 * id, form type and work record. For forms other than EditSummary, it first totals the time spent
 * in each job state from stored job updates, saves those statistics, and sets the worker
 * signature. It then stores a COMPLETE or INCOMPLETE job update and fills the summary's comment.
 * Next it has the fragment record its observations and as-applied files, re-reads the work record,
 * and sets its status. Last, it collects and saves the changed line items, pauses one second and
 * returns the summary.
 */
package com.dravotec.aglogic.ui

import android.text.TextUtils
import android.util.Log
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobSummary
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkRecordObservations
import com.dravotec.aglogic.data.WorkRecordStatistics
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.AppUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The job update and the observations both take their time from timeInMillis.
 */
suspend fun JobCompletionFormFragment.JobSubmissionAsyncTask.SubmitJob(fragment: JobCompletionFormFragment): JobSummary {
    val observations =
        WorkRecordObservations(mAcresDone, mSelectedObservations, timeInMillis,fragment.mRecordId,fragment.workRecord.workOrderOwningOrgId,fragment.workRecord.machineOwningOrgId)

    val summary = JobSummary()

    // In EditSummary mode the field assessment answer and statistics are never loaded, so
    // summary.statistics stays unset.
    if (JobCompletionActivity.FormType.EditSummary != fragment.mFormType) {
        var agLogicDatabase = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
        summary.fieldAssessmentAnswerDBModel = agLogicDatabase.retrieveFieldAssessmentAnswer(fragment.mRecordId)
        // Holds the milliseconds per state, filled through updateStateTimeMap.
        var stateTimeMap = HashMap<JobUpdate.State, Long>()

        // Retrieve job updates
        val jobUpdates = WorkTrackerDatabase.getInstance(mActivity).retrieveJobUpdates(fragment.mRecordId, false)
        // With no job updates, no statistics are built or saved.
        if (jobUpdates != null && jobUpdates.isNotEmpty()) {
            // The first update is treated as the job start, which assumes the list is in time
            // order; the total runs from it to now.
            val startTime = jobUpdates[0].timestamp
            val endTime = java.util.Date()
            val totalTimeSpentMillis = endTime.time - startTime.time

            // Accumulate the time spent in each state
            var currentState: JobUpdate.State? = null
            var previousTimestamp: java.util.Date? = null
            // Each call passes the previous state, its start and the current timestamp. For
            // example, LOADING at 10:00 and APPLYING at 10:20 with endTime 10:50 give the calls
            // (null, null, 10:00) and (LOADING, 10:00, 10:20), then after the loop (APPLYING,
            // 10:20, 10:50).
            for (jobUpdate in jobUpdates) {
                val currentTimestamp = jobUpdate.timestamp
                JobCompletionFormFragment.updateStateTimeMap(currentState, previousTimestamp, currentTimestamp, stateTimeMap)
                currentState = jobUpdate.state
                previousTimestamp = currentTimestamp
            }
            // Closes the last state's interval at endTime, the same instant used for the total.
            JobCompletionFormFragment.updateStateTimeMap(currentState, previousTimestamp, endTime, stateTimeMap)

            // A state missing from the map is passed as null; the resolution is fixed to
            // WO_COMPLETED whatever isJobComplete is.
            val statistics = WorkRecordStatistics(
                fragment.mRecordId,
                AppUtils.convertDateToTimestamp(startTime),
                AppUtils.convertDateToTimestamp(endTime),
                totalTimeSpentMillis,
                stateTimeMap[JobUpdate.State.APPLYING],
                stateTimeMap[JobUpdate.State.WAITING],
                stateTimeMap[JobUpdate.State.LOADING],
                stateTimeMap[JobUpdate.State.MACHINE_FAILURE],
                stateTimeMap[JobUpdate.State.IDLE],
                stateTimeMap[JobUpdate.State.IN_TRANSPORT],
                WorkRecordStatistics.ResolutionType.WO_COMPLETED,
                timeInMillis, fragment.workRecord.workOrderOwningOrgId, fragment.workRecord.machineOwningOrgId
            )


            AgLogicDatabase.getInstance(fragment.activity)
                .addOrReplaceWorkRecordStatistics(statistics)

            summary.statistics = statistics
        }
    }
    if (JobCompletionActivity.FormType.EditSummary != fragment.mFormType) {
        fragment.setWorkerSignature(summary)
    }

    // The org ids here come from the stored work record, while the observations and statistics use
    // fragment.workRecord.
    var workRecord = AgLogicDatabase.getInstance(fragment.activity).retrieveWorkRecord(fragment.mRecordId)



    val state = if (fragment.isJobComplete) JobUpdate.State.COMPLETE else JobUpdate.State.INCOMPLETE

    val jobStatus = JobUpdate(
        fragment.mRecordId, Date(timeInMillis), state,
        workRecord.workOrderOwningOrgId,
        workRecord.machineOwningOrgId
    )

    jobStatus.areaCompleted = mAcresDone
    summary.jobStatus = jobStatus

    // Add job update to the database
    WorkTrackerDatabase.getInstance(mActivity).addJobUpdate(jobStatus)

    summary.observations = observations
    summary.recordId = fragment.mRecordId
    summary.workOrderOwningOrgId = workRecord.workOrderOwningOrgId
    summary.machineOwningOrgId = workRecord.machineOwningOrgId

    summary.asAppliedZipFile = fragment.asAppliedZipFile
    // In edit mode the comment is always overwritten; otherwise it is set only when
    // AppUtils.isEmptyText reports text.
    if (JobCompletionActivity.FormType.EditSummary == fragment.mFormType) {
        summary.comment = mComments
    } else if (!AppUtils.isEmptyText(mComments)) {
        summary.comment = mComments
    }
    // These run after the job update is stored and before the work record is re-read.
    fragment.recordObservations(mAcresDone, mSelectedObservations)
    fragment.recordObservationsCache()
    fragment.recordAsAppliedFiles()

    // The record is read again after the calls above rather than reusing the earlier copy; its
    // status follows isJobComplete.
    workRecord = AgLogicDatabase.getInstance(fragment.activity).retrieveWorkRecord(fragment.mRecordId)
    workRecord.status = if (fragment.isJobComplete) {
        WorkRecord.Status.COMPLETED
    } else {
        WorkRecord.Status.RECORDED
    }
    AgLogicDatabase.getInstance(fragment.activity).addOrReplaceWorkRecord(true, workRecord)

    summary.recordId = fragment.mRecordId
    var lineItems = ArrayList<LineItem>()
    var lastGuidTime = 0L

    // Every line gets the work order and record context, but only changed lines are marked
    // unsynced, given ids, saved and returned.
    for (line in fragment.workRecord.workOrder.lineItems) {
            line.workOrderId = fragment.workRecord.workOrderId
            line.workOrderOwningOrgId = fragment.workRecord.workOrderOwningOrgId
            line.machineOwningOrgId = fragment.workRecord.machineOwningOrgId
            line.workOrderAreaUnit = fragment.workRecord.workOrder.areaUnits
            line.workRecordId = fragment.mRecordId
            if (line.isChanged) {
                line.isSynced = false
                if (line.isNewAdd) {
                    // For a workOrderId of 42 and a time of 1000 ms, the guid becomes "1000_42"
                    // and the id becomes "tab_tab_1000_42".
                    if (line.id == null) {
                        val guidTime = maxOf(Calendar.getInstance().getTimeInMillis(), lastGuidTime + 1)
                        lastGuidTime = guidTime
                        line.guid = guidTime.toString() + "_" + line.workOrderId
                        line.id = "tab_tab_" + line.guid
                    }
                } else {
                    // A generated id gives its guid back by stripping the prefix, so
                    // "tab_tab_1000_42" yields "1000_42"; other lines with no guid get
                    // "recordId_workOrderId_id".
                    if (line.id.startsWith("tab_tab_")) {
                        line.guid = line.id.replace("tab_tab_", "")
                    } else if (TextUtils.isEmpty(line.guid)) {
                        line.guid = line.workRecordId + "_" + line.workOrderId + "_" + line.id
                    }
                }
                // A line that was added and then deleted is neither returned nor saved, although
                // its sync flag and ids were already set.
                if (line.isNewAdd && line.isDeleted) {
                    continue
                }
                lineItems.add(line)
                try {
                    // A clone of the line is saved; if the clone or the save fails, the error is
                    // only logged and the line stays in the returned list.
                    var clone = line.clone() as LineItem;
                    AgLogicDatabase.getInstance(fragment.activity).insertAndUpdateLineItem(clone);
                } catch (e: Exception) {
                    Log.e("Exception ", e.message.toString())

                }
            }

    }
    summary.lineItems = lineItems


    // Pauses one second after all the saves, before the summary is returned.
    kotlinx.coroutines.delay(1000L)
    return summary
}
