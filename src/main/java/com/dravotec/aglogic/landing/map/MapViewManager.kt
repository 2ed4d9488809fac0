package com.dravotec.aglogic.landing.map

import android.app.Activity
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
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

class MapViewManager private constructor() {

    companion object {
        private var mapViewManager: MapViewManager? = null

        @JvmStatic
        fun getInstance(): MapViewManager {
            if (mapViewManager == null) {
                mapViewManager = MapViewManager()
            }
            return mapViewManager as MapViewManager
        }
    }

    /** Storage and structure of data used in Map Controller **/
    inner class MapViewData {
        var isInRefreshState: Boolean = false
        var lastSelectedRecord: WorkRecord? = null
        var latLonBoundsBuilder: LatLngBounds.Builder? = null
        var markerInfoWindowAdapter: MarkerInfoWindowAdapter? = null

        var selectedObject: Any? = null

        var mWorkRecords: MutableList<WorkRecord> = ArrayList<WorkRecord>()

        // mapping of the marker to its associated work record
        var mJobMarkerRecordMap: LinkedHashMap<Marker, WorkRecord> = LinkedHashMap()

        // mapping of the work record to the list of polygons which shape its work sites
        var polygons: MutableMap<WorkRecord, MutableList<Polygon>?> = HashMap()

        // stores the polygons of the boundary of fieldShape
        var mFieldPolygons: MutableList<Polygon>? = ArrayList<Polygon>()

        // mapping of the drift watch marker to its drift watch data
        var mDriftWatchMarkerRecordMap: MutableMap<Marker, DriftWatchDataEntity> = HashMap()

        // mapping of the work order id to its drift watch data
        var workOrderIdAssociatedDriftDataMap: Map<String, List<DriftWatchDataEntity>>? = HashMap()

        // stores the polygons of the boundary of driftField
        var driftPolygonOption: MutableList<Polygon>? = ArrayList<Polygon>()

        var lastEvent: LastEvent = LastEvent.NONE

        var canShowInfoWindow: Boolean = true

        /** clears the drawn driftMarkers and their values **/
        private fun clearDriftMarker() {
            for (marker in mapViewData.mDriftWatchMarkerRecordMap.keys) {
                marker.remove()
            }
            mapViewData.mDriftWatchMarkerRecordMap.clear()
        }

        /** clears the drawn driftField and its values **/
        fun clearDriftPolygon() {
            mapViewData.driftPolygonOption?.let { polygonList->
                for (polygonData in polygonList)
                    polygonData.remove()
                mapViewData.driftPolygonOption?.clear()
            }
        }

        private fun removeAllJobs() {
            for (marker in mapViewData.mJobMarkerRecordMap.keys) {
                marker.remove()
            }
            mapViewData.mJobMarkerRecordMap.clear()
            mapViewData.mFieldPolygons?.let { polygonList ->
                for (polygonData in polygonList)
                    polygonData.remove()
                mapViewData.mFieldPolygons?.clear()
            }
        }

        /** clears all the drawn jobMarkers and its data **/
        fun clear() {
            canShowInfoWindow = true
            lastEvent = LastEvent.NONE
            latLonBoundsBuilder = null

            mWorkRecords.clear()

            removeAllJobs()

            polygons.clear()

            /** clears drawn driftData and its values **/
            clearDriftWatchData()
        }

        /** clears the drawn data (marker and its attributes and polygon values for that marker) **/
        fun clearDriftWatchData() {

            clearDriftMarker()
            clearDriftPolygon()
        }
    }

    enum class LastEvent {
        NONE,
        MARKER_SELECTED,
        JOB_SELECTED
    }

    private var mapViewData = MapViewData()

    /** initialize the workOrderToDriftDataMap by invoking it from the persistence layer **/
    private fun initDriftWatchData() {
        mapViewData.workOrderIdAssociatedDriftDataMap =
            AppUtils.readObject("DriftData") as Map<String, List<DriftWatchDataEntity>>
    }

    /**
     * This method initializes the markerInfoWindowAdapter and sets it on the map
     */
    fun initialiseAdapter(
        activity: Activity?,
        googleMap: GoogleMap
    ): MarkerInfoWindowAdapter? {
        mapViewData.markerInfoWindowAdapter = activity?.let { MarkerInfoWindowAdapter(it) }
        googleMap.setInfoWindowAdapter(mapViewData.markerInfoWindowAdapter)
        return mapViewData.markerInfoWindowAdapter
    }

    fun canShowInfoWindow(): Boolean {
        return mapViewData.canShowInfoWindow
    }

    /** destroy mapViewManager Instance Data**/
    fun destroyInstance() {
        mapViewData.clear()
        mapViewData.selectedObject = null
        mapViewData.lastSelectedRecord = null
        mapViewManager = null
    }

    fun getLastSelectedWorkRecord(): WorkRecord? {
        return mapViewData.lastSelectedRecord
    }

    fun getRecord(marker: Marker): WorkRecord? {
        return mapViewData.mJobMarkerRecordMap[marker]
    }

    /** highlights the markers of the selected job and zooms to them **/
    fun onJobSelected(googleMap: GoogleMap, record: WorkRecord) {

        mapViewData.lastEvent = LastEvent.JOB_SELECTED
        mapViewData.canShowInfoWindow = true
        if (record == mapViewData.lastSelectedRecord) // we're done if the record's the same
            return

        //Push the current selected marker down i.e. low z-index

        resetZIndex()
        mapViewData.clearDriftWatchData()

        val workSite = record.workOrder
            .firstWorkSiteHavingEntryPointOrFieldShape
        mapViewData.selectedObject = workSite

        mapViewData.lastSelectedRecord = record
        if (workSite == null)
            return

        var markerToFocus: Marker? = null
        val bounds = LatLngBounds.Builder()
        // update the markers which are associated with the selected work order record
        for ((key, value) in mapViewData.mJobMarkerRecordMap) {

            if (value == record) {
                val site = key.tag as WorkSite?
                if (workSite != site) {
                    key.zIndex = 1f
                } else {
                    markerToFocus = key
                }
                bounds.include(key.position)
                MapUtils.addLatLngBounds(bounds, site?.fieldShape)
                key.setIcon(MapUtils.createMarkerFromJobStatus(
                    record.get_sequenceNum(), record.status, true))
            }
        }

        //Set Focus on the marker selected
        markerToFocus?.showInfoWindow()

        /** shows the drift Fields associated with the selected workSite on Map**/
        drawDriftWatch(googleMap, record, bounds);
        updateZoomMarker(googleMap, bounds)
    }

    /** handles the selection of a marker on the map **/
    fun onMarkerSelected(googleMap: GoogleMap, marker: Marker) {

        if (mapViewData.lastEvent == LastEvent.JOB_SELECTED) {

            resetJobsMarker(true)

            mapViewData.lastEvent = LastEvent.NONE
            mapViewData.canShowInfoWindow = false
            return
        }

        mapViewData.canShowInfoWindow = true

        mapViewData.lastEvent = LastEvent.MARKER_SELECTED

        val data: Any?
        data = marker.tag
        data?.let {

            // Selected Work Site Entry Point using Map Marker.
            if (data is WorkSite) {
                if (data != mapViewData.selectedObject) {
                    mapViewData.selectedObject = data
                    selectAllMarkers(googleMap, marker)
                    marker.showInfoWindow()
                }
            } else if (data is DriftWatchDataEntity) {

                // Show Drift Field of corresponding Drift Watch Data Entity.
                drawDriftFields(googleMap, data)
                mapViewData.selectedObject = data
            } else if (data is Landmark || data is TenderLocation) {
                mapViewData.selectedObject = data
                resetJobsMarker(false)
            }
        }
    }

    /** method just deletes all the jobs data and resets the variable holder **/
    fun removeAllJobs() {
        mapViewData.clear()
    }

    /**
     * For Drawing Jobs Entity
     * @param googleMap the instance of GoogleMap
     */
    fun renderJobs(googleMap: GoogleMap?) {

        mapViewData.clear();

        initDriftWatchData()

        if (googleMap == null)
            return

        AgLogicDatabase.getInstance(AgLogicApplication.context).apply {
            // set the job records retrieved from the database
            mapViewData.mWorkRecords = retrieveWorkRecord()
        }

        // we keep a collection of latLng locations for all the map entities in order to perform
        // zoom optimization
        mapViewData.latLonBoundsBuilder = LatLngBounds.Builder()

        // loop to add/update map pin and site shape on google maps
        for (record in mapViewData.mWorkRecords) {

            if (record.isWorkOrderNull() != null) {

                val workSites = record.workOrder.workSites

                val polygons1 = ArrayList<Polygon>()
                for (workSite in workSites) {
                    // draws the marker icon associated with the work order across the job sites
                    drawWorkSite(googleMap, record, workSite, polygons1)
                }

            mapViewData.polygons[record] = if(polygons1.size > 0 )polygons1 else  null
            }
        }
        refreshAdapter()

        // optimally zoom to the latLng locations of markers
        updateZoomMarker(googleMap, mapViewData.latLonBoundsBuilder)

        mapViewData.isInRefreshState = false
    }

    /** action to invoke zoomMarker after change in position **/
    fun resetCameraPosition(googleMap: GoogleMap?)
    {
        updateZoomMarker(googleMap, mapViewData.latLonBoundsBuilder)
    }

    /** reset all job markers and its value to their default states **/
    fun resetJobsMarker(clearSelection: Boolean) {

        mapViewData.clearDriftWatchData()

        if (clearSelection) {
            mapViewData.lastSelectedRecord = null
            mapViewData.selectedObject = null
        }

        for ((key, value) in mapViewData.mJobMarkerRecordMap) {
            //iterate all markers, reset their index and colors.
            key.zIndex = 0f
            key.hideInfoWindow()
            key.setIcon(MapUtils.createMarkerFromJobStatus(
                value.get_sequenceNum(),
                value.status,
                false
            ))
        }

        mapViewData.lastEvent = LastEvent.NONE

    }

    /** highlights the marker of the selected object again **/
    fun retainLastState(
        googleMap: GoogleMap,
        landmarkMarkerRecordMap: Map<Marker, Landmark>,
        tenderMarkerRecordMap: Map<Marker, TenderLocation>
    ) {
        if (mapViewData.selectedObject == null)      return

        val builder = LatLngBounds.Builder()

        //Selected item is the Work Site.
        if (mapViewData.selectedObject is WorkSite) {

            for ((key, value) in mapViewData.mJobMarkerRecordMap) {

                if (value == mapViewData.lastSelectedRecord) {

                    key.setIcon(MapUtils.createMarkerFromJobStatus(value.get_sequenceNum(),
                        value.status, true))
                    key.zIndex = 1f

                    if (key.tag == mapViewData.selectedObject)
                        key.showInfoWindow()

                    builder.include(key.position)
                }
            }
            drawDriftWatch(googleMap, getLastSelectedWorkRecord(), builder)
        } else if (mapViewData.selectedObject is DriftWatchDataEntity) {

            // Selected item is the DriftWatchDataEntity.
            for ((key) in mapViewData.mDriftWatchMarkerRecordMap) {
                if (key.tag == mapViewData.selectedObject) {
                    key.showInfoWindow()
                    builder.include(key.position)
                    break
                }
            }
        } else if (mapViewData.selectedObject is Landmark) {

            // Selected item is the Landmark.
            for ((key) in landmarkMarkerRecordMap) {
                if (key.tag == mapViewData.selectedObject) {
                    key.showInfoWindow()
                    builder.include(key.position)
                    break
                }
            }
        } else if (mapViewData.selectedObject is TenderLocation) {

            // Selected item is the TenderLocation.
            for ((key) in tenderMarkerRecordMap) {
                if (key.tag == mapViewData.selectedObject) {
                    key.showInfoWindow()
                    builder.include(key.position)
                    break
                }
            }
        }
    }

    fun setRefreshState(refreshing: Boolean) {
        mapViewData.isInRefreshState = refreshing
    }

    /**
     * Draws the field when users click on marker of the jobs corresponding driftData
     */
    private fun drawDriftFields(googleMap: GoogleMap, data: DriftWatchDataEntity) {

        mapViewData.clearDriftPolygon()

        val polygonOption = mapViewData.driftPolygonOption
        polygonOption?.addAll(
            MapUtils.drawDriftField(data.coordinates, googleMap,
                AgLogicApplication.context)
        )
    }

    /** show the drift fields as polygon on Google Map Instance **/
    private fun drawDriftWatch(googleMap: GoogleMap, record: WorkRecord?, bounds: LatLngBounds.Builder) {
        mapViewData.clearDriftWatchData()

        // draw the drift data associated with the selected work order record
        val driftDataMap = mapViewData.workOrderIdAssociatedDriftDataMap
        if (driftDataMap != null && driftDataMap.containsKey(record?.workOrderId)) {

            driftDataMap[record?.workOrderId]?.let {dataList ->
                for (data in dataList) {
                    data.center?.let {driftCenter ->
                        val position = LatLng(driftCenter.latitude, driftCenter.longitude)
                        val markerOptions = MarkerOptions()
                        markerOptions.position(position)

                        // use the drift icon for the marker
                        markerOptions.icon(
                            MapUtils.createDriftMapMarkerIcon(
                                AgLogicApplication.context
                            )
                        )
                        val marker = googleMap.addMarker(markerOptions)
                        if (marker != null) {
                            // store the icon and its corresponding record
                            mapViewData.mDriftWatchMarkerRecordMap[marker] = data
                            marker.tag = data
                        }

                        // update the bounds so that all the markers are seen in the view
                        try {
                            if (!bounds.build().contains(markerOptions.position)) {
                                bounds.include(markerOptions.position)
                            }
                        } catch (e : IllegalStateException) {
                            e.printStackTrace()
                        }

                        // adds the drift field polygons
                        mapViewData.driftPolygonOption?.addAll(
                            MapUtils.drawDriftField(
                                data.coordinates,
                                googleMap,
                                AgLogicApplication.context
                            )
                        )
                    }
                }
                mapViewData.markerInfoWindowAdapter?.setDriftWatchMarkerRecordMap(mapViewData.mDriftWatchMarkerRecordMap)
            }
        }
    }

    /** passes the marker and drift data maps of mapViewData to the adapter **/
    private fun refreshAdapter() {
        mapViewData.markerInfoWindowAdapter?.setMarkerRecordMap(mapViewData.mJobMarkerRecordMap)
        mapViewData.markerInfoWindowAdapter?.setWorkOrderIdAssociatedDriftDataMap(mapViewData.workOrderIdAssociatedDriftDataMap)
    }

    /** draw the work order across the job sites **/
    private fun drawWorkSite(
        googleMap: GoogleMap,
        record: WorkRecord,
        workSite: WorkSite,
        polygons: MutableList<Polygon>
    ) {
        val shape = workSite.fieldShape
        val coordinates = getCoordinate(workSite.fieldEntryPoint, shape)

        //If coordinates has value
        coordinates?.let { latLng ->
            //Add Marker to Google Map
            val options = MarkerOptions()
            options.position(latLng)
            options.icon(
                MapUtils.createMarkerFromJobStatus(
                    record.get_sequenceNum(),
                    record.status, false
                )
            )

            // add the marker to google map
            val marker = googleMap.addMarker(options)
            if (marker != null) {

                // jobs in process should be on top of other map-vector entities
                if (record.status == WorkRecord.Status.IN_PROCESS) {
                    marker.zIndex = 1f
                }
                // store the marker and its corresponding record
                mapViewData.mJobMarkerRecordMap[marker] = record
                marker.tag = workSite

                MapUtils.addLatLngBounds(mapViewData.latLonBoundsBuilder, latLng)
            }
        }

        //Draw the field shape and collect its polygons.
        shape?.let {

            // draw the field map to the Google Map
            val polygonOptions = MapUtils.drawField(
                shape,
                googleMap,
                AgLogicApplication.context
            )

            // set the field Polygons that are drawn
            mapViewData.mFieldPolygons?.addAll(polygonOptions)
            // collect the polygon added
            polygons.addAll(polygonOptions)

            // make sure the work order's shape are fit for zoom to the current bounds
            MapUtils.addLatLngBounds(mapViewData.latLonBoundsBuilder, shape)
        }
    }

    /** returns the coordinates of the marker, or else the representative point of the shape **/
    private fun getCoordinate(marker: MapMarker?, shape: FieldShape?): LatLng? {
        var coordinate: LatLng? = marker?.coordinates

        if (coordinate == null)
        {
            coordinate = shape?.representativePoint
        }
        return coordinate
    }

    /******************************/
    /** Private Utility Methods  **/
    /***************************** */

    private fun resetZIndex() {

        for ((key, value) in mapViewData.mJobMarkerRecordMap) {
            key.hideInfoWindow()
            key.zIndex = 0f
            key.setIcon(MapUtils.createMarkerFromJobStatus(value.get_sequenceNum(), value.status, false))
        }
    }

    /**
     * @param googleMap the instance of GoogleMap
     * @param marker the generated marker from the icon instance
     */
    private fun selectAllMarkers(googleMap: GoogleMap, marker: Marker) {

        resetZIndex()
        val record = mapViewData.mJobMarkerRecordMap[marker]
        mapViewData.lastSelectedRecord = record

        val bounds = LatLngBounds.Builder()

        for ((key, value) in mapViewData.mJobMarkerRecordMap) {
            if (value == record) {
                if (marker.position != key.position) {
                    key.zIndex = 1f
                }
                bounds.include(key.position)
                val site = key.tag as WorkSite?
                MapUtils.addLatLngBounds(bounds, site?.fieldShape)
                key.setIcon(MapUtils.createMarkerFromJobStatus(record.get_sequenceNum(), record.status, true))
            }
        }

        /** shows the drift Fields associated with the selected workSite on Map **/
        drawDriftWatch(googleMap, record, bounds);

        updateZoomMarker(googleMap, bounds)
    }

    /**
     * Move central camera to optimal location (see code)
     */
    private fun updateZoomMarker(googleMap: GoogleMap?, builder: LatLngBounds.Builder?) {

        if (builder == null || mapViewData.isInRefreshState)
            return
        try {
            // get the screen width and the screen height from the context
            val screenWidth =
                AgLogicApplication.context.resources.displayMetrics.widthPixels
            val screenHeight =
                AgLogicApplication.context.resources.displayMetrics.heightPixels
            // The extra padding ensures that one does not zoom in too much
            val extraPadding = 5 + 0.25 * screenWidth

            val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                screenWidth,
                screenHeight,
                extraPadding.toInt()
            )

            googleMap?.animateCamera(
                cu, AgLogicApplication.context.resources
                    .getInteger(R.integer.camera_update_duration_for_map_get_direction), null
            )
        } catch (ignore: java.lang.IllegalStateException) {
            // the camera is left as it is
        }
    }

    }
