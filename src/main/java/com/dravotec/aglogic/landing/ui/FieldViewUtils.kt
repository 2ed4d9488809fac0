package com.dravotec.aglogic.landing.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.i0_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.data.geo.WorkSiteDetails
import com.dravotec.aglogic.landing.manager.FieldViewManager
import com.dravotec.aglogic.utils.MapUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import java.util.LinkedHashMap
import m5.e_2

/**
* Field View Utils.
*/
object FieldViewUtils {
    /**
     * Create drift watch map marker icon.
     *
     * @return - marker icon
     */
    private fun createDriftWatchMapMarkerIcon(): BitmapDescriptor {
        return MapUtils.createDriftMapMarkerIcon(AgLogicApplication.context)
    }

    /**
     * Create Tender map marker icon.
     *
     * @return - marker icon
     */
    private fun createTenderMapMarkerIcon(): BitmapDescriptor {
        return MapUtils.createTenderMapMarkerIcon(AgLogicApplication.context)
    }

    /**
     * Draw field entry marker.
     *
     * @param mapMarker non-null entry point
     * @param map non-null map
     * @param driftWatchBoundsBuilder non-null instance to update with this boundary location
     * @param driftTenderBoundBuilder non-null instance to update with this boundary location
     * @return entry point maker object
     */
    private fun drawFieldEntryMarker(
        mapMarker: MapMarker,
        map: GoogleMap,
        driftWatchBoundsBuilder: LatLngBounds.Builder,
        driftTenderBoundBuilder: LatLngBounds.Builder
    ): Marker? {
        val icon = MapUtils.createWorkSiteMapMarkerIcon(false)
        mapMarker.coordinates?.let {
            driftWatchBoundsBuilder.include(it)
            driftTenderBoundBuilder.include(it)
        }
        return mapMarker.coordinates?.let {
            val options = MarkerOptions().icon(icon).position(it)
            map.addMarker(options)
        }
    }

    /**
     * Draw a line representing the location history of the operator
     * @param latLngList points of the line; nothing is drawn when null.
     */
    @JvmStatic
    fun drawLocationHistory(map: GoogleMap?, latLngList: List<LatLng>?): Polyline? {
        val color = ContextCompat.getColor(AgLogicApplication.context, R.color.field_bread_crum)
        val stroke = AgLogicApplication.context.resources.getDimensionPixelSize(R.dimen.field_stroke_width)

        return latLngList?.run {
            PolylineOptions()
                .addAll(latLngList)
                .color(color)
                .width(stroke.toFloat())
                .geodesic(true)
        }?.let {
            map?.addPolyline(it)
        }
    }

    /**
     * update the zoom.
     *
     * @param context - View context
     * @param map - map instance
     * @param jobStatusBounds - bounds builder
     */
    private fun updateZoom(
        context: Context,
        map: GoogleMap?,
        jobStatusBounds: LatLngBounds.Builder?
    ) {
        jobStatusBounds?.run {
            try {
                val width = context.resources.displayMetrics.widthPixels
                val height = context.resources.displayMetrics.heightPixels
                val padding = (width * 0.25).toInt()
                val cu = CameraUpdateFactory.newLatLngBounds(build(), width, height, padding)
                map?.run {
                    animateCamera(cu, AgLogicApplication.context.resources.getInteger(
                        R.integer.camera_update_duration_for_map_get_direction), null)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Create default entry point marker.
     *
     * @param map non-null map
     * @param markerPosition non-null lat/lng entry point
     * @return map marker object
     */
    fun createDefaultEntryPointMarker(map: GoogleMap, markerPosition: LatLng): Marker? {
        val context = AgLogicApplication.context
        val bitmap: Bitmap = i0_2.d(ContextCompat.getDrawable(context, R.drawable.ic_field_entry_selected))
        val options = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .position(markerPosition)
        return map.addMarker(options).apply { this?.e(true) }
    }

    /**
     * Draw field and entry point.
     *
     * @param record job record associated with this field
     * @param workSites worksite items to be drawn on a map
     * @param map map object
     * @param driftWatchBoundsBuilder non-null bounds builder to include this field perimeter
     * @param driftTenderBoundBuilder non-null bounds builder to include this field perimeter
     * @param mJobMarkerRecordMap non-null unique output list of entry markers and job record association
     * @return worksite drawing field data
     */
    fun drawFieldAndEntryPoint(
        context: Context?,
        record: WorkRecord?,
        workSites: List<WorkSite>?,
        map: GoogleMap?,
        driftWatchBoundsBuilder: LatLngBounds.Builder,
        driftTenderBoundBuilder: LatLngBounds.Builder,
        mJobMarkerRecordMap: LinkedHashMap<Marker, WorkRecord>
    ): List<WorkSiteDetails>? {
        return if (workSites != null && map != null) {
            workSites.map { workSite ->
                val workSiteDetails = WorkSiteDetails()

                // Save WorkSite Instance
                workSiteDetails.workSite = workSite

                // Draw Field
                workSite.fieldShape?.let {
                    workSiteDetails.polygons = context?.let { context ->
                        MapUtils.drawField(
                            it,
                            map,
                            context
                        )
                    }
                }

                // Add entry point
                workSite.fieldEntryPoint?.let { mapMarker ->
                    drawFieldEntryMarker(
                        mapMarker,
                        map,
                        driftWatchBoundsBuilder,
                        driftTenderBoundBuilder
                    )?.also {
                        workSiteDetails.entryPoint = it
                        it.tag = workSite
                        record?.let { workRecord -> mJobMarkerRecordMap[it] = workRecord }
                    }
                }

                workSiteDetails
            }
        } else {
            null
        }
    }

    /**
     * Remove drift boundary from the map.
     *
     * @param driftBoundaryList - drift boundaries to remove
     */
    fun removeDriftBoundary(driftBoundaryList: List<e_2>?) {
        driftBoundaryList?.let {
            it.forEach { boundary -> boundary.b() }
        }
    }

    /**
     * Set map based job status.
     *
     * @param selectedRecord - Work record to be animated
     * @param targetBoundBuilder - bounds builder
     * @param map - map
     * @param context - context
     */
    fun setMapBasedJobStatus(
        selectedRecord: WorkRecord?,
        targetBoundBuilder: LatLngBounds.Builder,
        map: GoogleMap?,
        context: Context
    ) {
        val jobStatusBounds = LatLngBounds.Builder()
        selectedRecord?.run {
            workOrder.workSites.forEach {
                WorkOrderManager.getCoordinate(it.fieldEntryPoint, it.fieldShape)?.also { latLng ->
                    targetBoundBuilder.include(latLng)
                }
                WorkOrderManager.addCoordinateToLatLngBounds(
                    jobStatusBounds,
                    it.fieldEntryPoint,
                    it.fieldShape
                )
            }
        }
        updateZoom(context, map, jobStatusBounds)
    }

    /**
     * Show drift marker
     *
     * @param filteredJob : drift data marker association to this job item
     * @param map : map
     * @param driftWatchMarkerRecordMap : List of marker and drift watch data
     * @param driftWatchBoundsBuilder : bounds builder
     * @param shouldClean : if false, existing drift markers are removed first
     */
    fun showDriftMarker(
        filteredJob: WorkRecord?,
        map: GoogleMap?,
        driftWatchMarkerRecordMap: MutableMap<Marker, DriftWatchDataEntity>,
        driftWatchBoundsBuilder: LatLngBounds.Builder,
        driftTenderBoundBuilder: LatLngBounds.Builder,
        shouldClean: Boolean
    ) {
        // clear old data
        if(!shouldClean) {
            driftWatchMarkerRecordMap.keys.forEach { marker -> marker.remove() }
            driftWatchMarkerRecordMap.clear()
        }
        if (map != null && filteredJob != null) {
            driftWatchMarkerRecordMap.clear()
            FieldViewManager.instance.getWorkOrderIdAssociatedDriftDataMap()?.run {
                val ordeId = filteredJob.workOrderId
                if (this.containsKey(ordeId)) {
                    val driftList = this[ordeId]
                    driftList?.let {
                        it.forEach { driftData ->
                            driftData.center?.let { gpsLocation->
                                val markerOption = MarkerOptions().position(
                                    LatLng(gpsLocation.latitude, gpsLocation.longitude)
                                )
                                markerOption.icon(createDriftWatchMapMarkerIcon())
                                val tempMarker = map.addMarker(markerOption)
                                tempMarker?.also{ marker->
                                    driftWatchMarkerRecordMap[marker] = driftData
                                    driftWatchBoundsBuilder.include(marker.position)
                                    driftTenderBoundBuilder.include(marker.position)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * show Tenders.
     *
     * @param selectedJob : Selected job
     * @param map : Map
     * @param driftTenderBoundBuilder : bounds builder
     * @param tenderMarkerRecordMap : Map of Tender Location and Marker
     * @param jobMode : if false, existing tender markers are removed first
     */
    fun showTendersLayers(
        selectedJob: WorkRecord?,
        map: GoogleMap?,
        driftTenderBoundBuilder: LatLngBounds.Builder,
        tenderMarkerRecordMap: MutableMap<Marker, TenderLocation>,
        jobMode: Boolean
    ) {
        if (!jobMode) {
            tenderMarkerRecordMap.keys.forEach { marker -> marker.remove() }
        }

        val locations = FieldViewManager.instance.tendersLocations
        if (map != null && locations != null && locations.isNotEmpty()) {
            tenderMarkerRecordMap.clear()

            locations.forEach { tenderLocation ->
                tenderLocation.orderIds?.apply {
                    this.forEach{ orderId->
                        if ("$orderId".equals(selectedJob?.workOrderId, true)) {
                            tenderLocation.currentPosition?.let { currentPosition ->
                                currentPosition.lat?.toDouble()?.let { latitude ->
                                    currentPosition.lon?.toDouble()?.let { longitude ->
                                        val latLngLocation = LatLng(latitude, longitude)
                                        val markerOptions = MarkerOptions().position(latLngLocation)
                                        markerOptions.icon(createTenderMapMarkerIcon())
                                        driftTenderBoundBuilder.include(markerOptions.position)
                                        val tempMarker = map.addMarker(markerOptions)
                                        tempMarker?.also { marker ->
                                            tenderMarkerRecordMap[marker] = tenderLocation
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
