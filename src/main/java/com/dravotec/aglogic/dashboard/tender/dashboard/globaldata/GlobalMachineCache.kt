package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.UtcDate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.iot.pojo.MonitorMeasurements
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * A singleton object that manages machine data and measurements, providing caching and management for machine details.
 * This object holds a list of assigned machines and their corresponding breadcrumb data for location tracking.
 *
 * @property assignedMachines List of assigned MachineDetail objects, initialized as an empty list.
 */
object GlobalMachineCache {
    var assignedMachines: MutableList<MachineDetail> = mutableListOf()

    /**
     * Resets the assigned machines list to an empty state, discarding any stored machine details.
     */
    fun reset() {
        assignedMachines.clear()
    }

    /**
     * Enables the display of breadcrumbs for machines involved in the specified work record.
     *
     * @param record The work record containing assigned machines whose breadcrumbs should be displayed.
     */
    fun enableFlagToShowBreadcrumb(record: WorkRecord) {
        disableFlagToShowBreadcrumb()
        record.workOrder.assignedAssets.forEach { asset ->
            assignedMachines.firstOrNull { it.machineVin == asset.opsCenterMachineVin }
                ?.updateBreadcrumbState(true)
        }
    }

    /**
     * Disables breadcrumb display for all assigned machines.
     */
    fun disableFlagToShowBreadcrumb() {
        assignedMachines.forEach { it.updateBreadcrumbState(false) }
    }

    /**
     * Updates the current location of the specified machine based on the provided breadcrumb data.
     *
     * @param machineBreadcrumb Breadcrumb data object containing the new location information.
     * @param machineDetail Machine detail object to be updated with the new location.
     */
    private fun updateCurrentLocation(
        machineBreadcrumb: MachineBreadcrumb,
        machineDetail: MachineDetail
    ) {
        val location = machineBreadcrumb.locations?.firstOrNull()
        location?.let {
            val list = ArrayList<Location>()
            list.add(it)
            val cal1 = UtcDate(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
            var newEndTime = cal1
            machineDetail.currentLocation?.endTime?.let { endTime ->
                newEndTime = endTime.apply {
                    time += TimeUnit.SECONDS.toMillis(1)
                }
            }
            val tmp = MachineBreadcrumb().apply {
                machineId = machineBreadcrumb.machineId
                startTime = machineBreadcrumb.startTime
                endTime = newEndTime
                locations = list
            }
            machineDetail.currentLocation = tmp
        }
    }

    /**
     * Updates the breadcrumb history for the specified machine with the provided data.
     *
     * @param machineBreadcrumb The breadcrumb data to be added to the machine's history.
     */
    fun updateMachineBreadcrumb(machineBreadcrumb: MachineBreadcrumb) {
        val machineDetail =
            assignedMachines.firstOrNull { it.machineVin == "${machineBreadcrumb.machineId}" }
        machineDetail?.apply {
            if (breadCrumb == null) {
                breadCrumb = ArrayList()
            }
            // Consider it as the machine was just moved, so adding the breadcrumb
            if (breadCrumb?.size == 0) {
                breadCrumb?.add(machineBreadcrumb)
                updateCurrentLocation(machineBreadcrumb = machineBreadcrumb, machineDetail = this)
            } else {
                // Add breadcrumb only when there is a change in location.
                machineBreadcrumb.run {
                    if (endTime != null) {
                        if (breadCrumb?.lastOrNull()?.endTime == null || endTime?.time != breadCrumb?.lastOrNull()?.endTime?.time) {
                            breadCrumb?.add(machineBreadcrumb)
                            updateCurrentLocation(machineBreadcrumb = machineBreadcrumb, machineDetail = this@apply)
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the current location of the specified machine with the provided breadcrumb data.
     *
     * @param machineBreadcrumb The breadcrumb data to be set as the machine's current location.
     */
    fun updateMachineCurrentLocation(machineBreadcrumb: MachineBreadcrumb) {
        val machineDetail =
            assignedMachines.firstOrNull { it.machineVin == "${machineBreadcrumb.machineId}" }
        machineDetail?.apply {
            currentLocation = machineBreadcrumb
        }
    }

    /**
     * Updates the list of assigned machines from the database, adding or removing machines as necessary.
     */
    fun updateMachineData() {
        val assignedApplicators: List<Asset>? = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveAllAssignedApplicators(false)
        if (assignedApplicators.isNullOrEmpty()) {
            assignedMachines.clear()
            return
        }
        val cachedFilteredList = mutableListOf<MachineDetail>()
        assignedApplicators.forEach { asset ->
            asset.opsCenterMachineVin?.let { vin ->
                cachedFilteredList.add(
                    MachineDetail(
                        machineVin = vin,
                        isTender = asset.assetType == Asset.AssetType.TENDER
                    )
                )
            }
        }
        if (cachedFilteredList.isEmpty()) {
            assignedMachines.clear()
        } else {
            if (assignedMachines.isEmpty()) {
                assignedMachines = cachedFilteredList
            } else {
                val uniqueVINsOld = assignedMachines.map { it.machineVin }.toSet()
                val uniqueVINsNew = assignedApplicators.map { it.opsCenterMachineVin }.toSet()
                val machinesToBeAdded = cachedFilteredList.filter { it.machineVin !in uniqueVINsOld }
                val machinesToBeRemoved = assignedMachines.filter { it.machineVin !in uniqueVINsNew }
                assignedMachines.addAll(machinesToBeAdded)
                assignedMachines.removeAll(machinesToBeRemoved)
            }
        }
    }

    /**
     * Updates the machine measurements for the specified list of monitor measurements.
     *
     * @param batchOfMeasurements List of monitor measurements to be processed.
     */
    fun updateMachineMeasurement(batchOfMeasurements: List<MonitorMeasurements>) {
        batchOfMeasurements.forEach { measurements ->
            measurements.machine.vin = measurements.machine.id
            val machine =
                assignedMachines.firstOrNull { !it.isTender && it.machineVin == measurements.machine.vin }
            machine?.apply {
                if (monitorMeasurements == null || measurements.lastModifiedTimestamp > monitorMeasurements!!.lastModifiedTimestamp!!) {
                    monitorMeasurements = measurements
                }
            }
        }
    }
}
