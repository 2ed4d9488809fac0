/*
 * Serves machine data for the tender map, mostly from the shared GlobalMachineCache, where every
 * lookup matches machines by VIN and uses the first match. Some getters return clones, and others
 * return the cached location or breadcrumb objects themselves. The list of assets to show comes
 * from the app database instead. getDistanceFromGoogleApi sends one tender origin with many
 * machine destinations. It writes miles back onto the assets by response index, then runs the
 * caller's handler on the main thread and cancels the given job. Breadcrumb clearing and show
 * flags act on the cache.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ConversionUtils
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.GlobalMachineCache
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineDetail
import com.dravotec.aglogic.dashboard.tender.factory.NetworkServiceRequestFactory
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.UtcDate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.iot.pojo.MonitorMeasurements
import com.dravotec.aglogic.utils.Logger
import com.android.volley.VolleyError
import com.dravotec.aglogic.requests.AgLogicErrorListener

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MachineDataRepository {

    /**
     * Clears the trail of each cached machine in place; machines whose breadCrumb is null are
     * skipped.
     */
    fun clearBreadcrumbData() {
        GlobalMachineCache.assignedMachines.forEach {
            it.breadCrumb?.clear()
        }
    }

    fun getUpdateMapMachineData(): List<Asset> = AgLogicDatabase.getInstance(AgLogicApplication.context)
        .retrieveAllAssignedApplicatorsToDisplayOnMap(true)

    // Returns a copy; monitor measurements older than a minute are dropped from it
    fun getMachineDetail(machineVin: String): MachineDetail? {
        val machines = GlobalMachineCache.assignedMachines.filter { it.machineVin == machineVin }
        if (machines.isNotEmpty()) {
            val monitorMeasurements: MonitorMeasurements? =
                machines.first().monitorMeasurements
            if (monitorMeasurements != null) {
                val currentSystemTime = System.currentTimeMillis()
                // toMinutes truncates, so data up to 119,999 ms old counts as 1 minute and is
                // kept, while 120,000 ms gives 2 and is dropped; a timestamp ahead of the clock
                // gives a negative age and is kept.
                if (TimeUnit.MILLISECONDS.toMinutes((currentSystemTime - monitorMeasurements.lastModifiedTimestamp)) <= 1) {
                    return machines.first().clone()
                }
            }
            val detail = machines.first().clone()
            // Set on the clone rather than the cached entry, so callers never see stale
            // measurements.
            detail.monitorMeasurements = null
            return detail
        }
        return null
    }

    /**
     * Returns the cached object, not a copy; null when no VIN matches or the machine has no
     * location.
     */
    fun getMachineLocation(machineVin: String): MachineBreadcrumb? =
        GlobalMachineCache.assignedMachines.find {
            it.machineVin == machineVin
        }?.currentLocation

    fun getMachineBreadcrumb(
        machineVin: String,
        workRecordId: Int
    ): List<MachineBreadcrumb>? =
        GlobalMachineCache.assignedMachines.find {
            it.machineVin == machineVin
                    && it.breadCrumb?.firstOrNull()?.machineWorkRecordId == workRecordId
        }?.breadCrumb

    fun getDistanceFromGoogleApi(
        tenderCurrentLocation: LatLng,
        assetWithLocation: ArrayList<Asset>,
        job: Job?,
        itemHandler: suspend () -> Unit
    ) {
        // Origin is the tender, destinations are the machine locations
        val tenderLocation =
            tenderCurrentLocation.latitude.toString() + "," + tenderCurrentLocation.longitude.toString()
        // These two lists grow together, so destination i and asset i line up with response
        // element i. Assets without a location, or whose location does not convert, are left out
        // of both.
        val listOfMachineLocation = ArrayList<String>()
        val assetsWithDestination = ArrayList<Asset>()
        assetWithLocation.forEach { assignedMachine ->
            val currLocation = assignedMachine.machineDetail?.currentLocation
            currLocation?.let {
                val latLng = ConversionUtils.toLatLon(it)
                if (latLng != null) {
                    listOfMachineLocation.add("${latLng.latitude},${latLng.longitude}")
                    assetsWithDestination.add(assignedMachine)
                }
            }
        }
        // On failure the error is only logged; the handler is not run and the job is not
        // cancelled.
        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                Logger.log(
                    Log.ERROR,
                    "Machine2 Location",
                    "Distance Service Failed"
                )
            }
        }
        NetworkServiceRequestFactory.createDistanceRequest(
            AgLogicApplication.context,
            tenderLocation,
            listOfMachineLocation,
            { response ->
                if (response != null && response.status == "OK") {
                    Logger.log(
                        Log.ERROR,
                        "Machine2 Location",
                        "Distance Service Success"
                    )
                    val rows = response.rows
                    if (!rows.isNullOrEmpty()) {
                        // A single origin was sent, so only the first row holds results.
                        val elements = rows[0].elements
                        if (elements != null) {
                            for (index in elements.indices) {
                                val status = elements[index].status
                                // Elements with a status other than OK leave that asset's
                                // distanceFromTender unchanged.
                                if (status == "OK") {
                                    val distance = elements[index].distance
                                    if (distance != null) {
                                        val miles = ConversionUtils.metersToMiles(distance.value.toDouble())
                                        assetsWithDestination[index].distanceFromTender = miles.toString()
                                    }
                                }
                            }
                        }
                    }
                    // Launched after the distances are written, and also when there were no rows
                    // to read.
                    CoroutineScope(Dispatchers.Main).launch {
                        itemHandler()
                    }
                    // The job is cancelled only on an OK response; a non-OK status leaves it
                    // running.
                    if (job != null) {
                        if (job.isActive) {
                            job.cancel(null)
                        }
                    }
                }
            },
            agLogicErrorListener
        ).executeRequest(AgLogicApplication.context)
    }

    fun getLastBreadcrumbFetchedTime(machineVin: String): UtcDate? =
        GlobalMachineCache.assignedMachines.find {
            it.machineVin == machineVin
        }?.breadCrumb?.let {
            if (it.isNotEmpty())
                // Takes the end time of the last point in the trail as a clone; it is null for a
                // missing machine, an empty trail, or a null endTime.
                it[it.size - 1].endTime?.let { endTime -> endTime.clone() as UtcDate }
            else null
        }

    fun getLastKnownLocationUpdatedTime(machineVin: String): UtcDate? =
        GlobalMachineCache.assignedMachines.find {
            it.machineVin == machineVin
        }?.currentLocation?.endTime?.clone()?.let {
            val utc = it as UtcDate
            // The clone is moved one second forward, e.g. an end time of 10:00:00.000 becomes
            // 10:00:01.000, and the cached time stays unchanged.
            val timeUTC = utc.time + TimeUnit.SECONDS.toMillis(1)
            utc.time = timeUTC
            utc
        }

    fun disableShowBreadcrumb() {
        GlobalMachineCache.disableFlagToShowBreadcrumb()
    }

    fun enabledShowBreadcrumb(record: WorkRecord) {
        GlobalMachineCache.enableFlagToShowBreadcrumb(record)
    }
}
