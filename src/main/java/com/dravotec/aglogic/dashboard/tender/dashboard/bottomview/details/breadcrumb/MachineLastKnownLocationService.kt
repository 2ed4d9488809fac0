/*
 * Polls for the machines' last known locations on a background coroutine while
 * ScheduleState.retrievalOn stays true. Each pass, start checks connectivity, builds a breadcrumb
 * search request, attaches an error listener and executes the request on the main thread. It then
 * waits one polling interval. Successful responses go to onLocationFetched, which refreshes the
 * shared GlobalMachineCache and updates the schedule state. stop marks the service stopped and
 * cancels the loop.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb

import android.util.Log
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.LocationInfo
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.MachineLocationInfo
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.GlobalMachineCache
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.factory.NetworkServiceRequestFactory
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.Logger

import network.NetworkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MachineLastKnownLocationService : BreadCrumbServiceState {

    /**
     * Only RUNNING blocks start, so a service in IDLE or STOPPED can launch a new polling loop.
     */
    var serviceState: ServiceState = ServiceState.IDLE

    private var pollingJob: Job? = null

    override fun start() {
        if (serviceState != ServiceState.RUNNING) {
            serviceState = ServiceState.RUNNING
            // GlobalScope ties the loop to the process rather than to a lifecycle, so the loop
            // ends only through stop or when retrievalOn turns false.
            pollingJob = GlobalScope.launch {
                // Poll the last known location while retrieval is on
                while (ScheduleState.retrievalOn) {
                    // When the device is offline, no request is sent, but the delay still runs, so
                    // the next attempt comes one interval later.
                    if (NetworkUtils.isOnline(AgLogicApplication.context)) {
                        val errorListener = object : AgLogicErrorListener() {
                            override fun onErrorResponse(error: VolleyError?) {
                                Logger.log(
                                    Log.ERROR,
                                    "Machine Location",
                                    "Error in fetching machine location (CL)"
                                )
                            }
                        }
                        val request = BreadcrumbHelper.getBreadcrumbRequestBodyForLastKnownLocation()
                        val agLogicPost: AgLogicPost<Array<MachineBreadcrumb>?> =
                            NetworkServiceRequestFactory.createBreadcrumbSearchRequest(
                                AgLogicApplication.context,
                                request, true, { breadcrumbs -> onLocationFetched(breadcrumbs) }, errorListener
                            )

                        // The listener receives its request only after construction, because the
                        // request itself needs the listener when it is created.
                        errorListener.setAgLogicRequest(agLogicPost)

                        Logger.log(
                            Log.ERROR,
                            "Machine Location",
                            "Location Request called (CL) ${agLogicPost.url}"
                        )

                        Logger.log(
                            Log.ERROR,
                            "Machine Location",
                            "Location Request called body (CL) ${Gson().toJson(request)}"
                        )

                        // Only the request dispatch switches to Main; the loop and its delay stay
                        // on the default dispatcher.
                        withContext(Dispatchers.Main) {
                            agLogicPost.executeRequest(AgLogicApplication.context)
                        }
                    }
                    delay(Constants.INSTANCE.getSCHEDULE_POLLING_INTERVAL_1_MIN())
                }


            }
        }
    }

    /**
     * Expects a non-null array. An empty array still refreshes the cache but leaves machine
     * locations and the schedule state unchanged.
     */
    private fun onLocationFetched(result: Array<MachineBreadcrumb>?) {
        Logger.log(
            Log.ERROR,
            "Machine Location",
            "Success in fetching machine location (CL)${Gson().toJson(result)}"
        )

        GlobalMachineCache.updateMachineData()

        if (result!!.isNotEmpty()) {
            for (machineBreadcrumb in result) {
                // Entries whose location list is null or empty are skipped, so they keep their
                // previously cached position.
                if (machineBreadcrumb.locations?.isNotEmpty() == true) {
                    GlobalMachineCache.updateMachineCurrentLocation(machineBreadcrumb)
                }
            }

            // Runs once per non-empty response, even if no entry carried any locations.
            MachineLocationInfo.updateScheduleState(LocationInfo.currentLocationAvailable)
        }
    }

    override fun stop() {
        serviceState = ServiceState.STOPPED
        // Cancellation takes effect at the next suspension point, such as the delay or the
        // withContext switch.
        pollingJob?.cancel()
        pollingJob = null
    }
}
