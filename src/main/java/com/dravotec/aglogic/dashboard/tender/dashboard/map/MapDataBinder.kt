package com.dravotec.aglogic.dashboard.tender.dashboard.map

import mapview.ComponentRef
import app.parcel.creators.FieldPolygon
import app.parcel.creators.LatLngBoundsBuilder
import app.parcel.creators.MapMarkerHandle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.w_2
import com.google.android.gms.maps.model.MarkerOptions
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.MapUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class MapDataBinder(var workSiteMapAdapter: WorkSiteMapAdapter,
                    lifecycleOwner: LifecycleOwner, var map: WeakReference<ComponentRef>) {
    var entryPoint: MapMarkerHandle? = null
    var boundaries: ArrayList<FieldPolygon> = arrayListOf()

    init {
        lifecycleOwner.lifecycleScope.launch {
            workSiteMapAdapter.mapState.collect { state ->
                when (state) {
                    MapState.UPDATED -> {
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

    private fun drawMarker(adapter: WorkSiteMapAdapter) {
        map.get()?.let {googleMap ->
            adapter.record.workOrder.workSites[0].fieldEntryPoint?.coordinates?.let { ep  ->
                val options = MarkerOptions()
                options.a = ep
                options.d = MapUtils.createMarkerForJobSelectedTender(adapter.record._sequenceNum, false, adapter.record.applicatorStatus)
                entryPoint = googleMap.b(options)
                entryPoint?.h(adapter.record.id)
            }
        }
    }

    private fun removeFieldBoundaries() {
        for(b in boundaries) {
            b.b()
        }
        boundaries.clear()
    }

    private fun removeMarker() {
        entryPoint?.d()
    }

    private fun resetZIndex() {
        entryPoint?.i(0.0f)
    }
    private fun zoomToField() {
        map.get()?.let { map ->
            val builder = LatLngBoundsBuilder()
            updateMarker(true)
            entryPoint?.let {ep ->
                builder.b(ep.a())
                ep.i(1.0f)
            }
            WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveLatestWorkerPosition()?.let {
                    builder.b(it.latLng)
                }
            boundaries.forEach { it ->
                it.a().forEach { latLng ->
                    builder.b(latLng)
                }
            }
            try {
                val height = AgLogicApplication.getContext().resources.displayMetrics.heightPixels
                val cameraUpdate = w_2.q(builder.a(), 0)
                map.r(20, 20, height / 2 + 10)
                map.f(cameraUpdate, AgLogicApplication.getContext().resources.getInteger(2131361796))
            } catch (e: IllegalStateException) {
            }
        }
    }
    private fun updateMarker(selected: Boolean) {
        entryPoint?.f(MapUtils.createMarkerForJobSelectedTender(workSiteMapAdapter.record._sequenceNum,
            selected, workSiteMapAdapter.record.applicatorStatus))
    }
}
