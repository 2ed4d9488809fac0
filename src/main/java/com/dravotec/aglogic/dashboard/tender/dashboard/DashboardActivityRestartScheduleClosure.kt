/*
 * Coroutine body that restarts the dashboard's data flow: it starts schedule retrieval when the
 * activity has a schedule view model, then starts the live data monitor client.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import com.dravotec.aglogic.dashboard.tender.ldm.LiveDataMonitorClient
import kotlinx.coroutines.CoroutineScope

internal class DashboardActivityRestartScheduleClosure(
    private val activity: DashboardActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.scheduleViewModel?.startScheduleRetrieval()
        LiveDataMonitorClient.start()
    }
}
