/*
 * Holds the work record shown on the schedule detail page and an ETA summary, each as
 * MediatorLiveData fed from shared observable sources. retrieveWorkRecord loads a record by id and
 * publishes it, then starts the breadcrumb and route services for it. After that, each
 * scheduleChanged event re-reads the record and republishes it only when one of its tracked fields
 * differs. Route responses are turned into ETADetails by updateEtaDetails. stop() tears down both
 * services and clears breadcrumb data, then broadcasts detailPageClosed, so it belongs with
 * closing the page.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.BreadcrumbService
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ConversionUtils
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MachineDataRepository
import com.dravotec.aglogic.dashboard.tender.googleApis.route.request.RouteAPIService
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.ETADetails
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.WorkRecordRouteInformation
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.WorkRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class ScheduleDetailViewModel(
    private val scheduleRepository: ScheduleRepository,
    private val breadcrumbService: BreadcrumbService,
    private val routeAPIService: RouteAPIService
) : ViewModel() {
    val workRecord = MediatorLiveData<WorkRecord?>()
    val etaDetails = MediatorLiveData<ETADetails?>()
    /**
     * Created here rather than injected; its breadcrumb display is enabled in
     * startBreadcrumbRetrieval and disabled again in stop.
     */
    private var machineDataRepository: MachineDataRepository = MachineDataRepository()

    /**
     * The sources are attached at construction, and MediatorLiveData only observes them while it
     * has active observers.
     */
    init {
        workRecord.addSource(
            ScheduleState.scheduleState,
            {
                updateOnStateChange(workRecord, it)
            }
        )

        etaDetails.addSource(
            WorkRecordRouteInformation.workRecordRouteInformation,
            {
                updateEtaDetails(etaDetails, it)
            }
        )
    }

    private fun startBreadcrumbRetrieval(workRecord: WorkRecord) {
        try {
            // Breadcrumbs start only for work orders with at least one assigned applicator asset.
            // Any exception is caught and logged, so retrieveWorkRecord still goes on to start the
            // route service.
            if(workRecord.workOrder.getAssignedAssets(Asset.AssetType.APPLICATOR).isNotEmpty()){
                // Old breadcrumb data is discarded before display is enabled, so it is not shown
                // for the new record.
                machineDataRepository.clearBreadcrumbData()
                machineDataRepository.enabledShowBreadcrumb(workRecord)
                breadcrumbService.init(workRecord)
                breadcrumbService.start()
                Log.e("Machine Location", "BreadcrumbService initialized successfully")
            }
        } catch (e: Exception) {
            Log.e("Machine Location", "Error initializing BreadcrumbService", e)
        }
    }

    /**
     * Unlike the breadcrumb path, this has no asset check and no try/catch. init must run before
     * start.
     */
    private fun startRouteService(workRecord: WorkRecord) {
        Log.e("Machine Location", "RouteAPIService initialized successfully")
        routeAPIService.init(workRecord)
        routeAPIService.start()
    }

    /**
     * Acts only on scheduleChanged, and only once a record has been loaded. Other states,
     * including the detailPageClosed sent by stop(), are ignored.
     */
    private fun updateOnStateChange(workRecordLiveData: MediatorLiveData<WorkRecord?>, state: State) {
        if (state == State.scheduleChanged) {
            val existingWorkRecord = workRecordLiveData.value
            if(existingWorkRecord != null) {
                val updatedWorkRecord =
                    scheduleRepository.retrieveWorkRecord(existingWorkRecord.id)
                if(updatedWorkRecord != null){
                    // The record is republished only when sequence number, status, work site etag
                    // or work order etag changed. This keeps observers from re-rendering on
                    // unrelated schedule changes.
                    if(updatedWorkRecord.get_sequenceNum() != existingWorkRecord.get_sequenceNum()
                        || updatedWorkRecord.status != existingWorkRecord.status
                        || updatedWorkRecord.workOrder.workSiteEtag != existingWorkRecord.workOrder.workSiteEtag
                        || updatedWorkRecord.workOrder.eTag != existingWorkRecord.workOrder.eTag){
                        workRecordLiveData.value = updatedWorkRecord
                    }
                }else{
                    // The repository no longer returns this record, so the existing object is
                    // marked UNASSIGNED in place. It is set again so that observers are notified.
                    existingWorkRecord.status = WorkRecord.Status.UNASSIGNED
                    workRecordLiveData.value = existingWorkRecord
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher because LiveData.value may only be set there. A null id goes
     * straight to the repository. If nothing is found, the value becomes null and no services
     * start.
     */
    fun retrieveWorkRecord(workRecordId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val retrievedWorkRecord = scheduleRepository.retrieveWorkRecord(workRecordId)
            retrievedWorkRecord?.let {
                workRecord.value = it
                startBreadcrumbRetrieval(it)
                startRouteService(it)
            } ?: run {
                workRecord.value = null
            }
        }
    }

    /**
     * Breadcrumbs are hidden and cleared before the services stop, and the close event is
     * broadcast last.
     */
    fun stop() {
        viewModelScope.launch(Dispatchers.Main) {
            machineDataRepository.disableShowBreadcrumb()
            machineDataRepository.clearBreadcrumbData()
            breadcrumbService.stop()
            routeAPIService.stop()
            ScheduleState.updateScheduleState(State.detailPageClosed)
        }
    }

    companion object {

        /**
         * Uses postValue, so it can be called from any thread. Pending posted values are
         * coalesced, so with several routes the observers may only receive the last one.
         */
        @JvmStatic
        fun updateEtaDetails(
            etaDetails: MediatorLiveData<ETADetails?>,
            it: RouteResponse?
        ) {
            // A null response or null routes list posts nothing and leaves the previous ETA in
            // place.
            it?.routes?.let { it1 ->
                for (routes in it1) {
                    // If the route duration is null, both duration and timeOfArrival stay null.
                    val response = ETADetails()
                    // Durations arrive as seconds with an "s" suffix
                    response.duration = routes.duration?.replace("s", "")?.toInt()?.let {
                        ConversionUtils.calculateHourMinSec(
                            it
                        )
                    }
                    // For example, "125s" becomes 125 seconds, so the arrival time is now plus
                    // 125,000 ms, formatted as hours and minutes.
                    response.timeOfArrival = routes.duration?.let {
                        val currentTimeMillis = System.currentTimeMillis()
                        val futureTimeMillis =
                            currentTimeMillis + TimeUnit.SECONDS.toMillis(it.replace("s", "").toLong())
                        ConversionUtils.getCurrentTimeInHoursAndMinutes(
                            Date(futureTimeMillis)
                        )
                    }
                    // For example, if metersToMiles returns 1.5, the text is "1.5 mi".
                    response.distanceInMiles =
                        ConversionUtils.metersToMiles(routes.distanceMeters.toDouble()).toString() + " mi"
                    etaDetails.postValue(response)
                }


            }
        }
    }
}
