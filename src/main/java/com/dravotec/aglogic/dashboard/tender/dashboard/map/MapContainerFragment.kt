/*
 * Shows work sites and machines on a Google map inside a fragment and keeps what is drawn in step
 * with view-model data. Once the map is ready, onMapReady stores it and subscribes to the
 * location, work-site, machine, navigation-path and machine-selection streams. Each work-site or
 * machine update first removes binders whose adapter has left the list, then draws binders for
 * adapters not yet bound. Work-site binders whose entry-point markers sit at one position are
 * grouped in markerRecordsMap, so repeated clicks there bring the next record to the front. The
 * static isDetailFragmentShowing flag blocks marker clicks and decides whether a navigation path
 * is drawn or cleared.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class MapContainerFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MapContainerFragment {
            return MapContainerFragment()
        }

        /**
         * Lives in the companion object, so every instance shares it; while true, onMarkerClick
         * consumes all clicks and navigation paths are drawn, and while false, paths are cleared.
         */
        @JvmStatic
        var isDetailFragmentShowing: Boolean = false
    }

    /**
     * Returning empty extras means view models created through this fragment's default factory
     * receive no application, saved-state or argument entries.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    var googleMap: GoogleMap? = null
    /**
     * Handed to MapRouteBinder for path drawing; it is cancelled in onDestroy, so work started in
     * it stops with the fragment.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    var currentLocation: LatLng? = null
    var mapDataBinders = ArrayList<MapDataBinder>()
    private var mapMachineDataBinders = ArrayList<MapMachinesDataBinder>()
    /**
     * Set only by onCameraIdle, and that listener is registered at the end of zoomToExtent; once
     * true, updateZoomMarker no longer fits the camera automatically.
     */
    private var userChangedCameraOrZoomLevel = false
    private var mapViewModel: MapViewModel? = null
    /**
     * Keyed by entry-point position; LatLng compares by value, so records with equal coordinates
     * share one list, kept in insertion order.
     */
    private var markerRecordsMap = LinkedHashMap<LatLng, MutableList<MapDataBinder>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The view model is created only when an activity exists; if it stays null, every
            // observer setup below is skipped.
            mapViewModel = ViewModelFactory.createMapViewModel(this)
        }
    }

    override fun onCameraIdle() {
        userChangedCameraOrZoomLevel = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_map, container, false)
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) = with(googleMap) {
        // The map is stored before any observer is registered, because their callbacks and the
        // binders they create read googleMap.
        this@MapContainerFragment.googleMap = googleMap
        setMapType(PreferencesUtils.tenderMapType)
        GoogleMapTypes.setGoogleMapObject(googleMap)
        observerCurrentLocationChange()
        observerMapDataChange()
        observerForNavigationPath()
        observerForMachineIconSelection()
        setOnMarkerClickListener(this@MapContainerFragment)
    }

    /**
     * Returns true to consume the click when a detail view is showing or when more than one record
     * shares the marker's position; otherwise it returns false and the map's default handling
     * runs. With records A, B, C at one spot, clicking B raises C's marker to z-index 1 and drops
     * B's to 0; clicking C wraps around to A.
     */
    override fun onMarkerClick(entryPointMarker: Marker): Boolean {
        if (isDetailFragmentShowing){
            return true
        }
        entryPointMarker.tag?.let { markerRecordId ->
            val records = markerRecordsMap[entryPointMarker.position]

            if (!records.isNullOrEmpty() && records.size != 1) {
                val iterator = records.iterator()
                var previousRecord: MapDataBinder? = null
                while (iterator.hasNext()) {
                    val record = iterator.next()
                    // previousRecord is set only once, so it always holds the first record of the
                    // list and serves as the wrap-around target.
                    if (previousRecord == null) {
                        previousRecord = record
                    }
                    // The clicked marker's tag is compared with each record's id to find that
                    // record's place in the shared list.
                    if (record.workSiteMapAdapter.record.id != markerRecordId) {
                        continue
                    }
                    // Next record sharing this position, wrapping around to the first one
                    val nextRecord = if (iterator.hasNext()) {
                        iterator.next()
                    } else {
                        previousRecord
                    }
                    nextRecord.entryPoint?.setZIndex(1f)
                    entryPointMarker.setZIndex(0f)
                    break
                }

                // The click is consumed even when no record's id matches the tag.
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later; the buttons are looked up on the activity, and a missing button
        // is simply left without a listener.
        mapFragment.getMapAsync(this)
        activity?.apply {
            findViewById<ImageView?>(R.id.imgCurrent)?.setOnClickListener { view ->
                zoomToCurrentLocation()
            }
            findViewById<ImageView?>(R.id.imgExtend)?.setOnClickListener { view ->
                zoomToExtent()
            }
        }
    }

    /**
     * Adapters are matched with equals; only those not already bound get a binder, which draws
     * both the machine marker and its breadcrumb.
     */
    fun addNewMachines(list: List<MachineMapAdapter>) {

        val existing =
            mapMachineDataBinders.map { it.machineMapAdapter }
        val adapters = list.filter {
            !existing.contains(it)
        }
        adapters.forEach {
            val dataBinder = MapMachinesDataBinder(it, this, WeakReference(googleMap))
            mapMachineDataBinders.add(dataBinder)
            dataBinder.drawMachineMarker()
            dataBinder.drawBreadcrumb()
        }
    }

    fun addNewRecords(list: List<WorkSiteMapAdapter>) {
        val existing = mapDataBinders.map { it.workSiteMapAdapter }
        val adapters = list.filter {
            !existing.contains(it)
        }
        adapters.forEach {
            val dataBinder = MapDataBinder(it, this, WeakReference(googleMap))
            mapDataBinders.add(dataBinder)
            dataBinder.drawData()
            // Grouping runs after drawData and uses the entry-point marker the binder holds at
            // that point; a binder without one is not grouped.
            addToMapping(dataBinder)
        }
    }

    private fun addToMapping(dataBinder: MapDataBinder) {
        dataBinder.entryPoint?.let { marker ->
            val records = markerRecordsMap[marker.position]
            if (records != null) {
                records.add(dataBinder)
                markerRecordsMap.put(marker.position, records)
            } else {
                markerRecordsMap.put(marker.position, mutableListOf(dataBinder))
            }
        }
    }

    /**
     * Binders whose adapter is absent from the new list are cleared and removed through the
     * iterator, so the list is not modified mid-iteration.
     */
    fun deleteMachines(list: List<MachineMapAdapter>) {
        val iterator = mapMachineDataBinders.iterator()
        while (iterator.hasNext()) {
            val dataBinder = iterator.next()
            if (!list.contains(dataBinder.machineMapAdapter)) {
                dataBinder.clearAllData()
                iterator.remove()
            }
        }
    }

    fun deleteWorkSites(list: List<WorkSiteMapAdapter>) {
        val iterator = mapDataBinders.iterator()
        while (iterator.hasNext()) {
            val dataBinder = iterator.next()
            if (!list.contains(dataBinder.workSiteMapAdapter)) {
                // The binder leaves the position mapping before clearAllData, so the lookup uses
                // its entry point as drawn.
                removeFromMapping(dataBinder)
                dataBinder.clearAllData()
                iterator.remove()
            }
        }
    }

    fun disableDefaultControls(map: GoogleMap) = with(map) {
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setMapToolbarEnabled(false)
        uiSettings.setMyLocationButtonEnabled(false)
        uiSettings.setCompassEnabled(false)
        uiSettings.setIndoorLevelPickerEnabled(false)
    }

    /**
     * On a location update while the my-location layer is off, it enables the layer if permission
     * allows, zooms to the user when no work sites are drawn, and hides the default controls; once
     * the layer is on, later updates only refresh currentLocation.
     */
    private fun observerCurrentLocationChange(){
        mapViewModel?.locationData?.let {
            it.observe(viewLifecycleOwner) { position ->
                if (position != null) {
                    currentLocation = position.latLng
                    googleMap?.let { map ->
                        val myLocationEnabled = map.isMyLocationEnabled
                        if (!myLocationEnabled) {
                            map.setMyLocationEnabled(AppUtils.hasLocationTrackerPermissionsForTender())
                            if (mapDataBinders.isEmpty()) {
                                zoomToCurrentLocation()
                            }
                            disableDefaultControls(map)
                        }
                    }
                }
            }
        }
    }

    private fun observerForMachineIconSelection() {
        mapViewModel?.machineSelectionEvent?.let {
            it.observe(viewLifecycleOwner) { location ->
                location?.let { googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 20f)) }
            }
        }
    }

    private fun observerForNavigationPath() {
        mapViewModel?.navigationPath?.let {
            it.observe(viewLifecycleOwner) { path ->
                if (isDetailFragmentShowing) {
                    googleMap?.let { map ->
                        MapRouteBinder.updateNavigationPath(path!!, map, coroutineScope)
                    }
                } else {
                    MapRouteBinder.clearAllData()
                }
            }
        }
    }

    private fun observerMapDataChange(){
        mapViewModel?.workSiteMapAdapter?.let {
            it.observe(viewLifecycleOwner) { adapters ->
                val isMapDataBindersEmpty = mapDataBinders.isEmpty()
                deleteWorkSites(adapters!!)
                addNewRecords(adapters)
                updateZoomMarker(isMapDataBindersEmpty)
            }
        }
        mapViewModel?.machineInfoAdapter?.let {
            it.observe(viewLifecycleOwner) { adapters ->
                deleteMachines(adapters!!)
                addNewMachines(adapters)
            }
        }
    }

    private fun removeFromMapping(dataBinder: MapDataBinder) {
        dataBinder.entryPoint?.let { marker ->
            val records = markerRecordsMap[marker.position]
            if (records != null) {
                records.remove(dataBinder)
                markerRecordsMap.put(marker.position, records)
            }
        }
    }

    /**
     * For example, the first work-site list arrives, no binders existed, and no camera-idle event
     * has been recorded yet, so zoomToExtent runs.
     */
    fun updateZoomMarker(isMapDataBindersEmpty: Boolean) {
        if (isMapDataBindersEmpty && !userChangedCameraOrZoomLevel) {
            zoomToExtent()
        }
    }

    fun zoomToCurrentLocation() {
        currentLocation?.let {
            // The camera jumps to the location first, then animates in to zoom 20.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(it))
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 20f))
        }
    }

    /**
     * Fits the camera around all entry points, boundary points and the current location, then
     * registers the camera-idle listener.
     */
    fun zoomToExtent() {
        val boundsBuilder = LatLngBounds.Builder()
        mapDataBinders.forEach { dataBinder ->
            // Entry point marker
            dataBinder.entryPoint?.let {
                boundsBuilder.include(it.position)
            }
            // Boundaries
            dataBinder.boundaries.forEach {
                it.points.forEach {
                    boundsBuilder.include(it)
                }
            }

        }
        currentLocation?.let {
            boundsBuilder.include(it)
        }

        // build() throws IllegalStateException when no point was included, and resources throws
        // the same when the fragment is detached; both leave the camera unchanged.
        try {
            val screenWidth = AgLogicApplication.context.resources.displayMetrics.widthPixels
            val screenHeight = AgLogicApplication.context.resources.displayMetrics.heightPixels

            // Roughly a tenth of the screen width plus five pixels of bounds padding, e.g. 1080 px
            // gives 113.
            val newZoomValue = (screenWidth * 0.10 + 5.0).toInt()

            val update = CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(),
                screenWidth,
                screenHeight,
                newZoomValue
            )

            // With orientation value 1, left padding of half the width plus 10 (550 for 1080 px)
            // keeps points in the right half; otherwise bottom padding of half the height plus 10
            // keeps them in the top half.
            if (resources.getInteger(R.integer.orientation) == 1) {
                googleMap?.setPadding((screenWidth / 2) + 10, 10, 10, 10)
            } else {
                googleMap?.setPadding(10, 10, 10, (screenHeight / 2) + 10)
            }

            // The animation length in milliseconds comes from the screen_min integer resource.
            googleMap?.animateCamera(update, AgLogicApplication.context.resources.getInteger(R.integer.screen_min), null)
            googleMap?.setOnCameraIdleListener(this)
        } catch (e: IllegalStateException) {
        }

    }
}
