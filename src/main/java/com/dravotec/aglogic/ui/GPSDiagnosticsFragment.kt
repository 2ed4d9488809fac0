/*
 * Shows a diagnostics screen that fills text fields with the newest stored worker position and
 * plots every position recorded since local midnight on a MapView, each with an indexed icon and
 * an accuracy circle. Data comes from WorkTrackerDatabase: onCreateView reads the latest position
 * once, and each onWorkerPositionChanged callback updates the text fields and then calls
 * refreshViews, which reloads today's list, redraws the map and restores the previous selection.
 * The map is usable only after onMapReady stores googleMap, and until then every map-dependent
 * method returns early. mMarkerPositionMap links each drawn marker to its WorkerPosition and is
 * the state shared by selection, icon updates and marker taps. Lifecycle events are passed on to
 * the MapView's lifecycle helper, and the database listener is registered in onStart and removed
 * in onStop.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.ui.map.MarkerInfoWindowAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.MapUtils
import rum.RumLoggerProvider
import java.util.Calendar

/**
 * Fragment showing the latest GPS readings of the worker and today's worker positions on a map.
 */
class GPSDiagnosticsFragment : Fragment(),
    WorkTrackerDatabase.WorkerPositionChangeListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener,
    OnMapReadyCallback {

    /**
     * The latest* views are assigned in onCreateView, so refreshLatestReadings and
     * setNetworkConnectionStatus must not run before it.
     */
    private lateinit var latestTime: TextView
    private lateinit var latestLatitude: TextView
    private lateinit var latestLongitude: TextView
    private lateinit var latestAccuracy: TextView
    private lateinit var latestCellStrength: TextView
    private lateinit var latestMode: TextView
    private lateinit var latestSatCount: TextView
    private lateinit var latestConnected: TextView

    /**
     * Keys are the values returned by googleMap when each position is drawn, so a tapped or
     * selected marker can be traced back to its WorkerPosition; redrawPositions clears it and
     * fills it again on every redraw.
     */
    private var mMarkerPositionMap: MutableMap<Marker?, WorkerPosition>? = null
    /**
     * Filled alongside mMarkerPositionMap, with each accuracy circle as the key; it is cleared on
     * each redraw.
     */
    private var mMarkerAccuracyCircleMap: MutableMap<Circle?, WorkerPosition>? = null
    /**
     * Holds a key of mMarkerPositionMap while a position is selected, otherwise null;
     * updateMarkerIcon compares markers against it to choose the selected icon.
     */
    private var mSelectedMarker: Marker? = null
    /**
     * Set to the marker of the last drawable entry in mWorkerPositions, which is the target of the
     * locate button.
     */
    private var mPositionMarker: Marker? = null
    /**
     * Rebuilt from scratch in redrawPositions and read by MapLayoutChangeListener when the camera
     * is fitted.
     */
    private var mBoundsBuilder: LatLngBounds.Builder? = null
    private lateinit var mLocationButton: ImageButton
    private lateinit var mZoomInButton: ImageButton
    private lateinit var mZoomOutButton: ImageButton
    private lateinit var mMapView: MapView
    private var googleMap: GoogleMap? = null
    /**
     * List order fixes the icon indexes: the entry at position 0 is shown with index 1.
     */
    private var mWorkerPositions: List<WorkerPosition>? = null

    /**
     * Internal map camera layout change listener class for when the view currently has no width/height.
     */
    inner class MapLayoutChangeListener constructor(
        /**
         * flag to animate the camera to the bounds.
         */
        private val mAnimate: Boolean
    ) : OnLayoutChangeListener {

        /**
         * {@inheritDoc}
         */
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so each added instance fits the camera only once,
            // on the first layout pass after it was added.
            mMapView.removeOnLayoutChangeListener(this)
            updateMapCamera()
        }

        /**
         * Animates the camera to the bounds built.
         */
        fun updateMapCamera() {
            // Uses whatever mBoundsBuilder holds when this runs, so the bounds reflect the most
            // recent redrawPositions call.
            MapUtils.updateMapCamera(
                mBoundsBuilder, googleMap, mAnimate, activity
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //        Private Methods
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Create the marker icon used on the map
     *
     * @param position the location of the marker
     * @param selected whether it's selected or not
     */
    private fun createMapMarkerIcon(position: WorkerPosition, selected: Boolean): BitmapDescriptor? {
        // MarkerIcons require an index for display... so add +1 to the array index.
        val index = if (mWorkerPositions != null) {
            // indexOf relies on WorkerPosition equality and returns the first match, so two equal
            // positions receive the same index.
            mWorkerPositions!!.indexOf(position)
        } else {
            -1
        }
        // Example: the third entry has index 2 and is drawn with icon 3; a position missing from
        // the list yields -1 and therefore a null icon.
        return if (index < 0) {
            null
        } else MapUtils.createMapMarkerIcon(
            index + 1, selected,
            activity
        )
    }

    /**
     * Moves the map camera to the given location.
     */
    private fun moveCameraToLatLng(latLng: LatLng) {
        // Does nothing while googleMap is still null, before onMapReady.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    /**
     * Centers the map on the last drawn position marker.
     */
    private fun onLocateButtonClick(view: View) {
        // If MapUtils.initializeMap reports false, the click is ignored and the camera stays where
        // it is.
        if (!MapUtils.initializeMap(activity)) {
            return
        }
        if (googleMap != null) {
            // mPositionMarker is null until redrawPositions has drawn at least one position, and
            // in that case the click does nothing.
            mPositionMarker?.position?.let { moveCameraToLatLng(it) }
        }
    }

    /**
     * Zooms the map in or out depending on the tapped button.
     */
    private fun onZoomButtonClick(view: View) {
        if (googleMap == null) {
            return
        }

        // Update Google Maps camera
        val updatedPosition: CameraUpdate = if (view === mZoomInButton) {
            CameraUpdateFactory.zoomIn()
        } else {
            CameraUpdateFactory.zoomOut()
        }
        googleMap?.moveCamera(updatedPosition)
    }

    /**
     * Redraw all worker positions. For the map markers for worker positions, adds
     * markers for each position for the timestamp. Also adds a circle indicating
     * the accuracy of the location around each map marker.
     */
    private fun redrawPositions() {
        // Both a stored googleMap and a loaded list are required, so nothing is drawn until
        // onMapReady and refreshWorkerPositions have both run.
        if (googleMap == null || mWorkerPositions == null) return

        val workerPositions = mWorkerPositions
        // An empty list returns before the maps are cleared, so entries from an earlier redraw
        // stay in place.
        if (workerPositions!!.isEmpty()) return
        // Reset the markers on the map.
        mMarkerPositionMap?.clear()
        mMarkerAccuracyCircleMap?.clear()
        // A new builder is created on each redraw, so the bounds cover only the positions drawn in
        // this pass.
        mBoundsBuilder = LatLngBounds.Builder()

        for (workerPosition: WorkerPosition? in workerPositions) {
            // Null entries and entries without a latLng are skipped entirely; they get no marker,
            // no circle and no bounds point.
            if (workerPosition != null && workerPosition.latLng != null) {
                // Create and add marker to map
                val latLng = workerPosition.latLng
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng ?: throw IllegalArgumentException("latlng cannot be null - a position is required."))
                // Every marker is first drawn with the unselected icon; refreshViews reapplies the
                // selection afterwards.
                markerOptions.icon(createMapMarkerIcon(workerPosition, false))
                val marker = googleMap!!.addMarker(markerOptions)

                // Add accuracy indicator to map
                val circle =
                    AppUtils.addWorkerLocationAccuracyCircle(workerPosition, googleMap!!, resources)

                // Track marker to worker position
                mMarkerAccuracyCircleMap?.put(circle, workerPosition)
                mMarkerPositionMap?.put(marker, workerPosition)

                // Overwritten on every iteration, so after the loop it refers to the last drawn
                // position in list order.
                mPositionMarker = marker
                // add each marker to the bounds track
                if (marker != null) {
                    mBoundsBuilder?.include(marker.position)
                }
            }
        }
    }

    /**
     * Helper to setup the view based on the given {@link WorkerPosition}
     *
     * @param position Latest worker position
     */
    private fun refreshLatestReadings(position: WorkerPosition?) {
        // A null position leaves the previous text in place, for example when the database holds
        // no position yet.
        if (position == null) {
            return
        }

        latestTime.text = position.timestamp.toString() + ""
        // position.latLng must be non-null here, otherwise the !! throws a NullPointerException.
        latestLatitude.text = position.latLng!!.latitude.toString() + ""
        latestLongitude.text = position.latLng!!.longitude.toString() + ""
        latestAccuracy.text = position.accuracy.toString() + ""
        latestMode.text = position.mode.name
        latestSatCount.text = position.satelliteCount.toString() + ""
        latestCellStrength.text = position.signalStrength.toString() + ""

        setNetworkConnectionStatus(position)
    }


    /**
     * Runs only after onCreate has created mMarkerPositionMap, and is reached both from onMapReady
     * and from position-change callbacks.
     */
    private fun refreshViews() {

        if (mMarkerPositionMap != null) {

            // Maintain the selected worker and selection state
            val selectedWorker = mMarkerPositionMap!![mSelectedMarker]
            // mSelectedMarker is cleared so that setWorkerPositionSelection does not try to
            // deselect a marker from the previous drawing.
            mSelectedMarker = null

            // Do a full refresh, re-map the worker IDs to the markers on the map.
            googleMap?.clear()

            refreshWorkerPositions()

            // Update the map with the new worker positions
            redrawPositions()
            // The adapter is built after redrawPositions, so mMarkerPositionMap already holds the
            // new entries when it is passed in; with no attached activity, null is passed.
            googleMap?.setInfoWindowAdapter(activity?.let {
                MarkerInfoWindowAdapter(
                    it,
                    mMarkerPositionMap
                )
            })

            googleMap?.setOnMapClickListener(this)
            googleMap?.setOnMarkerClickListener(this)

            // Refresh and reselect the selected worker
            if (selectedWorker != null) {
                // Reselecting by WorkerPosition equality finds the matching new marker and centers
                // the map on it.
                setWorkerPositionSelection(selectedWorker, true)
            }
        }
    }

    /**
     * Reload the worker positions recorded since the start of today from the database.
     */
    private fun refreshWorkerPositions() {

        // Example: called at 14:37:12.500 local time, the calendar becomes 00:00:00.000 of the
        // same day, and since is that instant in epoch milliseconds.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        // Get all worker positions since the start of today
        val since = cal.timeInMillis
        mWorkerPositions = WorkTrackerDatabase.getInstance(context)
            .retrieveAllWorkerPositionsSince(since, true)
        // A null result and an empty result are both treated as having no positions.
        val isEmpty = mWorkerPositions == null || mWorkerPositions!!.isEmpty()
        ViewUtils.setVisible(!isEmpty, mLocationButton)
    }

    /**
     * Resets the map's camera to view all the map markers currently on the map based on the bounds currently.
     *
     * @param animate flag to animate the camera to the new bounds or not
     */
    private fun resetMapCamera(animate: Boolean) {

        val listener = MapLayoutChangeListener(animate)

        // When the map is first rendered, there is an issue where calculating where to place the camera doesn't work. So
        // a temp listener is added to listen for when the map is finished laying out.
        if (mMapView.measuredWidth > 0) {
            listener.updateMapCamera()
        } else {
            mMapView.addOnLayoutChangeListener(listener)
        }
    }

    /**
     * Set the connection status string from the network availability of the given position.
     */
    private fun setNetworkConnectionStatus(workerPosition: WorkerPosition) {
        var connectionText: String? = null
        // When the fragment is not attached, the connected field is left unchanged.
        if (context != null) {
            if (workerPosition.networkAvailable) {
                context?.let { connectionText = it.getString(R.string.network_available_connected) }
            } else {
                context?.let { connectionText = it.getString(R.string.no_network_available_disconnected) }
            }

            // connectionText can only stay null if context became null between the check and the
            // let block.
            latestConnected.text = connectionText
        }
    }

    /**
     * Sets the selected worker position to update the UI
     *
     * @param workerPosition the worker position to be selected
     * @param shouldCenter   If true, the map will center on the given worker position
     */
    private fun setWorkerPositionSelection(
        workerPosition: WorkerPosition?, shouldCenter: Boolean
    ) {
        // Unselect previous
        if (mSelectedMarker != null) {
            // mSelectedMarker is cleared before updateMarkerIcon runs, so the old marker compares
            // as unselected and gets the unselected icon.
            val unselectedMarker = mSelectedMarker
            mSelectedMarker = null
            unselectedMarker!!.hideInfoWindow()
            updateMarkerIcon(unselectedMarker)
        }
        // A null position only clears the current selection; onMarkerClick passes null for a
        // marker that is not in the map.
        if (workerPosition == null) {
            return
        }

        // Select worker position item
        var found = false
        val markerPositionMap: Map<Marker?, WorkerPosition>? = mMarkerPositionMap
        if (markerPositionMap != null) {
            // A linear scan that stops at the first entry equal to workerPosition, so among
            // duplicate positions the first one found is selected.
            for (entry in markerPositionMap) {
                val marker = entry.key
                val existingWorkerPosition = entry.value
                if (workerPosition.equals(existingWorkerPosition)) {
                    // mSelectedMarker is assigned before updateMarkerIcon, so the equality check
                    // inside it picks the selected icon.
                    mSelectedMarker = marker
                    updateMarkerIcon(mSelectedMarker)

                    mSelectedMarker?.showInfoWindow()
                    found = true
                    break
                }
            }
        }

        // If worker position update location of map
        if (shouldCenter && found) {
            val position: LatLng? = mSelectedMarker?.position

            if (position != null) {
                val runnable = Runnable {
                    moveCameraToLatLng(position)
                }

                // The same deferral as in resetMapCamera: before the map view has a width, the
                // move waits for the first layout pass, and the listener removes itself so it runs
                // once.
                if (mMapView.measuredWidth > 0) {
                    runnable.run()
                } else {
                    mMapView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            i: Int,
                            i1: Int,
                            i2: Int,
                            i3: Int,
                            i4: Int,
                            i5: Int,
                            i6: Int,
                            i7: Int
                        ) {
                            mMapView.removeOnLayoutChangeListener(this)
                            runnable.run()
                        }
                    })
                }
            }
        }
    }

    /**
     * Update the map marker icon to indicate the worker selection state.
     *
     * @param marker the worker location on map to update the icon
     */
    private fun updateMarkerIcon(marker: Marker?) {
        // A null marker is ignored, as is a marker absent from mMarkerPositionMap, which keeps its
        // current icon.
        if (marker == null) {
            return
        }

        val markerPositionMap = mMarkerPositionMap
        if (markerPositionMap != null) {
            val workerPosition = markerPositionMap[marker]
            if (workerPosition != null) {
                // The icon is chosen by whether this marker is currently mSelectedMarker.
                marker.setIcon(createMapMarkerIcon(workerPosition, marker.equals(mSelectedMarker)))
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //        Fragment Methods
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize indexed markers
        mMarkerPositionMap = HashMap()
        mMarkerAccuracyCircleMap = HashMap()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_diagnostics, container, false)

        // Latest workerPosition
        latestTime = view.findViewById(R.id.time)
        latestLatitude = view.findViewById(R.id.latitude)
        latestLongitude = view.findViewById(R.id.longitude)
        latestAccuracy = view.findViewById(R.id.accuracy)
        latestCellStrength = view.findViewById(R.id.cell_strength)
        latestMode = view.findViewById(R.id.mode)
        latestSatCount = view.findViewById(R.id.satellites)
        latestConnected = view.findViewById(R.id.connected)

        // Reset Button
        mMapView = view.findViewById(R.id.diagnostics_map_view)
        mLocationButton =
            view.findViewById<ImageButton>(R.id.map_locate)
        // mLocationButton's visibility is also passed to ViewUtils.setVisible in refreshWorkerPositions, based on
        // whether any positions exist today.
        mLocationButton.setOnClickListener { onLocateButtonClick(it) }
        val viewButtonClickListener = View.OnClickListener { onZoomButtonClick(it) }
        mZoomInButton = view.findViewById(R.id.map_zoom_in)
        mZoomInButton.setOnClickListener(viewButtonClickListener)
        mZoomOutButton = view.findViewById(R.id.map_zoom_out)
        mZoomOutButton.setOnClickListener(viewButtonClickListener)

        // Initialize latest workerPosition
        val worker = WorkTrackerDatabase.getInstance(context)
            .retrieveLatestWorkerPosition()
        refreshLatestReadings(worker)

        return view
    }

    /**
     * {@inheritDoc}
     */
    override fun onStart() {
        super.onStart()

        // Listen for worker position changes
        WorkTrackerDatabase.getInstance(activity).registerWorkerPositionChangeListener(this)

        // Set up the map
        mMapView.getMapAsync(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs mMapView, which onCreateView has already assigned by the time this runs.
        mMapView.onCreate(savedInstanceState)
    }

    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())

        // Forward the resume to the map view
        mMapView.onResume()
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        super.onDestroy()

        // Forward the destroy to the map view
        mMapView.onDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onStop() {
        // Pairs with the registration in onStart.
        super.onStop()

        // Do not continue to update the latest workerPosition
        WorkTrackerDatabase.getInstance(activity).unregisterWorkerPositionChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)

        // Forward the pause to the map view
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the map state
        mMapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //        Public Methods
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    override fun onWorkerPositionChanged(position: WorkerPosition) {
        // The text fields update first and on their own; refreshViews then reloads the whole day's
        // list from the database rather than adding just this position.
        refreshLatestReadings(position)
        refreshViews()
    }

    /**
     * {@inheritDoc}
     *
     *
     * When a marker is tapped, the worker is located on the map and selected.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker missing from the map yields null, which setWorkerPositionSelection treats as
        // clearing the selection.
        mMarkerPositionMap?.let { setWorkerPositionSelection(it[marker], true) }
        // false is returned for every tap, whether or not the marker was found.
        return false
    }

    /**
     * {@inheritDoc}
     */
    override fun onMapClick(latLng: LatLng) {
        //no-op
    }

    /**
     * {@inheritDoc}
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // This is the only place googleMap is assigned, and it enables every early-returning map
        // method.
        this.googleMap = googleMap
        refreshViews()
        // The camera is fitted without animation to the bounds of the positions refreshViews has
        // just drawn, unless refreshViews has centred it on a reselected position.
        if (mSelectedMarker == null) resetMapCamera(false)
    }

    companion object {

        /**
         * Also passed to the RUM logger in onResume and onPause.
         */
        val TAG: String = "GPSDiagnosticsFragment"
    }
}
