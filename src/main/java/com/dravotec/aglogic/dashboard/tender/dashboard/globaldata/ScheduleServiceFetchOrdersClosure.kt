/*
 * Coroutine body that fetches the work orders of each organization in parallel on the IO
 * dispatcher. It merges them into one list and hands the result, or the first failure, to a
 * continuation owned by the caller. The shared isResumed flag keeps this body and any other holder
 * of the same continuation from resuming it twice.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import android.util.Log
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.data.WorkOrderPostRequest
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ScheduleServiceFetchOrdersClosure(
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: Continuation<Pair<Boolean, List<WorkSiteRequestAttributes>>>,
    private val recordsByOrgId: Map<String, List<WorkOrderPostRequest>>,
    private val service: ScheduleService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // One async per map entry runs inside withContext, so the block returns only after
            // every fetch ends; any failure lands in the catch blocks below.
            val results = withContext(Dispatchers.IO) {
                recordsByOrgId.map { (owningOrgId, workOrderPostRequest) ->
                    async {
                        service.fetchOrders(
                            AgLogicApplication.context,
                            workOrderPostRequest,
                            owningOrgId
                        )
                    }
                }.awaitAll()
            }
            // The batch counts as successful if at least one organization's fetch succeeded; an
            // empty map gives false and an empty list.
            val isSuccess = results.any { it.first }
            val workOrdersList = ArrayList<WorkSiteRequestAttributes>()
            // Each result's order list is appended, in the map's iteration order.
            results.map {
                workOrdersList.addAll(it.second)
            }
            try {
                // The flag is read before resuming and set only after resume returns, so a resume
                // that throws leaves it unset.
                if (isResumed.get() != true) {
                    continuation.resume(Pair(isSuccess, workOrdersList))
                    isResumed.set(true)
                }
            } catch (e: IllegalStateException) {
                Log.e("ScheduleService", "Continuation already resumed", e)
            }

        } catch (e: APIException) {
            try {
                if (isResumed.get() != true) {
                    continuation.resumeWithException(e)
                    isResumed.set(true)
                }
            } catch (e: IllegalStateException) {
                Log.e("ScheduleService", "Continuation already resumed", e)
            }

        } catch (e: Exception) {
            try {
                if (isResumed.get() != true) {
                    continuation.resumeWithException(e)
                    isResumed.set(true)
                }
            } catch (e: IllegalStateException) {
                Log.e("ScheduleService", "Continuation already resumed", e)
            }
        }
    }
}
