/*
 * Polls for a driving route from the latest stored worker position to the first work site's field
 * entry point while the service runs. start launches one IO coroutine. On each polling cycle, and
 * only when a network is reachable, it asks getComputeRoutesRequest for a body and sends it
 * through the request factory, and successful responses go to WorkRecordRouteInformation. init
 * must supply the record first, because without it every cycle builds nothing. stop ends the loop,
 * cancels the job and clears the stored route data.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.request

import com.google.gson.Gson
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.BreadCrumbServiceState
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.ServiceState
import com.dravotec.aglogic.dashboard.tender.factory.NetworkServiceRequestFactory
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.WorkRecordRouteInformation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.Logger
import com.android.volley.VolleyError
import network.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RouteAPIService(var serviceState: ServiceState) : BreadCrumbServiceState {

    /**
     * Coroutine launched by start, kept so that stop can cancel it.
     */
    private var job: Job? = null

    /**
     * Position compared against in getComputeRoutesRequest. While it is null, every call with a
     * stored position builds a request and stores that position here.
     */
    var tenderLocation: WorkerPosition? = null

    @Volatile
    var retrievalOn: Boolean = true

    var record: WorkRecord? = null

    fun init(record: WorkRecord) {
        this.record = record
    }

    /**
     * Returns null when there is no destination or no stored position, or when the stored
     * position's timestamp equals tenderLocation's. For example, if tenderLocation is stamped T
     * and the database still returns T, the result is null; a newer stamp T+60s replaces it and
     * yields a request.
     */
    fun getComputeRoutesRequest(): ComputeRoutesRequest? {
        val tenderPosition = WorkTrackerDatabase
            .getInstance(AgLogicApplication.context)
            .retrieveLatestWorkerPosition()

        // Only the first work site's entry point is used, and a null anywhere along this chain
        // returns null.
        val tenderdestination: MapMarker = record?.workOrder?.workSites?.firstOrNull()?.fieldEntryPoint
            ?: return null
        val destinationLatLng = tenderdestination.coordinates ?: return null

        if (tenderPosition != null) {
            // tenderLocation is replaced only when the timestamp differs, so the next comparison
            // runs against the position just sent.
            tenderLocation?.let { location ->
                if (tenderPosition.timestamp.time != location.timestamp.time) {
                    tenderLocation = tenderPosition

                    return ComputeRoutesRequest(
                        origin = LocationWrapper(
                            LatLngWrapper(
                                LatLng(
                                    tenderPosition.latLng.latitude,
                                    tenderPosition.latLng.longitude
                                )
                            )
                        ),
                        destination = LocationWrapper(
                            LatLngWrapper(
                                LatLng(
                                    destinationLatLng.latitude,
                                    destinationLatLng.longitude
                                )
                            )
                        ),
                        travelMode = "DRIVE"
                    )
                } else {
                    return null
                }
            } ?: kotlin.run {
                tenderLocation = tenderPosition
                return ComputeRoutesRequest(
                    origin = LocationWrapper(
                        LatLngWrapper(
                            LatLng(
                                tenderPosition.latLng.latitude,
                                tenderPosition.latLng.longitude
                            )
                        )
                    ),
                    destination = LocationWrapper(
                        LatLngWrapper(
                            LatLng(
                                destinationLatLng.latitude,
                                destinationLatLng.longitude
                            )
                        )
                    ),
                    travelMode = "DRIVE"
                )
            }
        }
        return null
    }

    override fun start() {
        // Prevents a second loop from being launched while one is already running.
        if (serviceState != ServiceState.RUNNING) {
            serviceState = ServiceState.RUNNING
            retrievalOn = true
            tenderLocation = null

            // Each start creates its own scope on the IO dispatcher, so the loop is tied to no
            // lifecycle; only stop or cancellation ends it.
            job = CoroutineScope(Dispatchers.IO).launch {
                // Checked at the top of each cycle, so a stop between cycles ends the loop before
                // another request is sent.
                while (retrievalOn && this.isActive) {
                    Logger.log(6, "Machine1 Location", "RouteAPIService Called")
                    val context = AgLogicApplication.context
                    // Without a network the cycle sends nothing but still waits the full interval.
                    if (context.isNetworkAvailable()) {
                        // Failures are only logged, and the next cycle builds a fresh request.
                        val errorListener = object : AgLogicErrorListener() {
                            override fun onErrorResponse(error: VolleyError?) {
                                Logger.log(6, "Machine1 Location", "RouteAPIService Failed")
                            }
                        }
                        val computeRoutesRequest = getComputeRoutesRequest()
                        computeRoutesRequest?.let { compReq ->
                            Logger.log(6, "Machine1 Location", "RouteAPIService request ${Gson().toJson(compReq)}")
                            val request = NetworkServiceRequestFactory.createRouteRequest(
                                context,
                                compReq,
                                { response: RouteResponse? ->
                                    Logger.log(6, "Machine1 Location", "RouteAPIService Success${Gson().toJson(response)}")
                                    // Successful responses are stored in
                                    // WorkRecordRouteInformation, the same store that stop clears.
                                    response?.let { WorkRecordRouteInformation.updateRouteInformation(it) }
                                },
                                errorListener
                            )
                            request.executeRequest(context)
                        } ?: kotlin.run { Logger.log(6, "Machine1 Location", "Error in fetching route info - 2") }
                    }
                    // delay is a suspension point, so a cancel from stop ends the loop here
                    // without waiting out the interval.
                    delay(Constants.INSTANCE.getSCHEDULE_POLLING_INTERVAL_1_MIN())
                }
            }
        }
    }

    override fun stop() {
        // The flag is cleared first, so the loop also ends when the job reference is null or the
        // job has already finished.
        retrievalOn = false
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // State is set to STOPPED and route data is cleared even if the service never started.
        serviceState = ServiceState.STOPPED
        WorkRecordRouteInformation.clearRouteInformation()

        Logger.log(6, "Machine1 Location", "RouteAPIService Stopped")
    }
}
