/*
 * Handles a successful attachment upload: it marks the job's as-applied zip file as synced and
 * saves it to the local database. When executeNextCall is set, it then posts the job status.
 * Before that post, the observed completed area, if present, is copied onto the status as a
 * double.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.Listener
import android.content.Context
import android.util.Log
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.JobSummary
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.JobSummaryPostManager

class WorkRecordAttachmentPostListener internal constructor(
    private val mContext: Context,
    private val executeNextCall: Boolean,
    private val jobSummary: JobSummary
) : Listener<String> {
    override fun onResponse(responseString: String?) {
        jobSummary.asAppliedZipFile?.isSynced = true
        AgLogicDatabase.getInstance(mContext)
            .addOrReplaceAsAppliedZipFile(jobSummary.asAppliedZipFile)
        if (Constants.DEBUG_MODE) Log.d(
            "AgLogic",
            String.format(
                "Marked as applied file %s as synced",
                jobSummary.asAppliedZipFile
            )
        )
        // With no job status nothing further is posted; missing observations or a missing area
        // leave the status's areaCompleted unchanged.
        if (executeNextCall) {
            val jobStatus = jobSummary.jobStatus
            if (jobStatus != null) {
                val observations = jobSummary.observations
                if (observations != null) {
                    val areaCompleted = observations.areaCompleted
                    if (areaCompleted != null) {
                        jobStatus.areaCompleted = areaCompleted.toDouble()
                    }
                }
                JobSummaryPostManager.instance
                    .postJobSummaryAssetStatus(mContext, jobStatus)
            }
        }
    }
}
