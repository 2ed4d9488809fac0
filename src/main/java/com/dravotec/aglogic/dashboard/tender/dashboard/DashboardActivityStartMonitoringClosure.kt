/*
 * Coroutine body that registers the activity's network monitoring, then starts schedule retrieval
 * if a schedule view model exists and starts the live data monitor client. Apart from the first
 * step, it matches the restart closure.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import com.dravotec.aglogic.dashboard.tender.ldm.LiveDataMonitorClient
import kotlinx.coroutines.CoroutineScope

internal class DashboardActivityStartMonitoringClosure(
    private val activity: DashboardActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerNetworkMonitoring()
        activity.scheduleViewModel?.startScheduleRetrieval()
        LiveDataMonitorClient.start()
    }
}
