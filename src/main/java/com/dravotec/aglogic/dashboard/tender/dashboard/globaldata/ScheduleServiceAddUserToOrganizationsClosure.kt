/*
 * Coroutine body that sends one org-user permission request per owning organization id, all
 * started at once in the given scope. It reports whether any of them came back as created.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ScheduleServiceAddUserToOrganizationsClosure(
    private val workOrderOwningOrgIds: List<String>,
    private val service: ScheduleService
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val deferredJobs = workOrderOwningOrgIds.map { owningOrgId ->
            scope.async {
                service.getJobSuspendForOrgUserPermissionsRequest(owningOrgId)
            }
        }

        // Waits for every request; if one async throws, awaitAll throws and no result is returned.
        val results = deferredJobs.awaitAll()

        // Only 201 counts; any other code, 204 among them, does not. An empty id list gives false.
        return results.any { it.second == HttpURLConnection.HTTP_CREATED }
    }
}
