/*
 * Keeps the map-screen state for one work record in a single shared instance. It loads cached
 * drift and tender data, highlights the tapped field's polygons and entry-point marker, and lets
 * the selected marker be dragged. It then posts changed entry points to the server, with a
 * one-step undo. The selection methods set the isUpdated and isCustomEntryPoint flags on
 * WorkSiteDetails. postEntryPointToServer reads those flags, stores the previous positions as a
 * memento and sends the new ones; onEntryPointChanged or cancelEditEntryPoint then reset flags and
 * colours. getErrorMessage is the only writer of noBoundary and noEntryPoint, so
 * selectClickedWorksite and isNoBoundaryOrEntryPoint see current values only after it has run.
 */
package com.dravotec.aglogic.landing.manager

import android.content.Context
import android.util.Log
import android.widget.RelativeLayout
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkOrderValidation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.geo.WorkSiteDetails
import com.dravotec.aglogic.landing.listners.FieldViewListener
import com.dravotec.aglogic.landing.ui.FieldViewUtils
import com.dravotec.aglogic.requests.posts.entrypoint.EntryPointPostData
import com.dravotec.aglogic.ui.map.MarkerInfoWindowAdapter
import com.dravotec.aglogic.ui.view.JobTabFieldView
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.MapUtils
import compat.ColorResolver
import mapmodel.EntryPointMarker
import mapmodel.MarkerPathBuilder
import mapview.MapCanvas
import network.NetworkStatus

/**
 * Shared through the companion's instance. It also receives boundary-change callbacks as an
 * AgLogicDatabase.FieldBoundaryChangeListener and forwards the matching ones to fieldViewListener.
 */
class FieldViewManager private constructor() : AgLogicDatabase.FieldBoundaryChangeListener {

    /**
     * Read by getErrorMessage to decide what is missing, and by onFieldBoundaryChange to filter
     * callbacks by order.
     */
    private var workRecord: WorkRecord? = null
    private var fieldViewListener: FieldViewListener? = null
    /**
     * Stays null until initTenderData succeeds; tendersLocations turns null into an empty array.
     */
    private var tenders: Array<TenderLocation>? = null
    private var driftDataMap: Map<String, List<DriftWatchDataEntity>>? = null
    /**
     * Written only by getErrorMessage. While false, selectClickedWorksite does not short-circuit.
     */
    private var noBoundary = false
    /**
     * Written only by getErrorMessage, from whether any work site has a fieldEntryPoint.
     */
    private var noEntryPoint = false
    /**
     * Previous entry points captured by the last postEntryPointToServer that had something to
     * send. It is only ever replaced, never cleared, so undo can resend it more than once.
     */
    private var entryPointPostMemento: List<EntryPointPostData>? = null
    /**
     * Rebuilt on every getMapInfoWindowAdapter call; the newest adapter replaces the older one.
     */
    private var markerInfoWindowAdapter: MarkerInfoWindowAdapter? = null

    /**
     * Must run before getErrorMessage or onFieldBoundaryChange, which both read the record and
     * listener set here.
     */
    fun initManager(workRecord: WorkRecord?, fieldViewListener: FieldViewListener?) {
        this.workRecord = workRecord
        this.fieldViewListener = fieldViewListener
    }

    val workOrderIdAssociatedDriftDataMap: Map<String, List<DriftWatchDataEntity>>?
        get() = driftDataMap

    val tendersLocations: Array<TenderLocation>
        get() = if (tenders != null) tenders!! else emptyArray()

    /**
     * True only when both are missing. Both flags are false until getErrorMessage runs, so before
     * that call this is false.
     */
    val isNoBoundaryOrEntryPoint: Boolean
        get() = noBoundary && noEntryPoint

    /**
     * Swaps only the record; noBoundary and noEntryPoint keep their old values until
     * getErrorMessage runs again.
     */
    fun updateWorkRecord(workRecord: WorkRecord?) {
        this.workRecord = workRecord
    }

    private fun clearCustomMarker(entryPointMarker: EntryPointMarker) {
        entryPointMarker.remove()
    }

    /**
     * The cast checks at runtime only that the object is a Map; key and element types are not
     * verified. Any exception, including a failed cast, is logged and leaves driftDataMap at its
     * previous value, which is null on first load.
     */
    private fun initDriftWatchData() {
        try {
            val obj = AppUtils.readObject("DriftData")
            driftDataMap = obj as Map<String, List<DriftWatchDataEntity>>
        } catch (e: Exception) {
            Log.w("FieldViewManager", "Unable to read stored drift data", e)
        }
    }

    /**
     * Each call builds a fresh adapter that captures the drift map loaded at that moment. Calling
     * it before prepareDataForField hands the adapter a null drift map.
     */
    fun getMapInfoWindowAdapter(markerRecordMap: LinkedHashMap<EntryPointMarker, WorkRecord>?,
                                markerTenderLocationMap: Map<EntryPointMarker, TenderLocation>?,
                                driftWatchMarkerRecordMap: Map<EntryPointMarker, DriftWatchDataEntity>?): MarkerInfoWindowAdapter {
        markerInfoWindowAdapter = MarkerInfoWindowAdapter(AgLogicApplication.context).apply {
            setMarkerTenderLocationMap(markerTenderLocationMap)
            setDriftWatchMarkerRecordMap(driftWatchMarkerRecordMap)
            setMarkerRecordMap(markerRecordMap)
            setWorkOrderIdAssociatedDriftDataMap(driftDataMap)
            setIsFromMap(false)
        }
        // The adapter was just assigned above, so this non-null cast cannot fail.
        return markerInfoWindowAdapter as MarkerInfoWindowAdapter
    }

    /**
     * Same pattern as initDriftWatchData: on any read or cast failure, tenders keeps its previous
     * value.
     */
    private fun initTenderData() {
        try {
            val obj = AppUtils.readObject(AgLogicApplication.context, "TenderData")
            tenders = obj as Array<TenderLocation>
        } catch (e: Exception) {
            Log.w("FieldViewManager", "Unable to read stored tender data", e)
        }
    }

    /**
     * The two loads are independent, and a failure in one does not stop the other.
     */
    fun prepareDataForField() {
        initDriftWatchData()
        initTenderData()
    }

    /**
     * Returns null at once when getErrorMessage found no boundary. Otherwise a first pass resets
     * every visible marker and every polygon to unselected and picks the site with a polygon
     * containing latLng. A second pass highlights that site. If the site has no entry point, a
     * default marker is created at its polygon centre and the site is flagged so later posting
     * sends it and cancelling removes it.
     */
    fun selectClickedWorksite(googleMap: MapCanvas?, latLng: LatLng?, workSiteDetailList: List<WorkSiteDetails>): WorkSiteDetails? {
        var selectedWorkSiteDetailInfo: WorkSiteDetails? = null
        if (noBoundary) return null
        val appContext = AgLogicApplication.context
        val unSelectedStrokeColor = ColorResolver.getColor(appContext, R.color.fieldStrokeUnSelected)
        val selectedStrokeColor = ColorResolver.getColor(appContext, R.color.fieldStrokeSelected)
        val unSelectedFillColor = ColorResolver.getColor(appContext, R.color.fieldFillUnSelected)
        val selectedFillColor = ColorResolver.getColor(appContext, R.color.fieldFil1Selected)
        val unSelectedIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        for (workSiteDetails in workSiteDetailList) {
            val entryPointMarker = workSiteDetails.entryPoint
            // Markers that are not visible keep whatever icon and drag state they had.
            if (entryPointMarker != null && entryPointMarker.isVisible) {
                entryPointMarker.hideInfoWindow()
                entryPointMarker.setDraggable(false)
                entryPointMarker.setIcon(unSelectedIcon)
            }
            val polygons = workSiteDetails.polygons
            if (polygons != null) {
                for (polygon in polygons) {
                    polygon.setStrokeColor(unSelectedStrokeColor)
                    polygon.setFillColor(unSelectedFillColor)
                    // The loop does not stop at a match, so if several sites contain the point,
                    // the last one in the list is returned.
                    if (MapUtils.isLocationWithinBoundary(polygon.getPoints(), latLng)) {
                        selectedWorkSiteDetailInfo = workSiteDetails
                    }
                }
            }
        }

        var markerPathBuilder: MarkerPathBuilder? = null
        if (selectedWorkSiteDetailInfo != null) {
            val hasEntryPoint = selectedWorkSiteDetailInfo.entryPoint != null
            if (hasEntryPoint) {
                val selectedIcon = MapUtils.createWorkSiteMapMarkerIcon(true)
                val selectedEntryPoint = selectedWorkSiteDetailInfo.entryPoint
                if (selectedEntryPoint != null) {
                    selectedEntryPoint.showInfoWindow()
                    selectedEntryPoint.setIcon(selectedIcon)
                    selectedEntryPoint.setDraggable(true)
                }
            } else {
                // A builder exists only for a site without an entry point, and its presence later
                // triggers creating the default marker.
                markerPathBuilder = MarkerPathBuilder()
            }

            val polygons = selectedWorkSiteDetailInfo.polygons
            if (polygons != null) {
                for (polygon in polygons) {
                    polygon.setStrokeColor(selectedStrokeColor)
                    polygon.setFillColor(selectedFillColor)
                    if (!hasEntryPoint && markerPathBuilder != null) {
                        // Called once per polygon in list order, so a site with several polygons
                        // passes each polygon's centre in turn.
                        markerPathBuilder.setCenter(MapUtils.findCenter(polygon.getPoints()))
                    }
                }
            }

            markerPathBuilder?.let {
                // Set before the map check. With a null googleMap the site is flagged but gets no
                // marker, and postEntryPointToServer then has no position to send for it.
                selectedWorkSiteDetailInfo.isCustomEntryPoint = true
                selectedWorkSiteDetailInfo.isUpdated = true
                if (googleMap != null) {
                    val marker = FieldViewUtils.createDefaultEntryPointMarker(googleMap, it.build().center)
                    if (marker != null) {
                        val workSite = selectedWorkSiteDetailInfo.workSite
                        marker.setWorkSite(workSite)
                    }
                    // Assigned even when marker creation returned null, leaving entryPoint null.
                    selectedWorkSiteDetailInfo.entryPoint = marker
                    marker?.showInfoWindow()
                }
            }
        }
        return selectedWorkSiteDetailInfo
    }

    /**
     * Finds the site whose entry point equals selectedMarker and unselects the markers and
     * polygons of every other site that has an entry point. Sites without an entry point keep
     * their polygon colours. If no site owns the marker, it returns null and every marker ends up
     * unselected, including the tapped one's info window.
     */
    fun editModeMarkerClick(workSiteDetailList: List<WorkSiteDetails>, selectedMarker: EntryPointMarker): WorkSiteDetails? {
        var selectedWorkSiteDetailInfo: WorkSiteDetails? = null
        // Hidden first, then shown again below only if the marker belongs to a site.
        selectedMarker.hideInfoWindow()

        val selectedIcon = MapUtils.createWorkSiteMapMarkerIcon(true)
        val unSelectedIcon = MapUtils.createWorkSiteMapMarkerIcon(false)

        val appContext = AgLogicApplication.context
        val unSelectedStrokeColor = ColorResolver.getColor(appContext, R.color.fieldStrokeUnSelected)
        val selectedStrokeColor = ColorResolver.getColor(appContext, R.color.fieldStrokeSelected)
        val unSelectedFillColor = ColorResolver.getColor(appContext, R.color.fieldFillUnSelected)
        val selectedFillColor = ColorResolver.getColor(appContext, R.color.fieldFil1Selected)
        for (workSiteDetails in workSiteDetailList) {
            if (workSiteDetails.entryPoint != null) {
                val entryPoint = workSiteDetails.entryPoint!!
                if (selectedMarker == entryPoint) {
                    selectedWorkSiteDetailInfo = workSiteDetails
                } else {
                    entryPoint.hideInfoWindow()
                    entryPoint.setDraggable(false)
                    entryPoint.setIcon(unSelectedIcon)
                    updateBoundaryColor(unSelectedStrokeColor, unSelectedFillColor, workSiteDetails)
                }
            }
        }

        if (selectedWorkSiteDetailInfo != null) {
            val entryPoint = selectedWorkSiteDetailInfo.entryPoint
            if (entryPoint != null) {
                entryPoint.setDraggable(true)
                entryPoint.setIcon(selectedIcon)
                entryPoint.showInfoWindow()
            }
            updateBoundaryColor(selectedStrokeColor, selectedFillColor, selectedWorkSiteDetailInfo)
        }
        return selectedWorkSiteDetailInfo
    }

    /**
     * Resets only sites flagged isUpdated. Clearing both flags keeps a later
     * postEntryPointToServer from resending them and keeps cancelEditEntryPoint from removing
     * their marker.
     */
    fun onEntryPointChanged(workSites: List<WorkSiteDetails>) {
        val unSelectedIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        val appContext = AgLogicApplication.context
        val unSelectedStrokeColor = ColorResolver.getColor(appContext, R.color.fieldStrokeUnSelected)
        val unSelectedFillColor = ColorResolver.getColor(appContext, R.color.fieldFillUnSelected)
        for (workSiteDetails in workSites) {
            if (workSiteDetails.isUpdated) {
                val entryPoint = workSiteDetails.entryPoint
                workSiteDetails.isUpdated = false
                workSiteDetails.isCustomEntryPoint = false
                if (entryPoint != null) {
                    entryPoint.hideInfoWindow()
                    entryPoint.setDraggable(false)
                    entryPoint.setIcon(unSelectedIcon)
                }
                val polygons = workSiteDetails.polygons
                if (polygons != null) {
                    for (polygon in polygons) {
                        polygon.setStrokeColor(unSelectedStrokeColor)
                        polygon.setFillColor(unSelectedFillColor)
                    }
                }
            }
        }
    }

    /**
     * When offline it shows a toast, reports an error and changes no state. Otherwise it builds
     * two lists from every isUpdated site: new positions read from the marker, and previous
     * positions from the stored fieldEntryPoint. Example: two updated sites, one with a stored
     * point and one custom-created, give two post entries and two memento entries; the second
     * memento entry has a null entry point.
     */
    fun postEntryPointToServer(workSites: List<WorkSiteDetails>, listener: JobTabFieldView.Callbacks?, mRelativeLayoutProgressBar: RelativeLayout) {
        val context = AgLogicApplication.context
        if (!NetworkStatus.isNetworkConnected(context)) {
            Toast.makeText(context, R.string.save_entrypoint_error_message_no_internet, Toast.LENGTH_LONG).show()
            if (listener != null) {
                listener.onEntryPointChangedError()
            }
            return
        }
        val entryPointPostData = ArrayList<EntryPointPostData>()
        val entryPointPostDataMemento = ArrayList<EntryPointPostData>()
        //In case multiple entrypoint got changed
        for (workSiteDetails in workSites) {
            if (workSiteDetails.isUpdated) {
                val workSite = workSiteDetails.workSite
                val fieldEntryPoint = workSite?.fieldEntryPoint
                val previousEntryPoint = fieldEntryPoint?.coordinates
                var previousEntryPointData: EntryPointPostData.EntryPoint? = null
                if (previousEntryPoint != null && workSite != null && fieldEntryPoint != null) {
                    // check previous entry point for undo
                    previousEntryPointData = EntryPointPostData.EntryPoint(previousEntryPoint.latitude, previousEntryPoint.longitude)
                }

                val marker = workSiteDetails.entryPoint
                if (marker != null) {
                    val updatedEntryPoint = marker.position
                    // A marker without a position adds nothing to the post list, but its memento
                    // entry is still added below.
                    if (updatedEntryPoint != null) {
                        val entryPoint = EntryPointPostData.EntryPoint(updatedEntryPoint.latitude, updatedEntryPoint.longitude)
                        val entryPointMarker = EntryPointPostData(workSite?.customerId, workSite?.farmId, workSite?.fieldId, entryPoint)
                        entryPointPostData.add(entryPointMarker)
                    }
                }

                // Added for every updated site whether or not a new position was found, so the
                // memento can be longer than the post list.
                entryPointPostDataMemento.add(EntryPointPostData(workSite?.customerId, workSite?.farmId, workSite?.fieldId, previousEntryPointData))
            }
        }

        // With nothing to send, the listener gets an error and the earlier memento is kept.
        if (entryPointPostData.size > 0) {
            mRelativeLayoutProgressBar.visibility = RelativeLayout.VISIBLE
            //save memento for undo operation
            entryPointPostMemento = entryPointPostDataMemento
            postMultipleWorkSiteLocation(entryPointPostData, listener, false)
        } else {
            if (listener != null) {
                listener.onEntryPointChangedError()
            }
        }
    }

    /**
     * Resends the saved previous positions, flagged as an undo, through the same path as a normal
     * post. Entries for sites that had no earlier point carry a null entry point.
     */
    fun undoMultipleWorkSiteLocation(listener: JobTabFieldView.Callbacks?) {
        val context = AgLogicApplication.context
        if (!NetworkStatus.isNetworkConnected(context)) {
            Toast.makeText(context, R.string.undo_entrypoint_error_message, Toast.LENGTH_LONG).show()
            if (listener != null) {
                listener.onEntryPointChangedError()
            }
        } else {
            val memento = entryPointPostMemento
            if (memento != null) {
                postMultipleWorkSiteLocation(memento, listener, true)
            } else {
                Toast.makeText(context, R.string.undo_entrypoint_error_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun dismissSnackBar() {
        fieldViewListener?.destroySnackBar()
    }

    /**
     * Custom markers created by selectClickedWorksite are removed. Other markers return to their
     * stored coordinates, or are removed when the work site has no stored entry point. Every
     * polygon is reset to unselected. Only isCustomEntryPoint is cleared here; isUpdated is reset
     * by onEntryPointChanged.
     */
    fun cancelEditEntryPoint(workSiteDetailList: List<WorkSiteDetails>) {
        val unSelectedIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        val appContext = AgLogicApplication.context
        val unSelectedStrokeColor = ColorResolver.getColor(appContext, R.color.fieldStrokeUnSelected)
        val unSelectedFillColor = ColorResolver.getColor(appContext, R.color.fieldFillUnSelected)
        for (workSiteDetails in workSiteDetailList) {
            if (workSiteDetails.isCustomEntryPoint) {
                workSiteDetails.entryPoint?.let { clearCustomMarker(it) }
                workSiteDetails.isCustomEntryPoint = false
                if (workSiteDetails.entryPoint != null) {
                    workSiteDetails.entryPoint!!.remove()
                }
                workSiteDetails.entryPoint = null
            } else if (workSiteDetails.entryPoint != null) {
                val marker = workSiteDetails.entryPoint
                marker!!.hideInfoWindow()
                val workSite = workSiteDetails.workSite
                //No entry point found
                if (workSite?.fieldEntryPoint == null) {
                    marker.remove()
                    workSiteDetails.entryPoint = null
                } else {
                    val coordinates = workSite.fieldEntryPoint?.coordinates
                    if (coordinates != null) {
                        // With no stored coordinates the marker stays where it was dragged, but it
                        // is still unselected.
                        marker.setPosition(coordinates)
                    }
                    marker.setIcon(unSelectedIcon)
                    marker.setDraggable(false)
                }
            }
            val polygons = workSiteDetails.polygons
            if (polygons != null) {
                for (polygon in polygons) {
                    polygon.setStrokeColor(unSelectedStrokeColor)
                    polygon.setFillColor(unSelectedFillColor)
                }
            }
        }
    }

    /**
     * Counts a part as present if any one work site has it, and records the result in noBoundary
     * and noEntryPoint. It returns null when both parts exist. Otherwise it picks one of six
     * strings by which part is missing and whether a latest worker position is stored. Example:
     * one site with a shape and none with an entry point gives entry_point_not_found, or its
     * _with_location form if a worker position exists.
     */
    fun getErrorMessage(context: Context): String? {
        var entryPointAvailable = false
        var boundaryAvailable = false
        // With no work record both flags stay false, so the result is the message for both parts
        // missing.
        if (workRecord != null) {
            val workOrder = workRecord!!.workOrder
            val workSites = workOrder.workSites
            for (workSite in workSites) {
                val fieldEntryPoint = workSite.fieldEntryPoint
                val fieldShape = workSite.fieldShape
                if (fieldEntryPoint != null) {
                    entryPointAvailable = true
                }
                if (fieldShape != null) {
                    boundaryAvailable = true
                }
            }
        }
        noBoundary = !boundaryAvailable
        noEntryPoint = !entryPointAvailable

        var message: String? = null
        if (entryPointAvailable && boundaryAvailable) return message
        // The database is queried only when a message is needed.
        val worker = WorkTrackerDatabase.getInstance(context).retrieveLatestWorkerPosition()
        val locationFound = worker != null
        if (!entryPointAvailable && !boundaryAvailable) {
            message = if (locationFound) {
                context.getString(R.string.entry_field_not_found_with_location)
            } else {
                context.getString(R.string.entry_field_position_not_found)
            }
        } else if (!boundaryAvailable) {
            message = if (locationFound) {
                context.getString(R.string.field_not_found_with_location)
            } else {
                context.getString(R.string.field_not_found)
            }
        } else {
            message = if (locationFound) {
                context.getString(R.string.entry_point_not_found_with_location)
            } else {
                context.getString(R.string.entry_point_not_found)
            }
        }
        return message
    }

    /**
     * The local database is updated with the same array only from the success callback, so a
     * failed request leaves stored entry points unchanged. After a successful undo, the memento's
     * previous positions are written back locally. Failures go to the closure, which receives the
     * undo flag.
     */
    private fun postMultipleWorkSiteLocation(entryPointPostData: List<EntryPointPostData>, listener: JobTabFieldView.Callbacks?, isUndoPostOperation: Boolean) {
        val context = AgLogicApplication.context
        val postRequest = ApiRequestFactory.createMultipleWorkSiteEntryPointPost(context, entryPointPostData, {
            val database = AgLogicDatabase.getInstance(AgLogicApplication.context)
            //Pass whole array to update
            database.updateEntryPoint(entryPointPostData.toTypedArray())
            if (listener != null) {
                listener.onEntryPointChanged()
            }
        }, FieldViewManagerPostMultipleWorkSiteLocationErrorListenerClosure(isUndoPostOperation, listener))
        // Runs the request built just above.
        postRequest.executeRequest(context)
    }

    private fun updateBoundaryColor(strokeColor: Int, fillColor: Int, workSiteDetails: WorkSiteDetails) {
        val polygons = workSiteDetails.polygons
        if (polygons != null) {
            for (polygon in polygons) {
                polygon.setStrokeColor(strokeColor)
                polygon.setFillColor(fillColor)
            }
        }
    }

    /**
     * Forwards the change only when the order id matches the current work record's order; with no
     * record or listener it does nothing.
     */
    override fun onFieldBoundaryChange(orderId: String, workSite: WorkSite) {
        if (workRecord != null && WorkOrderValidation.isSameOrder(orderId, workRecord!!.workOrder)) {
            fieldViewListener?.run {
                refreshFieldView(workSite)
            }
        }
    }

    companion object {
        /**
         * Created on the first read of instance and returned on every later read.
         */
        private var sharedInstance: FieldViewManager? = null

        @JvmStatic
        val instance: FieldViewManager
            get() {
                if (sharedInstance == null) {
                    sharedInstance = FieldViewManager()
                }
                return sharedInstance as FieldViewManager
            }
    }
}
