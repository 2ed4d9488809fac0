/*
 * Suspend lambda that runs the task's SubmitJob for the captured fragment and returns its
 * JobSummary, so a coroutine can wait for the submission's result.
 */
package com.dravotec.aglogic.ui

import com.dravotec.aglogic.data.JobSummary
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentJobSubmissionAsyncTaskDoInBackgroundClosure(
    private val task: JobCompletionFormFragment.JobSubmissionAsyncTask,
    private val fragment: JobCompletionFormFragment
) : suspend (CoroutineScope) -> JobSummary {

    override suspend fun invoke(scope: CoroutineScope): JobSummary {
        return task.SubmitJob(fragment)
    }
}
