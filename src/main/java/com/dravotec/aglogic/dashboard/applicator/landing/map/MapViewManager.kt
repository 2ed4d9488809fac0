/*
 * Keeps one shared state for the landing map: job markers and field polygons built from stored
 * work records, and drift markers and polygons read from a saved object. renderJobs rebuilds all
 * of it and fits the camera to everything drawn. onMarkerSelected and onJobSelected highlight
 * every marker of one record, draw its drift data and zoom to it, while resetJobsMarker and
 * resetZIndex undo the highlight. Members share the single MapViewData, whose lastEvent and
 * canShowInfoWindow fields make a marker tap that follows a job selection clear that selection
 * instead. Callers reach the instance through getInstance; destroyInstance clears the map objects
 * and drops the instance so the next getInstance builds a fresh one.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.map

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import android.app.Activity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Landmark
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.geo.FieldShape
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.ui.map.MarkerInfoWindowAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.MapUtils

/**
 * Singleton: the private constructor means instances come only from getInstance in the companion
 * object.
 */
class MapViewManager private constructor() {
    /**
     * The shown code never replaces this object; all resets go through its clear() or field
     * assignments.
     */
    private var mapViewData: MapViewData = MapViewData()

    /**
     * Records what the last user action was, so onMarkerSelected can treat the first marker tap
     * after a job selection as a deselect.
     */
    enum class LastEvent { NONE, MARKER_SELECTED, JOB_SELECTED }

    /**
     * Holds every map object this manager has added, plus the current selection, so they can be
     * removed or restyled later.
     */
    inner class MapViewData {
        var markerInfoWindowAdapter: MarkerInfoWindowAdapter? = null
        var selectedObject: Any? = null
        var lastSelectedRecord: WorkRecord? = null
        var mWorkRecords: MutableList<WorkRecord> = ArrayList()
        /**
         * Maps each job marker to its record; a record gets one marker per work site that has a
         * coordinate, so several keys can share one record. Each marker's tag holds its WorkSite.
         */
        var mJobMarkerRecordMap: LinkedHashMap<Marker, WorkRecord> = LinkedHashMap()
        /**
         * Field polygons per record; a record whose work sites drew no polygon is stored with null
         * rather than an empty list.
         */
        var polygons: MutableMap<WorkRecord, List<Polygon>?> = HashMap()
        /**
         * Flat list of every field polygon on the map, kept only so removeAllJobs can remove them
         * all.
         */
        var mFieldPolygons: MutableList<Polygon>? = ArrayList()
        var mDriftWatchMarkerRecordMap: MutableMap<Marker, DriftWatchDataEntity> = HashMap()
        /**
         * Drift entities grouped by work order id; replaced on each renderJobs by
         * initDriftWatchData.
         */
        var workOrderIdAssociatedDriftDataMap: Map<String, List<DriftWatchDataEntity>>? =
            HashMap()
        var driftPolygonOption: MutableList<Polygon>? = ArrayList()
        /**
         * Read by callers through canShowInfoWindow(); set false only when a marker tap is used to
         * clear a job selection.
         */
        var canShowInfoWindow = true
        var lastEvent: LastEvent =
            LastEvent.NONE

        /**
         * Removes each drift marker from the map before clearing the map so no marker stays drawn
         * without a key pointing to it.
         */
        private fun clearDriftMarker() {
            for (driftMarker in mDriftWatchMarkerRecordMap.keys) {
                driftMarker.remove()
            }
            mDriftWatchMarkerRecordMap.clear()
        }

        /**
         * Takes job markers and field polygons off the map; the per-record polygons map is cleared
         * separately by clear().
         */
        private fun removeAllJobs() {
            for (marker in mJobMarkerRecordMap.keys) {
                marker.remove()
            }
            mJobMarkerRecordMap.clear()
            mFieldPolygons?.forEach { it.remove() }
            mFieldPolygons?.clear()
        }

        /**
         * Resets drawn objects and event state but leaves selectedObject and lastSelectedRecord;
         * destroyInstance clears those two as well.
         */
        fun clear() {
            canShowInfoWindow = true
            lastEvent = LastEvent.NONE
            latLonBoundsBuilder = null
            mWorkRecords.clear()
            removeAllJobs()
            polygons.clear()
            clearDriftWatchData()
        }

        fun clearDriftPolygon() {
            driftPolygonOption?.forEach { it.remove() }
            driftPolygonOption?.clear()
        }

        fun clearDriftWatchData() {
            clearDriftMarker()
            clearDriftPolygon()
        }

        /**
         * Collects the bounds of all job markers and field shapes during renderJobs; null before
         * the first render and after clear(), in which case resetCameraPosition does nothing.
         */
        var latLonBoundsBuilder: LatLngBounds.Builder? = null
        /**
         * While true, updateZoomMarker skips every camera move; renderJobs sets it back to false
         * once it has finished.
         */
        var isInRefreshState = false
    }

    /**
     * Prefers the work site's entry point; falls back to the shape's representative point; returns
     * null when neither exists, in which case no marker is drawn.
     */
    private fun getCoordinate(marker: MapMarker?, shape: FieldShape?): LatLng? {
        if (marker != null && marker.coordinates != null) {
            return marker.coordinates
        } else if (shape?.getRepresentativePoint() != null) {
            return shape.getRepresentativePoint()
        }
        return null
    }

    /**
     * With a null activity the adapter is null, and passing null to setInfoWindowAdapter makes the
     * map use its default info windows.
     */
    fun initialiseAdapter(activity: Activity?, googleMap: GoogleMap): MarkerInfoWindowAdapter? {
        mapViewData.markerInfoWindowAdapter =
            if (activity != null) MarkerInfoWindowAdapter(activity) else null
        googleMap.setInfoWindowAdapter(mapViewData.markerInfoWindowAdapter)
        return mapViewData.markerInfoWindowAdapter
    }

    fun getRecord(marker: Marker): WorkRecord? {
        return mapViewData.mJobMarkerRecordMap[marker]
    }

    fun setRefreshState(isRefreshing: Boolean) {
        mapViewData.isInRefreshState = isRefreshing
    }

    /**
     * Re-frames the camera on everything drawn by the last renderJobs.
     */
    fun resetCameraPosition(googleMap: GoogleMap?) {
        updateZoomMarker(googleMap, mapViewData.latLonBoundsBuilder)
    }

    fun removeAllJobs() {
        mapViewData.clear()
    }

    /**
     * Clears old markers first, so they are removed even when googleMap is null; drift data is
     * also reloaded before the null check.
     */
    fun renderJobs(googleMap: GoogleMap?) {
        mapViewData.clear()
        initDriftWatchData()
        if (googleMap == null) return
        mapViewData.mWorkRecords =
            AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveWorkRecord()
        mapViewData.latLonBoundsBuilder = LatLngBounds.Builder()
        for (workRecord in mapViewData.mWorkRecords) {
            workRecord.isWorkOrderNull ?: continue
            val workSites = workRecord.workOrder.workSites
            val list: MutableList<Polygon> = ArrayList()
            for (workSite in workSites) {
                drawWorkSite(googleMap, workRecord, workSite, list)
            }
            // Stores null instead of an empty list for records that drew no field.
            mapViewData.polygons[workRecord] = if (list.size > 0) list else null
        }
        // The adapter must receive the new marker map before info windows open, or it would look
        // records up in the old one.
        refreshAdapter()
        updateZoomMarker(googleMap, mapViewData.latLonBoundsBuilder)
        mapViewData.isInRefreshState = false
    }

    /**
     * Passes the current job-marker and drift-data maps to the info window adapter, if one was
     * created.
     */
    private fun refreshAdapter() {
        mapViewData.markerInfoWindowAdapter?.apply {
            setMarkerRecordMap(mapViewData.mJobMarkerRecordMap)
            setWorkOrderIdAssociatedDriftDataMap(
                mapViewData.workOrderIdAssociatedDriftDataMap)
        }
    }

    /**
     * Adds one work site's marker and field polygons to the map, recording them in the shared maps
     * and in list, and extends the shared bounds.
     */
    private fun drawWorkSite(
        googleMap: GoogleMap,
        workRecord: WorkRecord,
        workSite: WorkSite,
        list: MutableList<Polygon>
    ) {
        val fieldShape = workSite.fieldShape
        val coordinate = getCoordinate(workSite.fieldEntryPoint, fieldShape)
        coordinate?.let {
            val markerOptions = MarkerOptions()
            markerOptions.position(it)
            markerOptions.icon(MapUtils.createMarkerFromJobStatus(
                workRecord.get_sequenceNum(),
                workRecord.status,
                false
            ))
            val marker = googleMap.addMarker(markerOptions)
            marker?.apply {
                // In-process jobs get zIndex 1, so their marker is drawn above overlapping markers
                // at zIndex 0.
                if (workRecord.status === WorkRecord.Status.IN_PROCESS) {
                    zIndex = 1.0f
                }
                mapViewData.mJobMarkerRecordMap[this] = workRecord
                // The WorkSite tag is what onMarkerSelected and retainLastState match on.
                tag = workSite
                MapUtils.addLatLngBounds(mapViewData.latLonBoundsBuilder, it)
            }
        }

        // Field polygons are added both to the flat removal list and to this record's list, and
        // the whole shape extends the camera bounds.
        fieldShape?.let {
            val fieldPolygons =
                MapUtils.drawField(it, googleMap, AgLogicApplication.context)
            mapViewData.mFieldPolygons?.addAll(fieldPolygons)
            list.addAll(fieldPolygons)
            MapUtils.addLatLngBounds(mapViewData.latLonBoundsBuilder, it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initDriftWatchData() {
        // Replaces the drift map with the object stored under the key "DriftData".
        mapViewData.workOrderIdAssociatedDriftDataMap =
            AppUtils.readObject("DriftData") as Map<String, List<DriftWatchDataEntity>>
    }

    /**
     * Reacts to a marker tap according to the marker's tag type: WorkSite, DriftWatchDataEntity,
     * Landmark or TenderLocation.
     */
    fun onMarkerSelected(googleMap: GoogleMap, marker: Marker) {
        when (mapViewData.lastEvent) {
            // The first tap after a job selection only clears the highlight and the selection, and
            // turns info windows off.
            LastEvent.JOB_SELECTED -> {
                resetJobsMarker(true /*removeSelections*/)
                mapViewData.lastEvent = LastEvent.NONE
                mapViewData.canShowInfoWindow = false
                return
            }
            else -> {
                mapViewData.canShowInfoWindow = true
                mapViewData.lastEvent = LastEvent.MARKER_SELECTED
            }
        }

        when (val state = marker.tag) {
            is WorkSite -> {
                // Tapping the work site that is already selected changes nothing.
                if (state != mapViewData.selectedObject) {
                    mapViewData.selectedObject = state
                    selectAllMarkers(googleMap, marker)
                    marker.showInfoWindow()
                }
            }
            is DriftWatchDataEntity -> {
                // A drift marker tap redraws only that entity's drift polygon; the drift markers
                // stay.
                drawDriftFields(googleMap, state)
                mapViewData.selectedObject = state
            }
            is Landmark, is TenderLocation -> {
                mapViewData.selectedObject = state
                // resetJobsMarker(false) removes the job highlight but keeps selectedObject, and
                // sets lastEvent back to NONE.
                resetJobsMarker(false)
            }
        }
    }

    /**
     * Highlights every marker of the chosen record, opens the info window of its first usable work
     * site, draws its drift data and zooms to all of it.
     */
    fun onJobSelected(googleMap: GoogleMap, workRecord: WorkRecord) {
        mapViewData.lastEvent = LastEvent.JOB_SELECTED
        mapViewData.canShowInfoWindow = true
        val lastSelectedRecord = mapViewData.lastSelectedRecord
        // Choosing the same record again returns early, though lastEvent and canShowInfoWindow are
        // already updated.
        if (workRecord == lastSelectedRecord) {
            return
        }
        resetZIndex()
        mapViewData.clearDriftWatchData()
        val firstWorkSite =
            workRecord.workOrder.firstWorkSiteHavingEntryPointOrFieldShape
        mapViewData.selectedObject = firstWorkSite
        mapViewData.lastSelectedRecord = workRecord
        val builder: LatLngBounds.Builder?
        if (firstWorkSite != null) {
            builder = LatLngBounds.Builder()
            var first: Marker? = null
            for (marker in mapViewData.mJobMarkerRecordMap.keys) {
                val record = mapViewData.mJobMarkerRecordMap[marker]
                if (record == workRecord) {
                    val tag = marker.tag
                    val workSite = tag as WorkSite?
                    if (firstWorkSite != workSite) {
                        marker.zIndex = 1.0f
                    } else {
                        first = marker
                    }
                    builder.include(marker.position)
                    MapUtils.addLatLngBounds(builder, workSite?.fieldShape)
                    marker.setIcon(MapUtils.createMarkerFromJobStatus(
                        workRecord.get_sequenceNum(),
                        workRecord.status,
                        true
                    ))
                }
            }
            first?.showInfoWindow()
            drawDriftWatch(googleMap, workRecord, builder)
            updateZoomMarker(googleMap, builder)
        }
    }

    /**
     * Padding is a quarter of the screen width plus 5 px: a 1080 px wide screen gives (270 + 5) =
     * 275 px.
     */
    private fun updateZoomMarker(
        googleMap: GoogleMap?, builder: LatLngBounds.Builder?
    ) {
        // build() throws IllegalStateException when no point was included, and the catch then
        // leaves the camera where it is.
        if (builder != null && !mapViewData.isInRefreshState) {
            try {
                val width = AgLogicApplication.context.resources.displayMetrics.widthPixels
                val height = AgLogicApplication.context.resources.displayMetrics.heightPixels
                val cameraBoundsUpdate =
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        width,
                        height,
                        (width * 0.25 + 5).toInt()
                    )
                googleMap?.animateCamera(
                    cameraBoundsUpdate,
                    AgLogicApplication.context.resources.getInteger(R.integer.anim_duration),
                    null
                )
            } catch (ex: IllegalStateException) {
            }
        }
    }

    /**
     * Highlights all markers sharing the tapped marker's record, draws that record's drift data
     * and zooms to them.
     */
    private fun selectAllMarkers(googleMap: GoogleMap, marker: Marker) {
        resetZIndex()
        val record = mapViewData.mJobMarkerRecordMap[marker]
        mapViewData.lastSelectedRecord = record
        val builder = LatLngBounds.Builder()
        for (key in mapViewData.mJobMarkerRecordMap.keys) {
            if (mapViewData.mJobMarkerRecordMap[key] != record) {
                continue
            }
            // Siblings are compared by position, so one at exactly the tapped marker's spot stays
            // at zIndex 0.
            if (marker.position != key.position) {
                key.zIndex = 1.0f
            }
            builder.include(key.position)
            val tag = key.tag as WorkSite?
            MapUtils.addLatLngBounds(builder, tag?.fieldShape)
            key.setIcon(MapUtils.createMarkerFromJobStatus(
                record!!.get_sequenceNum(),
                record.status,
                true
            ))
        }
        drawDriftWatch(googleMap, record, builder)
        updateZoomMarker(googleMap, builder)
    }

    /**
     * Un-highlights every job marker but leaves the selection fields, unlike resetJobsMarker.
     */
    private fun resetZIndex() {
        for (locMarker in mapViewData.mJobMarkerRecordMap.keys) {
            val record = mapViewData.mJobMarkerRecordMap[locMarker] ?: continue
            locMarker.hideInfoWindow()
            locMarker.zIndex = 0f
            locMarker.setIcon(MapUtils.createMarkerFromJobStatus(
                record.get_sequenceNum(),
                record.status,
                false  /*isSelected*/
            ))
        }
    }

    /**
     * Replaces the drift markers and polygons with those of workRecord's work order, and extends
     * builder to take in the drift markers.
     */
    private fun drawDriftWatch(
        googleMap: GoogleMap,
        workRecord: WorkRecord?,
        builder: LatLngBounds.Builder
    ) {
        mapViewData.clearDriftWatchData()
        val driftDataMap = mapViewData.workOrderIdAssociatedDriftDataMap
        // Nothing is drawn when no drift map is loaded or it has no entry for this work order id.
        if (driftDataMap == null || !driftDataMap.containsKey(
                workRecord?.workOrderId
            )
        ) {
            return
        }
        val driftWatchDataEntities =
            driftDataMap[workRecord?.workOrderId]
        driftWatchDataEntities?.let { list ->
            for (driftWatchDataEntity in list) {
                val coordinates: LatLng? = driftWatchDataEntity.center?.let {
                    LatLng(
                        it.latitude, it.longitude
                    )
                }
                // Entities without a center get neither a marker nor a drift polygon.
                if (coordinates != null) {
                    val markerOptions = MarkerOptions()
                    markerOptions.position(coordinates)
                    markerOptions.icon(MapUtils.createDriftMapMarkerIcon(
                        AgLogicApplication.context
                    ))
                    val driftMarker = googleMap.addMarker(markerOptions)
                    driftMarker?.let {
                        mapViewData.mDriftWatchMarkerRecordMap[it] = driftWatchDataEntity
                        it.tag = driftWatchDataEntity
                    }
                    // If builder is still empty, build() throws, the exception is printed and this
                    // point is not added.
                    try {
                        val latLngBounds = builder.build()
                        val point = markerOptions.position
                        Preconditions.checkNotNull(point, "point must not be null.")
                        val northeast = latLngBounds.northeast
                        val southwest = latLngBounds.southwest
                        // Extend the bounds only when the marker lies outside them
                        if (southwest.latitude <= point.latitude && point.latitude <= northeast.latitude && (southwest.longitude <= northeast.longitude
                                    && southwest.longitude <= point.longitude
                                    && point.longitude <= northeast.longitude || southwest.longitude > northeast.longitude
                                    && (southwest.longitude <= point.longitude
                                    || point.longitude <= northeast.longitude))
                        ) {
                        } else {
                            builder.include(markerOptions.position)
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    mapViewData.driftPolygonOption?.addAll(
                        MapUtils.drawDriftField(
                            driftWatchDataEntity.coordinates,
                            googleMap,
                            AgLogicApplication.context
                        )
                    )
                }
            }
            // The adapter gets the drift marker map only when this work order had an entity list.
            mapViewData.markerInfoWindowAdapter?.apply {
                setDriftWatchMarkerRecordMap(mapViewData.mDriftWatchMarkerRecordMap)
            }
        }
    }

    /**
     * Removes drift overlays and un-highlights job markers; true also clears the selected record
     * and object.
     */
    fun resetJobsMarker(isClearRequired: Boolean) {
        mapViewData.clearDriftWatchData()
        if (isClearRequired) {
            mapViewData.lastSelectedRecord = null
            mapViewData.selectedObject = null
        }
        for (marker in mapViewData.mJobMarkerRecordMap.keys) {
            val record = mapViewData.mJobMarkerRecordMap[marker] ?: continue
            marker.zIndex = 0f
            marker.hideInfoWindow()
            marker.setIcon(MapUtils.createMarkerFromJobStatus(
                    record.get_sequenceNum(),
                    record.status,
                    false  /*isSelected*/
                ))
        }
        mapViewData.lastEvent = LastEvent.NONE
    }

    /**
     * Re-applies the stored selection to markers already on the map; landmark and tender marker
     * maps come from the caller, since this class does not hold them.
     */
    fun retainLastState(
        googleMap: GoogleMap, landmarkMarkerRecordMap: Map<Marker, Landmark>,
        tenderMarkerRecordMap: Map<Marker, TenderLocation>
    ) {
        if (mapViewData.selectedObject == null) return
        val builder = LatLngBounds.Builder()

        if (mapViewData.selectedObject is WorkSite) {
            for (marker in mapViewData.mJobMarkerRecordMap.keys) {
                val workRecord = mapViewData.mJobMarkerRecordMap[marker] ?: continue
                // Every marker of the selected record is raised, but only the one tagged with the
                // selected work site opens its info window.
                if (workRecord == mapViewData.lastSelectedRecord) {
                    marker.setIcon(MapUtils.createMarkerFromJobStatus(
                        workRecord.get_sequenceNum(),
                        workRecord.status,
                        true  /*isSelected*/
                    ))
                    marker.zIndex = 1.0f
                    if (marker.tag == mapViewData.selectedObject) {
                        marker.showInfoWindow()
                    }
                    builder.include(marker.position)
                }
            }
            // Redraws the record's drift overlays.
            drawDriftWatch(googleMap, mapViewData.lastSelectedRecord, builder)
        } else if (mapViewData.selectedObject is DriftWatchDataEntity) {
            // Only the first drift marker whose tag equals the selection is used.
            for (driftMarker in mapViewData.mDriftWatchMarkerRecordMap.keys) {
                if (driftMarker.tag == mapViewData.selectedObject) {
                    driftMarker.showInfoWindow()
                    builder.include(driftMarker.position)
                    break
                }
            }
        } else if (mapViewData.selectedObject is Landmark) {
            for (locMarker in landmarkMarkerRecordMap.keys) {
                if (locMarker.tag == mapViewData.selectedObject) {
                    locMarker.showInfoWindow()
                    builder.include(locMarker.position)
                    break
                }
            }
        } else if (mapViewData.selectedObject is TenderLocation) {
            for (tenderMarker in tenderMarkerRecordMap.keys) {
                if (tenderMarker.tag == mapViewData.selectedObject) {
                    tenderMarker.showInfoWindow()
                    builder.include(tenderMarker.position)
                    break
                }
            }
        }
    }

    /**
     * Clears the map objects and selection, then drops the singleton so getInstance creates a new
     * one.
     */
    fun destroyInstance() {
        mapViewData.clear()
        mapViewData.selectedObject = null
        mapViewData.lastSelectedRecord = null
        mapViewManager = null
    }

    val lastSelectedWorkRecord: WorkRecord?
        get() = mapViewData.lastSelectedRecord

    fun canShowInfoWindow(): Boolean {
        return mapViewData.canShowInfoWindow
    }

    /**
     * Replaces only the drift polygons with this entity's field; drift markers are kept.
     */
    private fun drawDriftFields(
        googleMap: GoogleMap, driftWatchDataEntity: DriftWatchDataEntity
    ) {
        mapViewData.clearDriftPolygon()
        mapViewData.driftPolygonOption?.addAll(
            MapUtils.drawDriftField(
                driftWatchDataEntity.coordinates,
                googleMap,
                AgLogicApplication.context
            )
        )
    }

    companion object {
        /**
         * Set by the first getInstance and reset to null by destroyInstance.
         */
        private var mapViewManager: MapViewManager? = null

        @JvmStatic
        fun getInstance(): MapViewManager {
            if (mapViewManager == null) mapViewManager = MapViewManager()
            return mapViewManager as MapViewManager
        }
    }
}
