/*
 * Response callback that resumes a boolean continuation with the success value. It shares the
 * isResumed flag with the error callback, so only the first callback to fire resumes.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ScheduleServiceGetJobResponseCallback(
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        try {
            if (isResumed.get() != true) {
                continuation.resume(isSuccess)
                // Set only after resume returns, so a throwing resume leaves the flag unset.
                isResumed.set(true)
            }
        } catch (e: IllegalStateException) {
            Log.e("ScheduleService", "Continuation already resumed", e)
        }
    }
}
