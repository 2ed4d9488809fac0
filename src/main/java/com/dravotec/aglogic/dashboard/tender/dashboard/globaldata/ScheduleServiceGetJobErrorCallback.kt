/*
 * Error callback that resumes a boolean continuation with the API exception. The AtomicReference
 * flag it shares with the matching response callback makes sure only the first one to fire
 * resumes.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import android.util.Log
import com.dravotec.aglogic.dashboard.tender.APIException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ScheduleServiceGetJobErrorCallback(
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Boolean>
) : (APIException) -> Unit{
    override fun invoke(error: APIException) {
        try {
            // A null flag counts as not resumed yet.
            if (isResumed.get() != true) {
                continuation.resumeWithException(error)
                isResumed.set(true)
            }
        } catch (e: IllegalStateException) {
            Log.e("ScheduleService", "Continuation already resumed", e)
        }
    }
}
