/*
 * Keeps the field view's state for one work record in a single shared instance: drift and tender
 * data read from local storage, flags saying whether the order's work sites lack boundaries or
 * entry points, and the undo list from the last entry-point post. Callers set the record and
 * listener with initManager, load stored data with prepareDataForField, then call getErrorMessage,
 * which sets the flags that selectClickedWorksite and isNoBoundaryOrEntryPoint read. The map
 * methods recolor work-site polygons and switch entry-point marker icons, info windows and
 * dragging on a caller-owned list of WorkSiteDetails, marking edited sites with isUpdated and
 * isCustomEntryPoint. postEntryPointToServer sends the edited points and keeps the old ones, so
 * undoMultipleWorkSiteLocation can post them back.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.volley.VolleyError
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldViewListener
import com.dravotec.aglogic.dashboard.applicator.landing.ui.FieldViewUtils
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkOrderValidation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.geo.WorkSiteDetails
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.entrypoint.EntryPointPostData
import com.dravotec.aglogic.ui.map.MarkerInfoWindowAdapter
import com.dravotec.aglogic.ui.view.JobTabFieldView
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.MapUtils

import network.NetworkUtils

import java.util.ArrayList

/**
 * Only getInstance can build it, so every caller shares one manager and its state; it also
 * receives field boundary changes from the database.
 */
class FieldViewManager private constructor() : AgLogicDatabase.FieldBoundaryChangeListener {
    /**
     * Read by getErrorMessage, by both posts for the owning org id, and by onFieldBoundaryChange
     * to match the order.
     */
    private var workRecord: WorkRecord? = null
    private var tendersLocations : Array<TenderLocation>? = null
    /**
     * Stays null until the stored "DriftData" object is read; passed to every info window adapter
     * built by getMapInfoWindowAdapter.
     */
    private var workOrderIdAssociatedDriftDataMap : Map<String, List<DriftWatchDataEntity>>? = null
    private var markerInfoWindowAdapter: MarkerInfoWindowAdapter? = null
    /**
     * Both flags are false until getErrorMessage runs, and only getErrorMessage changes them.
     */
    private var noEntryPoint = false
    private var noBoundary = false
    /**
     * Holds each updated site's entry point from before the last post that sent at least one new
     * point; undo posts this list again.
     */
    private var entryPointPostMemento: List<EntryPointPostData>? = null
    private var fieldViewListener: FieldViewListener? = null

    /**
     * Only stores references; stored drift and tender data are loaded separately by
     * prepareDataForField.
     */
    fun initManager(workRecord: WorkRecord?,fieldViewListener: FieldViewListener?) {
        this.workRecord = workRecord
        this.fieldViewListener = fieldViewListener
    }

    fun updateWorkRecord(workRecord: WorkRecord?) {
        this.workRecord = workRecord
    }

    /**
     * Each load fails on its own, so a failed drift read still lets the tender data load.
     */
    fun prepareDataForField(){
       initDriftWatchData()
        initTenderData()
    }

    private fun initDriftWatchData(){
        try {
            val readObject = AppUtils.readObject("DriftData") as Map<String, List<DriftWatchDataEntity>>
            // Any failure to read or cast is logged below and leaves the earlier map, null at
            // first, in place.
            workOrderIdAssociatedDriftDataMap=readObject
        } catch (exception: Exception) {
            Log.w("FieldViewManager", "Unable to read stored drift data", exception)
        }
    }

    private fun initTenderData() {
        try {
            val readObject =
                AppUtils.readObject(AgLogicApplication.getContext(), "TenderData") as Array<TenderLocation>
            tendersLocations = readObject
        } catch (exception: Exception) {
            Log.w("FieldViewManager", "Unable to read stored tender data", exception)
        }
    }

    fun getTendersLocations(): Array<TenderLocation> {
       // Returns an empty array, never null, when no tender data has been loaded.
       return tendersLocations?: emptyArray()
    }

    //from map section
    fun getMapInfoWindowAdapter(
        markerRecordMap: LinkedHashMap<Marker, WorkRecord>?,
        markerTenderLocationMap: Map<Marker, TenderLocation>?,
        markerDriftWatchDataMap: Map<Marker, DriftWatchDataEntity>?,
    ): MarkerInfoWindowAdapter {
        // Each call builds a new adapter and replaces the stored one, filling it with the three
        // marker maps and the drift map as they are now.
        val markerInfoWindowAdapter = MarkerInfoWindowAdapter(AgLogicApplication.getContext())
        this.markerInfoWindowAdapter = markerInfoWindowAdapter
        markerInfoWindowAdapter.setMarkerTenderLocationMap(markerTenderLocationMap)
        markerInfoWindowAdapter.setDriftWatchMarkerRecordMap(markerDriftWatchDataMap)
        markerInfoWindowAdapter.setMarkerRecordMap(markerRecordMap)
        markerInfoWindowAdapter.setWorkOrderIdAssociatedDriftDataMap(workOrderIdAssociatedDriftDataMap)
        markerInfoWindowAdapter.setIsFromMap(false)
        return this.markerInfoWindowAdapter as MarkerInfoWindowAdapter
    }
    fun getWorkOrderIdAssociatedDriftDataMap():Map<String, List<DriftWatchDataEntity>>? = workOrderIdAssociatedDriftDataMap
    /**
     * Checks every work site of the order and ORs the results, so a site with only a boundary and
     * another with only an entry point count as having both, and the method returns null.
     */
    fun getErrorMessage(context: Context): String? {
        var hasEntryPoint = false
        var hasBoundary = false
        var hasWorkerLocation = false
        workRecord?.workOrder?.workSites?.forEach { wSite: WorkSite? ->
            val entryPoint = wSite!!.fieldEntryPoint
            val boundary = wSite.fieldShape
            if (boundary != null) hasBoundary = true
            if (entryPoint != null) hasEntryPoint = true
        }
        // These stored flags are what selectClickedWorksite and isNoBoundaryOrEntryPoint read, so
        // they stay as the last call left them until this method runs again.
        this.noBoundary=hasBoundary.not()
        this.noEntryPoint=  hasEntryPoint.not()
        if (hasEntryPoint && hasBoundary) {
            return null
        }
        // The worker position lookup runs only when something is missing, because it only changes
        // which message is picked.
        val dbWorkerPosition =
            WorkTrackerDatabase.getInstance(context).retrieveLatestWorkerPosition()
        if (dbWorkerPosition != null) hasWorkerLocation = true
        // Neither boundary nor entry point gives a no-field-data message, a missing boundary gives
        // the boundary message, otherwise the entry point message; each has a current-location
        // version used when a worker position is stored. Example: boundary present, no entry
        // point, position stored gives no_entry_point_specified_current_location.
        return if (hasEntryPoint.not() && hasBoundary.not()) context.getString(if (hasWorkerLocation) com.dravotec.aglogic.R.string.no_field_data_available_current_location else com.dravotec.aglogic.R.string.no_field_data_available) else if (hasBoundary.not()) context.getString(if (hasWorkerLocation) com.dravotec.aglogic.R.string.no_field_boundary_specified_current_location else com.dravotec.aglogic.R.string.no_field_boundary_specified) else context.getString(if (hasWorkerLocation) com.dravotec.aglogic.R.string.no_entry_point_specified_current_location else com.dravotec.aglogic.R.string.no_entry_point_specified)
    }

    /**
     * True only when the last getErrorMessage found neither a boundary nor an entry point on any
     * work site.
     */
    val isNoBoundaryOrEntryPoint: Boolean get() = noBoundary && noEntryPoint

    ///worksite entry point section

    fun onEntryPointChanged(workSites: List<WorkSiteDetails>) {
        // Reset updated worksites to their default appearance
        val defaultIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        val defaultBoundaryStrokeColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_stroke)
        val defaultBoundaryFillColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_fill)

        // Only sites flagged isUpdated are reset; both flags are cleared and the marker goes back
        // to the default icon without moving.
        for (workSiteDetail in workSites) {

            if (workSiteDetail.isUpdated) {
                workSiteDetail.isUpdated = false
                workSiteDetail.isCustomEntryPoint = false
                if (workSiteDetail.entryPoint != null) {
                    workSiteDetail.entryPoint?.hideInfoWindow()
                    workSiteDetail.entryPoint?.setDraggable(false)
                    workSiteDetail.entryPoint?.setIcon(defaultIcon)
                }
                workSiteDetail.polygons?.forEach {
                    it.setStrokeColor(defaultBoundaryStrokeColor)
                    it.setFillColor(defaultBoundaryFillColor)
                }
            }
        }
    }

    // Handle Worksite selection
    fun selectClickedWorksite(
        entryPointMarkerBuilder: GoogleMap?,
        touchLoc: LatLng,
        workSiteDetailList: List<WorkSiteDetails>
    ): WorkSiteDetails? {
        // With no boundary anywhere no polygon can be hit, so it returns before changing any
        // marker or color.
        if(noBoundary){
            return null
        }
        val defaultBoundaryStrokeColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_stroke)
        val selectedBoundaryStrokeColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_stroke_clicked)
        val defaultBoundaryFillColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_fill)
        val selectedBoundaryFillColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_fill_clicked)
        val defaultIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        var selectedWorkSite: WorkSiteDetails? = null

        // Unselect all worksites
        for (workSiteDetail in workSiteDetailList) {
            if (workSiteDetail.entryPoint != null) {

                if (workSiteDetail.entryPoint!!.isInfoWindowShown) {

                    workSiteDetail.entryPoint?.hideInfoWindow()
                    workSiteDetail.entryPoint?.setDraggable(false)
                    workSiteDetail.entryPoint?.setIcon(defaultIcon)
                }
            }
            workSiteDetail.polygons?.forEach {
                it.setStrokeColor(defaultBoundaryStrokeColor)
                it.setFillColor(defaultBoundaryFillColor)
                // Sites are checked in list order, so when a touch falls inside polygons of two
                // sites, the later site in the list is selected.
                if (MapUtils.isLocationWithinBoundary(it.getPoints(), touchLoc)) {
                    // Click Event occurred inside this field boundary
                    // Selected workSiteDetail
                    selectedWorkSite = workSiteDetail
                }
            }
        }

        // If click event occurred inside any polygon of this worksite, else do nothing
        if (selectedWorkSite != null) {
            // A site that already has a marker is highlighted and made draggable; a site without
            // one gets a new marker at the center of its polygons.
            val isEntryPointSet = selectedWorkSite!!.entryPoint != null
            // Highlight this workSite
            val latLngBoundsBuilder = if (isEntryPointSet) null else LatLngBounds.Builder()
            if (isEntryPointSet) {
                val selectedIcon = MapUtils.createWorkSiteMapMarkerIcon(true)
                selectedWorkSite!!.entryPoint.apply {
                    this?.showInfoWindow()
                    this?.setIcon(selectedIcon)
                    this?.setDraggable(true)
                }
            }
            //Set selected stroke and fill color
            selectedWorkSite!!.polygons?.forEach {
                it.setStrokeColor(selectedBoundaryStrokeColor)
                it.setFillColor(selectedBoundaryFillColor)
                if (!isEntryPointSet) {
                    // The bounds cover each polygon's center, and the marker goes at the bounds
                    // center. Example: polygon centers at (10, 20) and (12, 24) put the marker at
                    // (11, 22).
                    latLngBoundsBuilder?.include(
                        MapUtils.findCenter(
                            it.getPoints()
                        )
                    )
                }
            }

            // Create entry point marker for this workSite
            if (latLngBoundsBuilder != null) {
                // Both flags are set even when no map is given and no marker is made;
                // postEntryPointToServer then adds the site to the undo list but sends no point
                // for it.
                selectedWorkSite!!.isCustomEntryPoint = true
                selectedWorkSite!!.isUpdated = true

                if (entryPointMarkerBuilder != null) {
                    val marker = FieldViewUtils.createDefaultEntryPointMarker(
                        entryPointMarkerBuilder,
                        latLngBoundsBuilder.build().center
                    )
                    // The tag links the new marker back to its WorkSite.
                    marker?.tag = selectedWorkSite!!.workSite
                    selectedWorkSite!!.entryPoint = marker
                    marker?.showInfoWindow()
                }
            }
        }
        // Null when the touch was outside every polygon; in that case all polygons were still
        // reset to default colors.
        return selectedWorkSite
    }

    // Highlight edit mode entryPoint on map
    fun editModeMarkerClick(
        workSiteDetailList: List<WorkSiteDetails>,
        selectedMarker: Marker
    ): WorkSiteDetails? {

        // Hidden first because the loop below only shows it again if the marker is some site's
        // entry point.
        selectedMarker.hideInfoWindow()

        val selectedIcon = MapUtils.createWorkSiteMapMarkerIcon(true)
        val defaultIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        val defaultBoundaryStrokeColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_stroke)
        val selectedBoundaryStrokeColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_stroke_clicked)
        val defaultBoundaryFillColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_fill)
        val selectedBoundaryFillColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_fill_clicked)


        var selectedWorkSite: WorkSiteDetails? = null


        // Sites without a marker are skipped, so their polygon colors are left as they were.
        for (workSiteDetail in workSiteDetailList) {
            if (workSiteDetail.entryPoint == null) {
                continue
            }
            if (selectedMarker == workSiteDetail.entryPoint) {

                selectedWorkSite = workSiteDetail
                continue
            }
            workSiteDetail.entryPoint?.hideInfoWindow()
            workSiteDetail.entryPoint?.setDraggable(false)
            workSiteDetail.entryPoint?.setIcon(defaultIcon)

            updateBoundaryColor(defaultBoundaryStrokeColor, defaultBoundaryFillColor, workSiteDetail)
        }

        // When the clicked marker belongs to no site, every other marker is still reset and null
        // is returned.
        if (selectedWorkSite != null) {
            // Highlight this workSite
            selectedWorkSite!!.entryPoint?.setDraggable(true)
            selectedWorkSite!!.entryPoint?.setIcon(selectedIcon)
            selectedWorkSite!!.entryPoint?.showInfoWindow()


            //Set selected stroke and fill color
            updateBoundaryColor(selectedBoundaryStrokeColor, selectedBoundaryFillColor, selectedWorkSite!!)
        }
        return selectedWorkSite
    }

    private fun updateBoundaryColor(strokeColor: Int, fillColor: Int, workSiteDetail: WorkSiteDetails) {
        workSiteDetail.polygons?.forEach {
            it.setStrokeColor(strokeColor)
            it.setFillColor(fillColor)
        }
    }

    /**
     * Restores every site to its last stored state: added markers are removed, moved markers go
     * back to the stored point, and every polygon goes back to default colors.
     */
    fun cancelEditEntryPoint(workSiteDetailList: List<WorkSiteDetails>) {
        val defaultIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        val defaultBoundaryStrokeColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_stroke)
        val defaultBoundaryFillColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), com.dravotec.aglogic.R.color.color_field_worksite_boundary_fill)

        for (workSiteDetail in workSiteDetailList) {
            // A site with an added marker loses it, and its isCustomEntryPoint flag is cleared;
            // isUpdated is left as it is.
            if (workSiteDetail.isCustomEntryPoint) {
                workSiteDetail.entryPoint?.let { clearCustomMarker(it) }
                workSiteDetail.isCustomEntryPoint = false
                workSiteDetail.entryPoint?.remove()
                workSiteDetail.entryPoint = null
            } else if (workSiteDetail.entryPoint != null) {
                workSiteDetail.entryPoint?.hideInfoWindow()
                // A marker with no stored point to return to is removed instead of moved.
                if (workSiteDetail.workSite?.fieldEntryPoint == null) {
                    workSiteDetail.entryPoint?.remove()
                    workSiteDetail.entryPoint = null
                } else {

                    workSiteDetail.workSite?.fieldEntryPoint?.coordinates?.let {
                        workSiteDetail.entryPoint?.setPosition(
                            it
                        )
                    }

                    workSiteDetail.entryPoint?.setIcon(defaultIcon)

                    workSiteDetail.entryPoint?.setDraggable(false)
                }
            }
            workSiteDetail.polygons?.forEach {
                it.setStrokeColor(defaultBoundaryStrokeColor)
                it.setFillColor(defaultBoundaryFillColor)
            }
        }
    }

    /**
     * Sends the points of all sites flagged isUpdated in one request; when offline it shows a
     * toast and reports an error without changing anything.
     */
    fun postEntryPointToServer(
        workSites: List<WorkSiteDetails>,
        callbacks: JobTabFieldView.Callbacks?,
        mRelativeLayoutProgressBar : RelativeLayout,
    ) {
        if (!NetworkUtils.isConnected(AgLogicApplication.getContext())) {
            Toast.makeText(
                AgLogicApplication.getContext(),
                com.dravotec.aglogic.R.string.err_unable_to_perform_request,
                Toast.LENGTH_LONG
            ).show()
            callbacks?.onEntryPointChangedError()
            return
        }

        val multipleEntryPoint: MutableList<EntryPointPostData> = ArrayList()
        val undo: MutableList<EntryPointPostData> = ArrayList()

        for (workSiteDetail in workSites) {

            if (workSiteDetail.isUpdated) {
                // Null when the site had no stored entry point, so its undo entry carries a null
                // point.
                val originalEntry = workSiteDetail.workSite?.fieldEntryPoint?.coordinates?.let {
                    EntryPointPostData.EntryPoint(
                        it.latitude,
                        it.longitude
                    )
                }
                val customerId = workSiteDetail.workSite?.customerId
                val farmId = workSiteDetail.workSite?.farmId
                val fieldId = workSiteDetail.workSite?.fieldId

                // A site flagged as updated but without a marker goes only into the undo list, not
                // into the request.
                workSiteDetail.entryPoint?.let {
                    val it1 = it.position
                    if (it1 != null) {
                        multipleEntryPoint.add(
                            EntryPointPostData(
                                customerId,
                                farmId,
                                fieldId,
                                EntryPointPostData.EntryPoint(it1.latitude, it1.longitude)
                            )
                        )
                    }
                }
                undo.add(
                    EntryPointPostData(
                        customerId,
                        farmId,
                        fieldId,
                       originalEntry
                    )
                )

            }
        }


        // The memento is replaced only when there is something to send, so an empty post leaves
        // the previous undo list in place and reports an error.
        if (multipleEntryPoint.size > 0) {

            // The progress bar is shown here before the request starts.
            mRelativeLayoutProgressBar.visibility = View.VISIBLE
            entryPointPostMemento = undo
            postMultipleWorkSiteLocation(
                workRecord?.workOrderOwningOrgId,
                multipleEntryPoint,
                callbacks, false
            )
        }else{

            callbacks?.onEntryPointChangedError()
        }


    }

    /**
     * Shared by post and undo: on success the same list is written to the local database before
     * onEntryPointChanged; isUndo only picks which error toast is shown.
     */
    private fun postMultipleWorkSiteLocation(
        contextId: String?,
        multipleEntryPoint: List<EntryPointPostData>,
        callbacks: JobTabFieldView.Callbacks?,
        isUndo: Boolean
    ) {

        val applicationContext = AgLogicApplication.getContext()
        val request = ApiRequestFactory.createMultipleWorkSiteEntryPointPost(
            applicationContext,
            contextId,
            multipleEntryPoint,
            {
                // Store the posted entry points locally once the server accepted them
                AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .updateEntryPoint(multipleEntryPoint.toTypedArray())
                callbacks?.onEntryPointChanged()
            },
            object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    // The base handler runs first, and isErrorCodeConsumed is read only after it.
                    super.onErrorResponse(error)
                    // When the base handler has already dealt with the error code, no toast is
                    // shown and no error callback is made.
                    if (!isErrorCodeConsumed) {
                        if(isUndo){
                            Toast.makeText(AgLogicApplication.getContext(),com.dravotec.aglogic.R.string.err_main_unable_to_undo, Toast.LENGTH_LONG).show()

                        }else{
                            Toast.makeText(AgLogicApplication.getContext(),com.dravotec.aglogic.R.string.entry_point_not_found, Toast.LENGTH_LONG).show()
                        }
                        callbacks?.onEntryPointChangedError()
                    }
                }
            })

        request.executeRequest(applicationContext)
    }

    /**
     * Posts the remembered original points again; the memento is not cleared, so repeated undos
     * send the same list.
     */
    fun undoMultipleWorkSiteLocation(
        callbacks: JobTabFieldView.Callbacks?
    ) {
        if (!NetworkUtils.isConnected(AgLogicApplication.getContext())) {
            Toast.makeText(
                AgLogicApplication.getContext(),
                com.dravotec.aglogic.R.string.err_main_unable_to_undo,
                Toast.LENGTH_LONG
            ).show()
            callbacks?.onEntryPointChangedError()
        } else {
            if (entryPointPostMemento != null) {
                postMultipleWorkSiteLocation(
                    workRecord?.workOrderOwningOrgId,
                    entryPointPostMemento!!, callbacks, true
                )

            } else {
                // With nothing to undo only a toast is shown; no callback is made.
                Toast.makeText(
                    AgLogicApplication.getContext(),
                    com.dravotec.aglogic.R.string.err_main_unable_to_undo,
                    Toast.LENGTH_LONG
                ).show()
            }

        }

    }

    private fun clearCustomMarker(marker: Marker) {
        marker.remove()
    }

    fun dismissSnackBar(){
        // Forwards to the listener; does nothing when no listener was set.
        fieldViewListener?.destroySnackBar()
    }

    /**
     * Changes for other orders, or when no work record is set, are ignored.
     */
    override fun onFieldBoundaryChange(orderId: String, workSite: WorkSite) {
        val workRecord = this.workRecord
        if(workRecord!=null && WorkOrderValidation.isSameOrder(orderId, workRecord.workOrder)) {
            fieldViewListener?.refreshFieldView(workSite)
        }
    }
    companion object {
        private var fieldViewManager: FieldViewManager? = null
        @JvmStatic
        fun getInstance(): FieldViewManager {
            // The instance is created on the first call and the same one is returned after that.
            if (fieldViewManager == null) {
                fieldViewManager = FieldViewManager()
            }
            return fieldViewManager as FieldViewManager
        }
    }
    }
