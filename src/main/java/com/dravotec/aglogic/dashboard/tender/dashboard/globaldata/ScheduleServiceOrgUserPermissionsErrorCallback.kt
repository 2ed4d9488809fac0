/*
 * Error callback for an organization's user-permission request. It never throws the failure on:
 * the caller's continuation gets the organization id with 204 instead. The isResumed flag shared
 * with the success callback means only the first callback to fire resumes it.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import android.util.Log
import com.dravotec.aglogic.dashboard.tender.APIException
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ScheduleServiceOrgUserPermissionsErrorCallback(
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Pair<String, Int>>,
    private val owningOrgId: String
) : (APIException) -> Unit {
    override fun invoke(error: APIException) {
        try {
            // A null flag counts as not resumed.
            if (isResumed.get() != true) {
                // A failed request is reported as "no content" for this organization
                continuation.resume(Pair(owningOrgId, HttpURLConnection.HTTP_NO_CONTENT))
                isResumed.set(true)
            }
        } catch (e: IllegalStateException) {
            Log.e("ScheduleService", "Continuation already resumed", e)
        }
    }
}
