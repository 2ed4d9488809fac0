/*
 * Shows a dialog where the user picks one work site of a work record from a spinner, highlights
 * that site's entry-point marker on an embedded map, and sends the marker's position to
 * WorkOrderManager for navigation. onCreateView loads the record by the id in the arguments, binds
 * the views and requests the map asynchronously. onViewCreated fills the spinner, and onMapReady
 * draws markers, boundaries and location history into markerWorkSiteMap. The spinner listener
 * looks up markers in that map. The listener, deselectMarker and updateData keep selectedMarker,
 * previousSelectedDestination and the adapter's row states in step.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.GetDirectionDestinationAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.UIUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import rum.RumLoggerProvider

class GetDirectionDialogFragment : DialogFragment(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnMapClickListener {
    /**
     * Links each drawn marker to its work site. It is empty until onMapReady replaces it, so a
     * spinner selection made before then finds no marker.
     */
    private var markerWorkSiteMap: MutableMap<Marker, WorkSite> =
        HashMap<Marker, WorkSite>()
    private lateinit var applicator: TextView
    private lateinit var textViewNote: TextView
    private lateinit var btnCancel: Button
    private lateinit var btnGetDirections: Button
    private lateinit var btnSatellite: Button
    private lateinit var btnMap: Button
    /**
     * Told about dismissal by dismissGetDirectionDialog before the dialog closes, through either
     * Cancel or Get directions.
     */
    var getDirectionDialogCallback: GetDirectionDialogCallback? = null
    private lateinit var viewSatelliteMap: View
    private lateinit var viewDirection: View
    /**
     * One map fragment per dialog instance. initMapUI places it in the map container, and killMap
     * removes it when the view is destroyed.
     */
    private val mapFragment = SupportMapFragment()
    private var googleMap: GoogleMap? = null
    private lateinit var spinnerDestination: Spinner
    private var workRecord: WorkRecord? = null
    private var workSitesList: MutableList<WorkSite>? = null
    private lateinit var getDirectionDestinationAdapter: GetDirectionDestinationAdapter
    /**
     * Null whenever the selected row has no matching marker. deselectMarker clears it before each
     * new selection.
     */
    private var selectedMarker: Marker? = null
    /**
     * Spinner index of the row last marked SELECTED in the adapter. It starts at 0, which is the
     * placeholder row that setSpinnerDestination inserts.
     */
    private var previousSelectedDestination = 0
    /**
     * Saved as the selected site's toString so that updateData can find the same site again after
     * the list is rebuilt and the indexes may have shifted.
     */
    private var selectedWorkSiteLowestEntity: String? = null

    /**
     * Loads only when the id key is present and non-null. Otherwise workRecord stays null, and
     * getWorkSites and updateData do nothing.
     */
    private fun getWorkRecord(bundle: Bundle) {
        if ((bundle.containsKey(WORK_RECORD_ID)) && (bundle.getString(WORK_RECORD_ID) != null)) {
            workRecord = AgLogicDatabase.getInstance(activity)
                .retrieveWorkRecordOrderByWorkSiteEntryPoint(bundle.getString(WORK_RECORD_ID))
        }
    }

    /**
     * With forceUIUpdate false, an empty filtered list leaves the spinner untouched. updateData
     * passes true so that a list that has become empty still replaces the old adapter, leaving
     * only the placeholder row.
     */
    private fun getWorkSites(forceUIUpdate: Boolean) {
        workRecord?.let {
            workSitesList =
                WorkOrderManager.filterWorkSiteWithEntryPoint(it.workOrder.workSites)
            workSitesList?.let { list ->
                if (list.size > 0 || forceUIUpdate) {
                    setSpinnerDestination()
                }
            }
        }
    }

    private fun initButtonListener() {
        btnCancel.setOnClickListener(this)
        btnGetDirections.setOnClickListener(this)
        btnSatellite.setOnClickListener(this)
        btnMap.setOnClickListener(this)
    }

    /**
     * Requests the map before committing the transaction. onMapReady arrives later, so nothing
     * here may assume googleMap is set.
     */
    private fun initMapUI() {
        if (activity == null) {
            return
        }
        mapFragment.getMapAsync(this)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.getDirectionMapContainer, mapFragment)
        transaction.commit()
    }

    private fun initUi() {
        applicator = viewDirection.findViewById(R.id.getDirectionApplicatorTextView)
        textViewNote = viewDirection.findViewById(R.id.getDirectionNoteTextView)
        btnGetDirections = viewDirection.findViewById(R.id.directionGo)
        btnSatellite = viewDirection.findViewById(R.id.satellite)
        btnMap = viewDirection.findViewById(R.id.map)
        viewSatelliteMap = viewDirection.findViewById(R.id.satellite_map)
        btnCancel = viewDirection.findViewById(R.id.btnCancel)
        spinnerDestination = viewDirection.findViewById(R.id.spinnerWorkSite)
    }

    /**
     * Removing the map fragment can throw IllegalStateException, for example once the host's state
     * is saved. It is swallowed so that onDestroyView still reaches super.
     */
    private fun killMap() {
        try {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(mapFragment)
            transaction.commit()
        } catch (e: IllegalStateException) {
            //just ignore global error
        }
    }


    private fun setNoteTextUI() {
        textViewNote.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                AgLogicApplication.context,
                R.drawable.ic_playlist_play_grey
            ), null, null, null
        )
    }

    /**
     * Inserting the placeholder at index 0 shifts every real site down by one. Spinner positions
     * therefore equal workSitesList indexes, which onItemSelected relies on.
     */
    private fun setSpinnerDestination() {
        val parentActivity = activity
        if (parentActivity == null) {
            return
        }

        if (workSitesList != null) {
            workSitesList!!.add(
                0,
                GetDirectionDialogFragmentManager.getInstance()
                    .getWorkSiteSelectDestination(AgLogicApplication.context)
            )
        }
        if (workSitesList != null) {
            getDirectionDestinationAdapter =
                GetDirectionDestinationAdapter(
                    parentActivity.baseContext,
                    R.layout.item_get_direction_destination,
                    workSitesList!!
                )
        }
        spinnerDestination.setAdapter(getDirectionDestinationAdapter)
    }

    private fun setSpinnerOnItemSelectedListener() {
        spinnerDestination.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Saves the selection and clears the old marker. A site without a field entry point
            // disables Get directions. Otherwise the matching marker is highlighted, its info
            // window is shown and the camera zooms to it at the ideal_boundaries level. Finally
            // the adapter row states are updated.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (workSitesList == null) {
                    return
                }
                selectedWorkSiteLowestEntity = workSitesList!![position].toString()
                deselectMarker()
                if (workSitesList!![position].fieldEntryPoint == null) {
                    btnGetDirections.setEnabled(false)
                } //enable "get direction" button if work site has field entry point.
                else {
                    // mark current work site on map
                    for ((key, value) in markerWorkSiteMap) {
                        // Matches by WorkSite equality against each marker's site. If none
                        // matches, selectedMarker stays null and Get directions has no position to
                        // navigate to.
                        if (workSitesList!![position] == value) {
                            selectedMarker = key
                            GetDirectionDialogFragmentManager.getInstance()
                                .updateMarkerIcon(markerWorkSiteMap, selectedMarker, true)
                            if (selectedMarker != null) {
                                selectedMarker!!.showInfoWindow()
                            }
                            if (googleMap != null && selectedMarker != null) {
                                // focus the camera on the selected marker
                                googleMap!!.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        selectedMarker!!.position,
                                        resources.getInteger(R.integer.ideal_boundaries).toFloat()
                                    )
                                )
                            }
                        }
                    }
                    btnGetDirections.setEnabled(true)
                }
                //unmark the previously selected item.
                //mark the currently selected item.
                if (previousSelectedDestination != position) {
                    getDirectionDestinationAdapter.updateFilterType(
                        previousSelectedDestination,
                        WorkSite.FilterType.NOT_SELECTED
                    )
                }
                getDirectionDestinationAdapter.updateFilterType(position, WorkSite.FilterType.SELECTED)
                previousSelectedDestination = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Hidden in onCreateView and shown in onMapReady, so the map-type buttons appear only once
     * there is a map to switch.
     */
    private fun setVisibilityForSatelliteMap(visibility: Int) {
        btnSatellite.setVisibility(visibility)
        btnMap.setVisibility(visibility)
        viewSatelliteMap.setVisibility(visibility)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> dismissGetDirectionDialog()
            R.id.directionGo -> {
                // The dialog closes first. Navigation follows only when a marker is selected,
                // using its position.
                dismissGetDirectionDialog()
                if (selectedMarker?.position != null) {
                    WorkOrderManager.navigateToMapFromCurrentLoc(selectedMarker?.position)
                }
            }
            R.id.satellite -> {
                if ((googleMap != null)) {
                    googleMap!!.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                }
                // The bold typeface marks the active map type. It changes even when the map is not
                // ready yet.
                btnSatellite.setTypeface(null, Typeface.BOLD)
                btnMap.setTypeface(null, Typeface.NORMAL)
            }
            R.id.map -> {
                if ((googleMap != null)) {
                    googleMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                }
                btnSatellite.setTypeface(null, Typeface.NORMAL)
                btnMap.setTypeface(null, Typeface.BOLD)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the dialog is built without a title and with this theme.
        setStyle(STYLE_NO_TITLE, R.style.GetDirectionDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not close it, so closing goes through the buttons and
        // their callback.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the fragment already holds a view, it is detached from its parent before a new layout
        // is inflated.
        if (view != null) {
            val parentView = view?.parent as ViewGroup
            parentView.removeView(view)
        }
        try {
            viewDirection = inflater.inflate(R.layout.dialog_get_direction, container, false)
        } catch (e: InflateException) {
            e.message?.let { Log.d(TAG, it) }
        }
        val args = arguments ?: return viewDirection
        // The record is loaded before the map is requested so that onMapReady can draw its sites.
        // initUi must run before the next steps because they use the lateinit views.
        getWorkRecord(args)
        initUi()
        initMapUI()
        setVisibilityForSatelliteMap(View.GONE)
        initButtonListener()
        setNoteTextUI()
        setSpinnerOnItemSelectedListener()
        return viewDirection
    }

    override fun onDestroyView() {
        killMap()
        super.onDestroyView()
    }

    override fun onMapClick(latLng: LatLng) {
        if (selectedMarker != null) {
            selectedMarker!!.showInfoWindow()
        }
    }

    /**
     * Assigns googleMap before drawing. The markers come from workSitesList as it is at this
     * moment, and boundaries and location history are added only when a record exists.
     */
    override fun onMapReady(
        map: GoogleMap
    ) {
        setVisibilityForSatelliteMap(View.VISIBLE)
        googleMap = map
        GetDirectionDialogFragmentManager.getInstance().setGoogleSettings(map)
        markerWorkSiteMap =
            GetDirectionDialogFragmentManager.getInstance().drawEntryPointsOnMap(
                workSitesList,
                AgLogicApplication.context,
                googleMap!!
            )
        workRecord?.let { rec ->
            GetDirectionDialogFragmentManager.getInstance().drawBoundary(
                rec.workOrder.workSites, AgLogicApplication.context, googleMap!!
            )
            GetDirectionDialogFragmentManager.getInstance().renderLocationHistory(googleMap!!, rec.workOrderId)
        }
        map.setOnMapClickListener(this)
        // center the map once it has loaded
        map.setOnMapLoadedCallback {
            GetDirectionDialogFragmentManager.getInstance().setZoomLevelToCenter(map)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the RUM view that onResume started under the same TAG.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        super.onResume()

        val activity: FragmentActivity? = this.activity
        if (activity != null) {
            val dialog: Dialog? = dialog
            if (dialog != null) {
                val window: Window? = dialog.window
                if (window != null) {
                    val param: WindowManager.LayoutParams = window.attributes
                    val metrics: DisplayMetrics = UIUtils.getDeviceMetrics(activity)

                    // Sizes the window to 90% of the device metrics. For example, 1080×1920 gives
                    // 972×1728.
                    param.width = (metrics.widthPixels * .9).toInt()
                    param.height = (metrics.heightPixels * .9).toInt()
                    window.attributes = param
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) {
            return
        }

        applicator.text =
            GetDirectionDialogFragmentManager.getInstance().assignedApplicator
        getWorkSites(false)
    }

    /**
     * Does nothing until a record has loaded. It refetches the record by its id, rebuilds the list
     * with a forced spinner update, lets the manager redraw markers if the map exists, and then
     * restores the selection by name.
     */
    fun updateData() {
        if (workRecord == null) {
            return
        }
        // Reads workRecord?.id before the field is overwritten with the fresh record.
        workRecord = AgLogicDatabase.getInstance(activity)
            .retrieveWorkRecordOrderByWorkSiteEntryPoint(workRecord?.id)
        getWorkSites(true)
        googleMap?.let {
            markerWorkSiteMap = GetDirectionDialogFragmentManager.getInstance().updateData(
                workSitesList, markerWorkSiteMap, it, workRecord, selectedMarker
            )
        }

        // Finds the first row whose toString equals the saved selection. If no row matches, the
        // spinner keeps whatever selection the new adapter gives it.
        selectedWorkSiteLowestEntity?.let {
            var index = 0
            workSitesList?.let { list ->
                while (index < list.size) {
                    if (list[index].toString() == it) {
                        spinnerDestination.setSelection(index)
                        break
                    }
                    index++
                }
            }
        }
    }

    /**
     * Clears the field before hiding the info window, then restores the unselected icon through
     * the manager. It does nothing when no marker is selected.
     */
    private fun deselectMarker() {
        val previous = selectedMarker
        previous?.let {
            selectedMarker = null
            it.hideInfoWindow()
            GetDirectionDialogFragmentManager.getInstance().updateMarkerIcon(markerWorkSiteMap, it, false)
        }
    }

    /**
     * The callback runs before the dismiss, while the dialog is still showing.
     */
    private fun dismissGetDirectionDialog() {
        getDirectionDialogCallback?.onGetDirectionDialogDismiss()
        getDialog()?.dismiss()
    }

    companion object {

        private val TAG = GetDirectionDialogFragment::class.java.simpleName

        private const val WORK_RECORD_ID = "workRecordId"

        /**
         * Stores the id under WORK_RECORD_ID so that onCreateView can read it back. A null id
         * makes getWorkRecord skip loading, and the dialog then has no sites.
         */
        fun getInstance(workRecordId: String?): GetDirectionDialogFragment {
            val args = Bundle()
            args.putString(WORK_RECORD_ID, workRecordId)
            val fragment = GetDirectionDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

}
