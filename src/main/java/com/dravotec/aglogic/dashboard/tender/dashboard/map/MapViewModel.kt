/*
 * Holds the LiveData the map screen observes and keeps it in step with app-wide sources.
 * Schedule-state events drive the work-site and machine lists, location and machine-move events
 * are passed straight through, and route responses become an encoded polyline. Both list refreshes
 * merge fresh repository data into the existing adapter objects by key. Observers therefore get a
 * new list only when items are added or removed, while changes to existing items go through each
 * adapter's updateState. Values are assigned with setValue, so the callbacks and refreshes must
 * run on the main thread.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.LocationInfo
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.MachineLocationInfo
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.GlobalMachineCache
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.WorkRecordRouteInformation
import com.dravotec.aglogic.dashboard.tender.location.LocationData
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkerPosition

class MapViewModel(
    private val scheduleRepository: ScheduleRepository,
    private val machineLocationRepository: MachineDataRepository
) : ViewModel() {

    val workSiteMapAdapter = MediatorLiveData<List<WorkSiteMapAdapter>?>()

    val locationData = MediatorLiveData<WorkerPosition?>()

    val machineSelectionEvent = MediatorLiveData<LatLng?>()

    val navigationPath = MediatorLiveData<String?>()

    val machineInfoAdapter = MediatorLiveData<List<MachineMapAdapter>?>()

    init {
        workSiteMapAdapter.addSource(ScheduleState.scheduleState) { state ->
            when (state) {
                is State.workRecordSelected -> {
                    val record = state.record
                    // Selection only flips flags on adapters already in the list; if the list has
                    // not loaded yet, nothing happens.
                    markRecordSelected(record)
                }

                State.detailPageClosed -> {
                    refreshMachineData()
                    // The copy shares the adapter objects, so calling detailPageClosed changes the
                    // adapters observers already hold. Only the adapter marked selected is reset.
                    workSiteMapAdapter.value?.toMutableList()?.forEach {
                        if(it.isSelected){
                            it.detailPageClosed()
                        }
                    }
                    // An empty string clears the drawn route. postValue delivers it on a later
                    // main-thread pass, not inside this callback.
                    navigationPath.postValue("")
                }

                State.scheduleChanged -> {
                    GlobalMachineCache.updateMachineData()
                    refreshMapData()
                    refreshMachineData()
                }

                State.noChange -> {
                    // noChange loads data only the first time, while the work-site list is still
                    // null; later noChange events do nothing.
                    if (workSiteMapAdapter.value == null) {
                        GlobalMachineCache.updateMachineData()
                        refreshMapData()
                        refreshMachineData()
                    }
                }

                State.stop -> {
                    // stop sets both lists to empty rather than null, so a following noChange will
                    // not reload them.
                    workSiteMapAdapter.value = emptyList<WorkSiteMapAdapter>().toMutableList()
                    machineInfoAdapter.value = emptyList<MachineMapAdapter>().toMutableList()
                }

                else -> {}
            }
        }
        locationData.addSource(LocationData.locationLiveData) { location ->
            locationData.value = location
        }
        machineSelectionEvent.addSource(LocationData.moveToMachine) { machineLocation ->
            machineSelectionEvent.value = machineLocation
        }
        navigationPath.addSource(WorkRecordRouteInformation.workRecordRouteInformation) { routeResponse ->
            routeResponse?.routes?.forEach{
                // Each route overwrites the value, so with several routes the last one's polyline
                // is kept. A route without a polyline yields "", and a null response or route list
                // leaves the value unchanged.
                navigationPath.value = it.polyline?.encodedPolyline ?: ""
            }
        }
        machineInfoAdapter.addSource(MachineLocationInfo.machineInfo) { state ->
            when (state) {
                // Both location kinds lead to the same machine refresh; other states are ignored.
                LocationInfo.currentLocationAvailable -> {
                    refreshMachineData()
                }

                LocationInfo.breadcrumbAvailable -> {
                    refreshMachineData()
                }
                else -> {}
            }
        }
    }

    /**
     * Matches by record id: every loaded adapter with that id is marked selected and all others
     * unselected, and each emits through its own mapState.
     */
    fun markRecordSelected(record: WorkRecord) {
        workSiteMapAdapter.value?.toMutableList()?.forEach {
            if (it.record.id == record.id) {
                it.markAsSelected()
            } else {
                it.markAsUnSelected()
            }
        }
    }

    fun refreshMachineData() {
        val machineData = machineLocationRepository.getUpdateMapMachineData()
        val machineDetails : ArrayList<MachineMapAdapter> = machineData.map {
            MachineMapAdapter(it)
        } as ArrayList<MachineMapAdapter>
        // An empty result always replaces the list with a new empty one, even when it was already
        // empty.
        if (machineDetails.isEmpty()) {
            machineInfoAdapter.value = arrayListOf<MachineMapAdapter>()
            return
        }
        if (machineInfoAdapter.value == null) {
            machineInfoAdapter.value = machineDetails
        } else {
            // Merges by opsCenterMachineVin. For example, current A, B and new B, C give added C
            // and deleted A, so the list becomes B, C. B then takes its new machine data through
            // updateState, and C is matched to itself.
            val replaceValues = machineInfoAdapter.value!!.toMutableList()
            val oldMachineVins = replaceValues.map {
                it.machine.opsCenterMachineVin
            }.toSet()
            val newMachineVins = machineDetails.map {
                it.machine.opsCenterMachineVin
            }.toSet()
            val addedMachine = machineDetails.filter {
                it.machine.opsCenterMachineVin !in oldMachineVins
            }
            val deletedMachine = replaceValues.filter {
                it.machine.opsCenterMachineVin !in newMachineVins
            }
            replaceValues.addAll(addedMachine)
            replaceValues.removeAll(deletedMachine)
            replaceValues.forEach { machineMapAdapter ->
                val machineState =
                    machineDetails.find { it.machine.opsCenterMachineVin == machineMapAdapter.machine.opsCenterMachineVin }
                machineState?.let {
                    machineMapAdapter.updateState(it.machine)
                }
            }
            // Observers are notified only when membership changes; if the same VINs come back,
            // only the adapters' updateState calls reach them.
            if (addedMachine.isNotEmpty() || deletedMachine.isNotEmpty()) {
                machineInfoAdapter.value = replaceValues
            }
        }
    }

    /**
     * Applies the same merge as refreshMachineData, keyed by record.id, to adapters built from
     * every locally stored schedule record. Unlike the machine list, an empty result goes through
     * the merge too, so every current adapter is removed and an empty list is published.
     */
    fun refreshMapData() {
        val data = scheduleRepository.retrieveAllScheduleFromLocalStorage()
        val workSiteMapAdapters = data.map {
            WorkSiteMapAdapter(it)
        }
        if (workSiteMapAdapter.value == null) {
            workSiteMapAdapter.value = workSiteMapAdapters
        } else {
            val replaceValues = workSiteMapAdapter.value!!.toMutableList()
            val oldWorkSite = replaceValues.map {
                it.record.id
            }.toSet()
            val newWorkSite = workSiteMapAdapters.map {
                it.record.id
            }.toSet()
            val addedWorkSite = workSiteMapAdapters.filter {
                it.record.id !in oldWorkSite
            }
            val deletedWorkSite = replaceValues.filter {
                it.record.id !in newWorkSite
            }
            replaceValues.addAll(addedWorkSite)
            replaceValues.removeAll(deletedWorkSite)
            // Each kept adapter is compared with the freshly built one of the same id. updateState
            // swaps in the new record only when status, sequence number or work-site etag differ.
            replaceValues.forEach { workSiteMapAdapter ->
                val record = workSiteMapAdapters.find { it.record.id == workSiteMapAdapter.record.id }
                record?.let {
                    workSiteMapAdapter.updateState(it.record)
                }
            }
            if (addedWorkSite.isNotEmpty() || deletedWorkSite.isNotEmpty()) {
                workSiteMapAdapter.value = replaceValues
            }
        }
    }
}
