/*
 * Handles a failed line item update-and-add post for a job summary. The base listener processes
 * the error first. Then the stored request key goes to the manager's
 * markRetryPendingRequestComplete, and if executeNextCall is set, the field assessment answer post
 * starts next.
 */
package com.dravotec.aglogic.utils

import android.content.Context
import com.android.volley.VolleyError
import com.dravotec.aglogic.data.JobSummary
import com.dravotec.aglogic.requests.AgLogicErrorListener

/**
 * Helper class for [JobSummaryPostManager] [.postLineItemUpdateAndAdd] ErrorResponse
 * handler.
 */
class JobSummaryPostManagerPostLineItemUpdateAndAddErrorListenerClosure(
    private val manager: JobSummaryPostManager,
    private val requestKey: Any?,
    private val executeNextCall: Boolean,
    private val context: Context,
    private val jobSummary: JobSummary
) : AgLogicErrorListener() {
    override fun onErrorResponse(e: VolleyError?) {
        super.onErrorResponse(e)
        
        // Clear and check if there are more Postings to make
        manager.markRetryPendingRequestComplete(requestKey)
        
        // A failure here does not stop the sequence, because the field assessment answer post is
        // still attempted and the same flag is passed along to it.
        if (executeNextCall) {
            manager.postJobSummaryFieldAssessmentAnswer(context, executeNextCall, jobSummary)
        }
    }
}
