/*
 * Success callback for an organization's user-permission request. It resumes the caller with the
 * organization id and the HTTP response code as given, unless the shared isResumed flag shows the
 * continuation has already been resumed.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ScheduleServiceOrgUserPermissionsSuccessCallback(
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Pair<String, Int>>,
    private val owningOrgId: String
) : (Int) -> Unit {
    override fun invoke(responseCode: Int) {
        try {
            if (isResumed.get() != true) {
                // The code is passed through unchanged; callers such as the add-user closure
                // compare it with 201.
                continuation.resume(Pair(owningOrgId, responseCode))
                isResumed.set(true)
            }
        } catch (e: IllegalStateException) {
            Log.e("ScheduleService", "Continuation already resumed", e)
        }
    }
}
