/*
 * Runs the submission's background step and passes its summary to onPostExecution.
 */
package com.dravotec.aglogic.ui

import com.dravotec.aglogic.data.JobSummary

suspend fun JobCompletionFormFragment.JobSubmissionAsyncTask.ExecuteJobSubmission(){
    val summary: JobSummary = doInBackground()
    onPostExecution(summary)
}
