/*
 * Polls breadcrumb location history for the applicator machines of one work record and feeds the
 * results into GlobalMachineCache. init sets the record that each poll reads, and start launches a
 * single IO coroutine guarded by serviceState. stop ends the coroutine through both the
 * retrievalOn flag and job cancellation. Responses that carry non-empty locations update the
 * machine cache and mark breadcrumbs as available in MachineLocationInfo.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb

import android.util.Log
import com.google.gson.Gson
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.LocationInfo
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.MachineLocationInfo
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.GlobalMachineCache
import com.dravotec.aglogic.dashboard.tender.factory.NetworkServiceRequestFactory
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.Logger
import com.android.volley.VolleyError
import network.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BreadcrumbService(var serviceState: ServiceState) :
    BreadCrumbServiceState {
    /**
     * Volatile because stop writes it on the caller's thread while the polling coroutine reads it
     * on an IO thread.
     */
    @Volatile
    var retrievalOn = true
    /**
     * Read on every loop pass, so calling init while running switches later requests to the new
     * record.
     */
    var record: WorkRecord? = null
    private var job: Job? = null

    fun init(workRecord: WorkRecord) {
        record = workRecord
    }

    override fun start() {
        // Repeated start calls launch no second polling job while the state is RUNNING.
        if (serviceState != ServiceState.RUNNING) {
            serviceState = ServiceState.RUNNING
            retrievalOn = true

            // Polls the breadcrumb history once per interval while retrieval is on
            job = CoroutineScope(IO).launch {
                while (retrievalOn && isActive) {
                    Logger.log(Log.ERROR, "Machine Location", "Location Request called (B) BreadcrumbService Called")


                    // When offline the request is skipped for this pass but the delay still runs,
                    // so the next attempt comes one interval later.
                    if (AgLogicApplication.context.isNetworkAvailable()) {
                        val errorListener = object : AgLogicErrorListener() {
                            override fun onErrorResponse(agLogicError: VolleyError?) {
                                Logger.log(Log.ERROR, "Machine Location", "Error in fetching machine location (B)")
                            }
                        }
                        // With no record set nothing is sent; a record with no applicators still
                        // sends a request with an empty body list.
                        record?.let { r ->
                            val breadcrumbRequestBodyList =
                                BreadcrumbHelper.getBreadcrumbRequestBodyForLocationHistory(r)

                            val agLogicVssa = NetworkServiceRequestFactory.createBreadcrumbSearchRequest(
                                AgLogicApplication.context,
                                breadcrumbRequestBodyList,
                                false,
                                { breadcrumbs ->
                                    GlobalMachineCache.updateMachineData()
                                    Logger.printErrorLog("Machine Location", "Success in fetching machine location (B) " + Gson().toJson(breadcrumbs))

                                    if (breadcrumbs!!.isNotEmpty()) {
                                        for (machineBreadcrumb in breadcrumbs) {
                                            Logger.log(Log.ERROR, "Machine Location", "Locations Size " +  machineBreadcrumb.locations?.size)
                                            // Machines with null or empty locations are skipped,
                                            // so the cache and schedule state change only for
                                            // breadcrumbs holding at least one point.
                                            if (!machineBreadcrumb.locations.isNullOrEmpty()) {
                                                GlobalMachineCache.updateMachineBreadcrumb(machineBreadcrumb)
                                                MachineLocationInfo.updateScheduleState(LocationInfo.breadcrumbAvailable)
                                            }
                                        }
                                    }
                                },
                                errorListener
                            )

                            Logger.log(Log.ERROR, "Machine Location", "Location Request called (B)" + agLogicVssa.url)
                            Logger.log(
                                Log.ERROR,
                                "Machine Location",
                                "Location Request called body (B) " + Gson().toJson(breadcrumbRequestBodyList)
                            )

                            /**
                             * The listener is given the request before execution, so it is in
                             * place when any error response arrives.
                             */
                            errorListener.setAgLogicRequest(agLogicVssa)
                            agLogicVssa.executeRequest(AgLogicApplication.context)
                        }

                    }

                    // delay is cancellable, so the cancel in stop ends the loop here without
                    // waiting out the interval.
                    delay(Constants.INSTANCE.getSCHEDULE_POLLING_INTERVAL_1_MIN())
                }
            }
        }
    }

    override fun stop() {
        // Clearing the flag alone would let the loop sleep through its current delay; cancelling
        // the job interrupts it at that suspension point.
        retrievalOn = false
        job?.let {
            if (it.isActive)
                it.cancel()
        }
        Logger.log(Log.ERROR, "Machine Location", "Location Request called (B) BreadcrumbService Stopped")

        // Setting STOPPED lets a later start call launch a fresh polling job.
        serviceState = ServiceState.STOPPED
    }
}
