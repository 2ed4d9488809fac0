/*
 * Keeps one machine's marker and breadcrumb trail on a map in step with a MachineMapAdapter. On
 * construction it collects the adapter's machineMapState in the lifecycle owner's scope, and each
 * MACHINE_DETAILS_UPDATED state redraws the breadcrumb first, then the marker. Breadcrumb drawing
 * is incremental: numberOfLocationArrayLoaded counts the breadcrumb entries already turned into
 * polylines, so only newer entries are added, and removal clears both the polylines and that
 * count. The marker icon is requested from MapUtils.createMachineMarker through a Coil Target,
 * cached in markerDrawable, and overlaid with a machine-state emblem, while pendingMarkerTarget
 * lets only the newest request create a marker. The map is held weakly, so each draw returns early
 * once it is gone.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import coil.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineDetail
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.MapUtils

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

/**
 * Binds one asset, machineMapAdapter.machine, to the map; the caller owns the binder and calls
 * clearAllData to take its objects off the map.
 */
class MapMachinesDataBinder(
    var machineMapAdapter: MachineMapAdapter,
    private val lifecycleOwner: LifecycleOwner,
    var map: WeakReference<GoogleMap>
) {
    // markers
    var machineMarker: Marker? = null
    /**
     * Last icon drawable delivered by a load; once it and a marker exist, later updates reuse it
     * instead of loading again.
     */
    var markerDrawable: Drawable? = null
    /**
     * Identity of the newest icon request; onSuccess from any other Target is ignored, and
     * clearing it cancels the effect of a load still in flight.
     */
    private var pendingMarkerTarget: Target? = null

    // breadcrumb polylines
    var locationHistory = ArrayList<Polyline>()
    /**
     * Number of breadcrumb entries (not points) already drawn; zero means nothing is drawn, so the
     * next draw takes the whole list.
     */
    var numberOfLocationArrayLoaded = 0

    init {
        // The collection runs until the owner's lifecycleScope is cancelled; other states are
        // ignored.
        lifecycleOwner.lifecycleScope.launch {
            machineMapAdapter.machineMapState.collect { state ->
                when (state) {
                    MachineMapState.MACHINE_DETAILS_UPDATED -> {
                        this@MapMachinesDataBinder.drawBreadcrumb()
                        this@MapMachinesDataBinder.drawMachineMarker()
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun drawBreadcrumbs(
        breadcrumbs: List<MachineBreadcrumb>,
        googleMap: GoogleMap
    ) {
        Logger.log(Log.ERROR, "machine detail", "${machineMapAdapter.machine.getName()} drawBreadcrumbs done")
        val locationsHistory = arrayListOf<LatLng>()
        // All points of all given breadcrumbs are flattened into one list, so each call adds at
        // most one polyline; null location lists and null coordinates are skipped.
        for (breadcrumb in breadcrumbs) {
            Logger.log(
                Log.ERROR,
                "machine detail",
                "${machineMapAdapter.machine.getName()} location count before ${breadcrumb.locations?.size}"
            )
            breadcrumb.locations?.forEach {
                it.coordinates?.let {
                    locationsHistory.add(LatLng(it.lat, it.lon))
                }
            }
        }
        Logger.log(Log.ERROR, "machine detail", "${machineMapAdapter.machine.getName()} location count ${locationsHistory.size}")
        // With no usable points nothing is added, although the caller has already advanced
        // numberOfLocationArrayLoaded.
        if (locationsHistory.isNotEmpty()) {
            // Only a polyline actually returned is tracked in locationHistory, so only tracked
            // lines are removed later.
            MapUtils.drawLocationHistory(googleMap, locationsHistory)?.let {
                Logger.log(Log.ERROR, "machine detail", "${machineMapAdapter.machine.getName()} polygon added")
                locationHistory.add(it)
            }
        }
    }

    private fun drawEmblemOverMachineIcon(
        context: Context,
        machineIcon: Bitmap,
        machineAsset: Asset,
        isAttachmentReversed: Boolean
    ): Bitmap {
        val emblem = machineStatusEmblem(context, machineAsset)
        if (emblem != null) {
            // A new bitmap the size of the icon gets the icon drawn at full size, then the emblem
            // scaled into one quarter on top of it.
            val composed = Bitmap.createBitmap(
                machineIcon.width, machineIcon.height,
                Bitmap.Config.ARGB_8888
            )
            val emblemBounds = emblemBounds(composed, isAttachmentReversed)
            val icBounds = Rect(0, 0, machineIcon.width, machineIcon.height)
            Canvas(composed).apply {
                drawBitmap(machineIcon, null, icBounds, null)
                drawBitmap(emblem, null, emblemBounds, null)
            }
            return composed
        }
        return machineIcon
    }

    /**
     * Top-left quarter, or top-right when reversed, using integer halves: a 101x80 bitmap gives bW
     * 50 and bH 40, so Rect(51, 0, 101, 40) reversed or Rect(0, 0, 50, 40) otherwise.
     */
    private fun emblemBounds(bitmap: Bitmap, isAttachmentReversed: Boolean): Rect {
        val bH = bitmap.height / 2
        val bW = bitmap.width / 2
        return if (isAttachmentReversed) {
            Rect(bitmap.width - bW, 0, bitmap.width, bH)
        } else {
            Rect(0, 0, bW, bH)
        }
    }

    /**
     * @param machineAsset The machine asset.
     * @return emblem if machine is idle, working or in transport, else null
     */
    private fun machineStatusEmblem(context: Context, machineAsset: Asset): Bitmap? {
        // The state is matched case-insensitively against Idle, Working and Transport; a null
        // detail, null state, other value or missing drawable yields null, and the icon is then
        // used unchanged.
        return if ("Idle".equals(
                machineAsset.machineDetail?.monitorMeasurements?.machineState,
                ignoreCase = true
            )
        ) {
            context.getDrawable(R.drawable.ic_machine_idle)?.let { drawableToBitmap(it) }
        } else if ("Working".equals(
                machineAsset.machineDetail?.monitorMeasurements?.machineState,
                ignoreCase = true
            )
        ) {
            context.getDrawable(R.drawable.ic_machine_working)?.let { drawableToBitmap(it) }
        } else if ("Transport".equals(
                machineAsset.machineDetail?.monitorMeasurements?.machineState,
                ignoreCase = true
            )
        ) {
            context.getDrawable(R.drawable.ic_machine_navigating_top)?.let { drawableToBitmap(it) }
        } else null
    }

    /**
     * remove breadcrumb history
     */
    private fun removeBreadcrumb() {
        // Each polyline is taken off the map before the list is emptied, and the count reset makes
        // the next draw start over with the full trail.
        for (item in locationHistory) {
            item.remove()
        }
        locationHistory.clear()
        numberOfLocationArrayLoaded = 0
    }


    private fun removeMachines() {
        // Dropping the pending target first makes any later onSuccess return early, so no marker
        // reappears after clearing.
        pendingMarkerTarget = null
        machineMarker?.remove()
        machineMarker = null
    }

    /**
     * Removes the machine marker and the breadcrumbs.
     */
    fun clearAllData() {
        removeMachines()
        removeBreadcrumb()
    }

    fun drawBreadcrumb() {
        val googleMap = map.get() ?: return
        // Without machine detail there is nothing to draw, so an old trail is removed rather than
        // left stale.
        val machineDetail: MachineDetail = machineMapAdapter.machine.machineDetail ?: run {
            removeBreadcrumb()
            return
        }
        Logger.log(
            Log.ERROR,
            "machine detail",
            "${machineMapAdapter.machine.getName()} canShowBreadcrumb ${machineDetail.canShowBreadcrumb}"
        )
        if (machineDetail.canShowBreadcrumb) {
            val breadCrumb = machineDetail.breadCrumb ?: run {
                removeBreadcrumb()
                return
            }
            // Example: a first list of 3 entries draws all 3 and stores 3; a later list of 5 draws
            // subList(3, 5) as one new polyline and stores 5. A list of equal or smaller size
            // draws nothing and keeps the old polylines.
            if (numberOfLocationArrayLoaded == 0) {
                numberOfLocationArrayLoaded = breadCrumb.size
                drawBreadcrumbs(breadCrumb, googleMap)
            } else {
                if (breadCrumb.size > numberOfLocationArrayLoaded) {
                    val newBreadcrumb = breadCrumb.subList(numberOfLocationArrayLoaded, breadCrumb.size)
                    numberOfLocationArrayLoaded = breadCrumb.size
                    drawBreadcrumbs(newBreadcrumb, googleMap)
                }
            }
        } else {
            removeBreadcrumb()
        }

    }

    /**
     * Draws the machine marker on the map.
     *
     */
    fun drawMachineMarker() {
        val googleMap = map.get() ?: return
        val machineDetail: MachineDetail? = machineMapAdapter.machine.machineDetail
        if (machineDetail != null) {
            val asset = machineMapAdapter.machine
            // Only the first location of currentLocation places the marker; if none has
            // coordinates the marker is removed.
            machineDetail.currentLocation?.locations?.firstOrNull()?.coordinates?.let { coordinates ->
                val latLng = LatLng(coordinates.lat, coordinates.lon)
                val marker = machineMarker
                // An existing marker is moved first, whether or not its icon is then redrawn.
                marker?.position = latLng
                // With a marker and cached drawable, only the emblem is recomposed, since the
                // machine state may have changed; the emblem always sits top-left because false is
                // passed.
                if (marker != null && markerDrawable != null) {
                    markerDrawable?.let { drawable ->
                        val androidIcon = drawEmblemOverMachineIcon(
                            AgLogicApplication.context,
                            drawable.toBitmap(),
                            asset,
                            false
                        )
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(androidIcon))
                    }
                } else {
                    // onError and onStart do nothing, so a failed load creates no marker and
                    // leaves pendingMarkerTarget set.
                    val target = object : Target {
                        override fun onError(error: Drawable?) {
                        }

                        override fun onStart(placeholder: Drawable?) {
                        }

                        override fun onSuccess(result: Drawable) {
                            if (pendingMarkerTarget !== this) return
                            pendingMarkerTarget = null
                            markerDrawable = result
                            val androidIcon = drawEmblemOverMachineIcon(
                                AgLogicApplication.context,
                                result.toBitmap(),
                                asset,
                                false
                            )
                            // Anchor (0.5, 1) puts the bottom centre of the icon on the
                            // coordinate.
                            val markerOptions = MarkerOptions()
                                .position(latLng)
                                .anchor(0.5F, 1F)
                                .icon(BitmapDescriptorFactory.fromBitmap(androidIcon))
                            // The old marker is removed so only one exists; position and asset are
                            // those captured when the request was made.
                            machineMarker?.remove()
                            machineMarker = googleMap.addMarker(markerOptions)
                        }
                    }
                    // Set before the request so that a result delivered during the call still
                    // passes the identity check.
                    pendingMarkerTarget = target
                    MapUtils.createMachineMarker(asset, target)
                }
            } ?: run {
                removeMachines()
            }
        } else {
            removeMachines()
        }
    }

    /**
     * Drawables without an intrinsic size, which report zero or a negative value, are rendered
     * into a 1x1 bitmap; setBounds overwrites the drawable's own bounds to fill the canvas.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        var bitmap: Bitmap? = null

        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
