/*
 * Suspend lambda over CoroutineScope that calls ExecuteJobSubmission on the captured submission
 * task and ignores the scope.
 */
package com.dravotec.aglogic.ui

import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentJobSubmissionAsyncTaskExecuteClosure(
    private val task: JobCompletionFormFragment.JobSubmissionAsyncTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        task.ExecuteJobSubmission()
    }
}
