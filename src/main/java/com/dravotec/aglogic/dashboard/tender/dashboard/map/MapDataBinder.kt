/*
 * Keeps a Google map in step with one work order record. It draws a marker at the first work
 * site's field entry point and polygons for each site's field shape, then redraws, zooms or
 * restyles them as the adapter's mapState flow changes. The map is held weakly, so drawing and
 * zooming do nothing once it is gone, and entryPoint and boundaries keep the drawn objects for
 * later removal.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.MapUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class MapDataBinder(var workSiteMapAdapter: WorkSiteMapAdapter,
                    lifecycleOwner: LifecycleOwner, var map: WeakReference<GoogleMap>) {
    /**
     * Null until a marker is drawn; removeMarker takes it off the map but keeps the reference, so
     * later icon or z-index calls still reach it.
     */
    var entryPoint: Marker? = null
    var boundaries: ArrayList<Polygon> = arrayListOf()

    init {
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs in the lifecycle owner's scope, so it stops when that scope is
            // cancelled.
            workSiteMapAdapter.mapState.collect { state ->
                when (state) {
                    MapState.UPDATED -> {
                        // Removing before drawing makes an update replace the previous marker and
                        // polygons instead of stacking copies.
                        removeMarker()
                        drawMarker(workSiteMapAdapter)
                        removeFieldBoundaries()
                        drawFieldBoundaries(workSiteMapAdapter)
                    }
                    MapState.SELECTED -> {
                        zoomToField()
                    }
                    MapState.UNSELECTED -> {
                        resetZIndex()
                    }
                    MapState.DETAIL_PAGE_CLOSED -> {
                        updateMarker(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Nothing is removed first, so a second call without clearAllData leaves duplicates on the
     * map.
     */
    fun drawData() {
        drawMarker(this.workSiteMapAdapter)
        drawFieldBoundaries(this.workSiteMapAdapter)
    }

    fun clearAllData() {
        removeMarker()
        removeFieldBoundaries()
    }

    private fun drawFieldBoundaries(adapter: WorkSiteMapAdapter) {
        map.get()?.let { map ->
            for(lat in adapter.record.workOrder.workSites) {
                lat.fieldShape?.let {
                    boundaries.addAll(
                        MapUtils.drawField(it, map, AgLogicApplication.getContext()))
                }
            }
        }
    }

    /**
     * Reads only workSites[0], so an empty list throws; a missing entry point or coordinates draws
     * no marker.
     */
    private fun drawMarker(adapter: WorkSiteMapAdapter) {
        map.get()?.let {googleMap ->
            adapter.record.workOrder.workSites[0].fieldEntryPoint?.coordinates?.let { ep  ->
                val options = MarkerOptions()
                options.position(ep)
                options.icon(MapUtils.createMarkerForJobSelectedTender(adapter.record.get_sequenceNum(), false, adapter.record.applicatorStatus))
                entryPoint = googleMap.addMarker(options)
                entryPoint?.tag = adapter.record.id
            }
        }
    }

    private fun removeFieldBoundaries() {
        for(b in boundaries) {
            b.remove()
        }
        boundaries.clear()
    }

    private fun removeMarker() {
        entryPoint?.remove()
    }

    private fun resetZIndex() {
        // Undoes the 1.0 set in zoomToField.
        entryPoint?.zIndex = 0.0f
    }
    private fun zoomToField() {
        map.get()?.let { map ->
            val builder = LatLngBounds.Builder()
            updateMarker(true)
            entryPoint?.let {ep ->
                builder.include(ep.position)
                // The raised z-index draws the selected marker above overlapping markers.
                ep.zIndex = 1.0f
            }
            // Includes the latest stored worker position, when present, so the zoomed view also
            // shows the worker.
            WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveLatestWorkerPosition()?.let {
                    builder.include(it.latLng)
                }
            boundaries.forEach { it ->
                it.points.forEach { latLng ->
                    builder.include(latLng)
                }
            }
            // builder.build() throws IllegalStateException when no point was included; the catch
            // then skips the zoom.
            try {
                val height = AgLogicApplication.getContext().resources.displayMetrics.heightPixels
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 0)
                // Bottom padding is half the screen height plus 10, for example 1010 px on a 2000
                // px display, so the bounds fit into the upper part.
                map.setPadding(20, 20, 20, height / 2 + 10)
                map.animateCamera(cameraUpdate, AgLogicApplication.getContext().resources.getInteger(2131361796), null)
            } catch (e: IllegalStateException) {
            }
        }
    }
    /**
     * The icon comes from the record's sequence number and applicator status, with selected
     * switching the look.
     */
    private fun updateMarker(selected: Boolean) {
        entryPoint?.setIcon(MapUtils.createMarkerForJobSelectedTender(workSiteMapAdapter.record.get_sequenceNum(),
            selected, workSiteMapAdapter.record.applicatorStatus))
    }
}
