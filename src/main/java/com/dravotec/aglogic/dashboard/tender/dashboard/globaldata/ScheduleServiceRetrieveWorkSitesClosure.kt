/*
 * Coroutine body that fetches the jobs of many work sites in parallel within the given scope and
 * combines their boolean results into one.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ScheduleServiceRetrieveWorkSitesClosure(
    private val orderIds: List<WorkSiteRequestAttributes>,
    private val service: ScheduleService
) : suspend (CoroutineScope) -> Boolean {

    // Fetches the jobs of all orders concurrently; true only if every fetch succeeded.
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val deferredJobs = orderIds.map { attributes ->
            scope.async { service.getJobSuspend(attributes) }
        }
        // An empty order list yields true, since all of nothing holds; if any fetch throws,
        // awaitAll throws instead of returning.
        return deferredJobs.awaitAll()
            .all { it }
    }
}
