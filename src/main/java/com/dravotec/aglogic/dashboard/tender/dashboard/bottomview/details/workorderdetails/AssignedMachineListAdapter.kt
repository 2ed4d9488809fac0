/*
 * Shows the machines assigned to a work order as rows with name, operator, machine state, distance
 * in miles, an icon and a tap-to-locate button. Two coroutine loops on the main dispatcher keep
 * the rows current: startPeriodicUpdate re-syncs each asset's machine detail from
 * MachineDataRepository every 30 seconds, and retrieveDistance reads the latest worker position
 * from the local database and asks the repository for distances, then re-syncs rows in its
 * callback. Both loops change the shared asset list in place and redraw single rows with
 * notifyItemChanged. Only stopPeriodicUpdate cancels them, since their scopes are created inside
 * the adapter.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import com.dravotec.aglogic.R
import app.image.icon.MachineIconKey

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ConversionUtils
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MachineDataRepository
import com.dravotec.aglogic.dashboard.tender.location.LocationData
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The list is kept by reference, so replacing an asset's machineDetail here also changes what the
 * caller's list holds.
 */
class AssignedMachineListAdapter(
    private val assignedMachineList: MutableList<Asset>
) : RecyclerView.Adapter<AssignedMachineListAdapter.AssignedMachineListViewHolder>() {

    inner class AssignedMachineListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val machineName = itemView.findViewById<TextView>(R.id.assigned_machine_name)
        private val operatorName = itemView.findViewById<TextView>(R.id.operatorName)
        private val machineStatus = itemView.findViewById<TextView>(R.id.machine_status)
        private val distance = itemView.findViewById<TextView>(R.id.distance)

        private val machineIcon = itemView.findViewById<ImageView>(R.id.machine_icon)
        private val machineLocationIcon = itemView.findViewById<ImageView>(R.id.icon_location)

        /**
         * Holders are recycled, so operator, status and distance are cleared first; otherwise a
         * row could keep the previous asset's values when the new asset has none.
         */
        fun bind(asset: Asset) {
            machineName.text = asset.getName()
            operatorName.setText(R.string.string_empty)
            asset.operatorName?.let {
                operatorName.text = it
                operatorName.isSelected = true
            }
            machineStatus.setText(R.string.string_empty)
            machineStatus.visibility = View.GONE
            machineStatus.setCompoundDrawables(null, null, null, null)
            // The state is matched ignoring case against three known values; null or any other
            // state leaves the status view hidden with no text.
            val status =
                asset.machineDetail?.monitorMeasurements?.machineState
            if ("Idle".equals(status, ignoreCase = true)) {
                machineStatus.setTextColor(Color.parseColor("#ffff8800"))
                // For an idle machine the status text is the time spent in the current state,
                // formatted by ConversionUtils; if the measurement is missing the text is null.
                val duration =
                    asset.machineDetail?.monitorMeasurements?.getTimeInCurrentState()?.value?.let {
                        ConversionUtils.calculateHourMinSec(
                            it.toInt()
                        )
                    }
                machineStatus.text = duration
                machineStatus.visibility = View.VISIBLE
                machineStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AgLogicApplication.context.getDrawable(R.drawable.ic_idle), null, null, null
                )
            } else if ("Working".equals(status, ignoreCase = true)) {
                machineStatus.setTextColor(Color.parseColor("#00B600"))
                machineStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AgLogicApplication.context.getDrawable(R.drawable.ic_working), null, null, null
                )
                machineStatus.text = "Working"
                machineStatus.visibility = View.VISIBLE
            } else if ("Transport".equals(status, ignoreCase = true)) {
                machineStatus.setCompoundDrawablesWithIntrinsicBounds(
                    AgLogicApplication.context.getDrawable(
                        R.drawable.ic_transport
                    ), null, null, null
                )
                machineStatus.setTextColor(Color.DKGRAY)
                machineStatus.text = "Transport"
                machineStatus.visibility = View.VISIBLE
            }
            distance.setText(R.string.string_empty)
            // The distance is already a string, so "2.4" is shown as "2.4 mi"; null or empty
            // leaves the field blank.
            val distanceInMile = asset.distanceFromTender
            if (distanceInMile != null && distanceInMile.isNotEmpty()) {
                distance.text = distanceInMile + " mi"
            }
            // The icon is requested only when it has a name; the primary and secondary colours may
            // be null and are passed as they are.
            asset.machineIcon?.name?.let {
                machineIcon.load(
                    MachineIconKey(
                        it,
                        asset.machineIcon?.primaryColor,
                        asset.machineIcon?.secondaryColor
                    )
                )
            }
            // The detail is read when tapped, not when bound, so the click uses whatever detail
            // the update loop has stored most recently.
            machineLocationIcon.setOnClickListener {
                val detail = asset.machineDetail
                if (detail?.currentLocation != null) {
                    val location = detail.currentLocation?.let { ConversionUtils.toLatLon(it) }
                    if (location != null) {
                        LocationData.onMachineSelected(location)
                    }
                }
            }
        }
    }

    /**
     * Source of machine details and distances, shared by both update loops.
     */
    private val machineRepository = MachineDataRepository()
    /**
     * Handle of the detail-refresh loop, kept so stopPeriodicUpdate can cancel it.
     */
    private var job: Job? = null
    /**
     * Handle of the distance loop; it is also passed to the repository with each distance request.
     */
    private var distanceJob: Job? = null
    private var tenderCurrentLocation: WorkerPosition? = null
    override fun onBindViewHolder(holder: AssignedMachineListViewHolder, position: Int) {
        holder.bind(
            assignedMachineList[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedMachineListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.assigned_machine_list_details_layout, parent, false)
        return AssignedMachineListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return assignedMachineList.size
    }

    /**
     * Reads the newest stored worker position as the tender location; with no position, or no
     * asset that has a current location, no distance request is made. When the repository calls
     * back, the rows are re-synced so new distances appear.
     */
    private fun getDistanceFromGoogleApi() {
        var db = WorkTrackerDatabase.getInstance(AgLogicApplication.context)
        tenderCurrentLocation = db.retrieveLatestWorkerPosition()
        var currentTenderLocation =
            tenderCurrentLocation?.latLng
        currentTenderLocation?.let { tenderLoc ->
            var filters = arrayListOf<Asset>()
            assignedMachineList.forEach { asset ->
                if (asset.machineDetail?.currentLocation != null) {
                    filters.add(asset)
                }
            }

            if (filters.isNotEmpty()) {
                Logger.log(Log.ERROR, "Machine2 Location", "Distance Service Called")
                machineRepository.getDistanceFromGoogleApi(
                    tenderLoc,
                    filters,
                    distanceJob
                ) {
                    updateAssetDetails()
                }
            }
        }

    }

    // Periodically refresh data
    fun startPeriodicUpdate() {

        // The first refresh runs at once, then every 30000 ms, until the job is cancelled.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                updateAssetDetails()
                delay(30000)
            }
        }
    }

    // Syncs each asset's detail with the repository and refreshes the affected rows
    private fun updateAssetDetails() {

        // Three cases per asset: it has a detail, so compare it with the repository's; it has no
        // detail but a VIN, so fetch one; otherwise clear the detail and redraw the row.
        assignedMachineList.forEach { asset ->
            asset.machineDetail?.let { machineDetail ->
                asset.opsCenterMachineVin?.let { machineVIN ->
                    val updatedDetail = machineRepository.getMachineDetail(machineVIN)
                    if (updatedDetail != null) {
                        // When a measurement or the location changed, the stored detail is swapped
                        // for a clone of the repository's copy rather than the copy itself.
                        machineDetail.configureWhatChanged(updatedDetail)
                        if (machineDetail.measurementChanged() || machineDetail.currentLocationChanged()) {
                            asset.machineDetail = updatedDetail.clone()
                            notifyItemChanged(assignedMachineList.indexOf(asset))
                        } else {
                            // Even without a detail change, a row with a distance is redrawn so a
                            // distance set by the distance service shows up.
                            if (asset.distanceFromTender != null && asset.distanceFromTender!!.isNotEmpty()) {
                                notifyItemChanged(assignedMachineList.indexOf(asset))
                            }
                        }
                    } else {
                        // The repository has no detail for this VIN, so the row drops its status
                        // and location.
                        asset.machineDetail = null
                        notifyItemChanged(assignedMachineList.indexOf(asset))
                    }
                }
                // Returning Unit makes this branch non-null, so the fallbacks below run only when
                // the asset had no detail, even if it also has no VIN.
                Unit
            } ?: asset.opsCenterMachineVin?.let { machineVIN ->
                machineRepository.getMachineDetail(machineVIN)?.let { machine ->
                    asset.machineDetail = machine.clone()
                    notifyItemChanged(assignedMachineList.indexOf(asset))
                }
            } ?: run {
                // Also reached when a VIN exists but the repository returns no detail.
                asset.machineDetail = null
                notifyItemChanged(assignedMachineList.indexOf(asset))
            }
        }
    }

    /**
     * Same 30-second loop shape as startPeriodicUpdate, but it fetches distances, and its first
     * request is made right away.
     */
    fun retrieveDistance() {
        distanceJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                getDistanceFromGoogleApi()
                delay(30000)
            }
        }
    }

    /**
     * Cancels whichever loop is running; calling it when none was started does nothing.
     */
    fun stopPeriodicUpdate() {
        if (job?.isActive == true) {
            job!!.cancel()
        }
        if (distanceJob?.isActive == true) {
            distanceJob!!.cancel()
        }
    }


}
