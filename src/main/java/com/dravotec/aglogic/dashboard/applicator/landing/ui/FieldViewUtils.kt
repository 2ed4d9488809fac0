/*
 * Draws a work record's map content onto a GoogleMap: field polygons, entry-point markers, a
 * location-history line, drift-watch markers and tender markers, plus a camera fit. The object
 * keeps no state of its own. Callers pass in LatLngBounds builders and marker-to-record maps,
 * which these functions fill, so the caller owns both. The bounds builders gather the positions of
 * drawn markers for later camera fitting. The marker maps let a marker be traced back to the
 * record or data it shows.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.manager.FieldViewManager
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.data.geo.WorkSiteDetails
import com.dravotec.aglogic.utils.MapUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import androidx.core.graphics.drawable.toBitmap

object FieldViewUtils {
    /**
     * Both icon helpers build a new descriptor on every call, which happens once per marker in the
     * loops below.
     */
    private fun createDriftWatchMapMarkerIcon(): BitmapDescriptor {
        return MapUtils.createDriftMapMarkerIcon(AgLogicApplication.getContext())
    }

    private fun createTenderMapMarkerIcon(): BitmapDescriptor {
        return MapUtils.createTenderMapMarkerIcon(AgLogicApplication.getContext())
    }

    /**
     * The coordinates go into both bounds builders before the marker is added, so the bounds grow
     * even when the map is null. Returns null when the entry point has no coordinates or the map
     * is null.
     */
    private fun drawFieldEntryMarker(
        marker: MapMarker,
        map: GoogleMap?,
        driftWatchBoundsBuilder: LatLngBounds.Builder,
        driftTenderBoundBuilder: LatLngBounds.Builder
    ): Marker? {
        val mMarkerIcon = MapUtils.createWorkSiteMapMarkerIcon(false)
        marker.coordinates?.also {
          driftWatchBoundsBuilder.include(it)
          driftTenderBoundBuilder.include(it)
        }

        return marker.coordinates?.let {
            MarkerOptions().apply {
                icon(mMarkerIcon)
                position(it)
            }.let { map?.addMarker(it) }
        }

    }

    /**
     * Static for Java callers. Returns null when the list or the map is null. Points are joined in
     * list order as a geodesic grey line.
     */
    @JvmStatic
    fun drawLocationHistory(
        map: GoogleMap?,
        locationList: List<LatLng?>?
    ): Polyline? {
        val resources = AgLogicApplication.getContext().resources
        val locationHistoryColor =
            ContextCompat.getColor(AgLogicApplication.getContext(), R.color.grey_60)
        val locationHistoryWidth = resources.getDimensionPixelSize(R.dimen._5_sdp)
        var polylineOptions: PolylineOptions? = null
        locationList?.run {
            polylineOptions = PolylineOptions().apply {
                addAll(this@run)
                color(locationHistoryColor)
                width(locationHistoryWidth.toFloat())
                geodesic(true)
            }
        }
        return polylineOptions?.let {
            map?.addPolyline(it)
        }
    }

    /**
     * Fits the camera to the builder's points using the full screen size, with padding of a
     * quarter of the width, e.g. 270 px on a 1080 px wide screen. An empty builder makes build()
     * throw IllegalStateException, which is caught so the camera simply stays put.
     */
    private fun updateZoom(
        context: Context,
        map: GoogleMap?,
        driftWatchBoundsBuilder: LatLngBounds.Builder?
    ) {
        try {
            driftWatchBoundsBuilder?.run {
                val width = context.resources.displayMetrics.widthPixels
                val height = context.resources.displayMetrics.heightPixels
                val padding = (width * 0.25).toInt() // offset from the map edges: a quarter of the screen width
                CameraUpdateFactory.newLatLngBounds(build(), width, height, padding).also { cameraUpdateBounds ->
                    map?.apply {
                        animateCamera(
                            cameraUpdateBounds, AgLogicApplication.getContext()
                            .resources
                            .getInteger(R.integer.map_animation_duration_time),
                            null
                        )

                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * The drawable is turned into a bitmap because marker icons take bitmap descriptors. Returns
     * null if the map does not add the marker.
     */
    fun createDefaultEntryPointMarker(
        map: GoogleMap,
        markerPosition: LatLng
    ): Marker? {
        val context = AgLogicApplication.getContext()
        val drawable = ContextCompat.getDrawable(context, R.drawable.ad_default_marker_green)
        val bitmap = drawable!!.toBitmap()
        return MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            position(markerPosition)
        }.let { map.addMarker(it) }?.apply {
            isVisible = true
        }
    }

    /**
     * Returns null when either the sites or the map is null. Otherwise it returns one details
     * entry per site, in order, even for sites with no shape or entry point. Polygons are drawn
     * only when a context is given.
     */
    fun drawFieldAndEntryPoint(
        context: Context?,
        workRecord: WorkRecord?,
        workSites: List<WorkSite>?,
        map: GoogleMap?,
        driftWatchBoundsBuilder: LatLngBounds.Builder,
        driftTenderBoundBuilder: LatLngBounds.Builder,
        mJobMarkerRecordMap: LinkedHashMap<Marker, WorkRecord>
    ): MutableList<WorkSiteDetails>? {
        return if (workSites != null && map != null) {
            val filedAndEntryPointDetailsList = mutableListOf<WorkSiteDetails>()
            for (workSite in workSites) {
                val workSiteDetails = WorkSiteDetails()
                workSiteDetails.workSite = workSite
                workSite.fieldShape?.let { fieldShape ->
                    workSiteDetails.polygons = context?.let {
                        MapUtils.drawField(fieldShape, map, it)
                    }
                }
                workSite.fieldEntryPoint?.also { entryMarker ->
                    drawFieldEntryMarker(
                        entryMarker,
                        map,
                        driftWatchBoundsBuilder,
                        driftTenderBoundBuilder
                    )?.apply {
                        // The entry marker carries its WorkSite as a tag and is mapped to the work
                        // record, so a tapped marker can be traced back to both.
                        workSiteDetails.entryPoint = this
                        this.tag = workSite
                        workRecord?.also {
                            mJobMarkerRecordMap[this] = it
                        }
                    }
                }
                filedAndEntryPointDetailsList.add(workSiteDetails)
            }

            filedAndEntryPointDetailsList

        } else {
            null
        }
    }

    /**
     * Removes the polygons from the map only; the caller's list still holds them.
     */
    fun removeDriftBoundary(driftWatchPolygons: MutableList<Polygon>?) {
        if (driftWatchPolygons != null) {
            for (polygon in driftWatchPolygons) {
                polygon.remove()
            }
        }
    }

    /**
     * Fills two bounds sets: the caller's builder receives one coordinate per site, while a local
     * builder, filled by WorkOrderManager, drives the zoom. A null work record leaves the local
     * builder empty, so updateZoom leaves the camera unchanged.
     */
    fun setMapBasedJobStatus(
        workRecord: WorkRecord?,
        targetBoundBuilder: LatLngBounds.Builder,
        map: GoogleMap?,
        context: Context
    ) {
        val builder = LatLngBounds.Builder()
        if (workRecord != null) {
            for (workSite in workRecord.workOrder.workSites) {
                val fieldEntryPoint = workSite.fieldEntryPoint
                val fieldShape = workSite.fieldShape
                WorkOrderManager.getCoordinate(fieldEntryPoint, fieldShape)?.also {
                    targetBoundBuilder.include(it)
                }
                WorkOrderManager.addCoordinateToLatLngBounds(builder, fieldEntryPoint, fieldShape)
            }

        }
        updateZoom(context, map, builder)
    }

    /**
     * When not highlighted, markers already on the map are removed before the map is cleared. A
     * new marker is added for each drift entry with a center that belongs to this record's work
     * order id. Each marker's position is added to both bounds builders.
     */
    fun showDriftMarker(
        workRecord: WorkRecord?,
        map: GoogleMap?,
        driftWatchMarkerRecordMap: MutableMap<Marker, DriftWatchDataEntity>,
        driftWatchBoundsBuilder: LatLngBounds.Builder,
        driftTenderBoundBuilder: LatLngBounds.Builder,
        isHighLighted: Boolean
    ) {
        if (!isHighLighted) {
            for (marker in driftWatchMarkerRecordMap.keys) {
                marker.remove()
            }
            driftWatchMarkerRecordMap.clear()
        }
        if (map != null && workRecord != null) {
            driftWatchMarkerRecordMap.clear()
            val workOrderAssociatedDriftData = FieldViewManager.getInstance().getWorkOrderIdAssociatedDriftDataMap()
            val workOrderId = workRecord.workOrderId
            if (workOrderAssociatedDriftData != null && workOrderAssociatedDriftData.containsKey(workOrderId)) {
                workOrderAssociatedDriftData[workOrderId]?.let { driftData ->
                    for (driftWatchDataEntity in driftData) {
                         driftWatchDataEntity.center?.apply {
                             LatLng(latitude, longitude).let {
                                 MarkerOptions().apply {
                                     position(it)
                                     icon(createDriftWatchMapMarkerIcon())
                                 }
                             }.let {
                                 map.addMarker(it)
                             }.run {
                                 if (this != null) {
                                     driftWatchMarkerRecordMap[this] = driftWatchDataEntity
                                     driftWatchBoundsBuilder.include(this.position)
                                     driftTenderBoundBuilder.include(this.position)
                                 }
                             }
                         }
                    }
                }
            }

        }
    }

    /**
     * When not highlighted, previous tender markers are removed from the map. Tenders are read
     * from FieldViewManager, and nothing more is drawn when the map is null or no tenders exist.
     */
    fun showTendersLayers(
        workRecord: WorkRecord?,
        map: GoogleMap?,
        driftTenderBoundBuilder: LatLngBounds.Builder,
        tenderMarkerRecordMap: MutableMap<Marker, TenderLocation>,
        isHighLighted: Boolean
    ) {
        if (!isHighLighted) {
            for (marker in tenderMarkerRecordMap.keys) {
                marker.remove()
            }
        }
        val tendersLocations = FieldViewManager.getInstance().getTendersLocations()
        if (map == null || tendersLocations == null || tendersLocations.isEmpty()) {
            return
        }
        tenderMarkerRecordMap.clear()
        for (tenderLocationDb38 in tendersLocations) {
            val orderIds = tenderLocationDb38.orderIds
            if (orderIds != null) {
                for (orderId in orderIds) {
                    // An order id matches when its text equals the record's work order id,
                    // ignoring case; e.g. 1234 matches "1234". A null work record matches nothing.
                    // A tender listed twice under the same order gets two markers.
                    if (orderId.toString().equals(workRecord?.workOrderId, ignoreCase = true)) {
                        val equipmentPositionDb38 = tenderLocationDb38.currentPosition
                        if (equipmentPositionDb38 != null) {
                            val lat = equipmentPositionDb38.lat
                            // A marker is drawn only when the current position has both latitude
                            // and longitude.
                            if (lat != null) {
                                val markerLatitude = lat.toDouble()
                                val longitude = equipmentPositionDb38.lon
                                if (longitude != null) {
                                    val markerLongitude = longitude.toDouble()
                                    val mLatLong = LatLng(markerLatitude, markerLongitude)
                                    MarkerOptions().apply {
                                        position(mLatLong)
                                        icon(createTenderMapMarkerIcon())
                                    }.also {
                                        // The position is added to the bounds before the marker is
                                        // added, so it counts even if the map returns no marker.
                                        driftTenderBoundBuilder.include(it.position)
                                    }.let {
                                        map.addMarker(it)
                                    }.run {
                                        if (this != null) {
                                            tenderMarkerRecordMap[this] = tenderLocationDb38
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
