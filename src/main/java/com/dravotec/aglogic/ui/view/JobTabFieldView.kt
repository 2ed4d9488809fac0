/*
 * Hosts a MapView and forwards the host's lifecycle calls to it. onCreate must follow inflation
 * and starts the asynchronous map load. Drawing needs both the map and the record: setWorkRecord
 * and onMapReady each call drawField, which returns early without a map, so whichever comes last
 * draws. FieldViewManager's shared instance holds the record and entry-point logic, while this
 * view keeps workSiteDetails and the marker maps and passes them in. editMode gates map taps,
 * marker taps and refreshes, and the callbacks object finishes a save or undo.
 */
package com.dravotec.aglogic.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldViewEntryPointCallback
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldViewListener
import com.dravotec.aglogic.dashboard.applicator.landing.listners.SnackBarListener
import com.dravotec.aglogic.dashboard.applicator.landing.manager.FieldViewManager
import com.dravotec.aglogic.dashboard.applicator.landing.ui.FieldViewUtils
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.geo.WorkSiteDetails
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

/**
 * The job's Field tab: a map of the job's fields with their entry points, drift and tender markers.
 * In edit mode a tap inside a field selects it and its entry point can be dragged; saving posts the
 * changed entry points through FieldViewManager, and the snack bar offers to undo the last save.
 */
class JobTabFieldView : RelativeLayout, OnMapReadyCallback, FieldViewListener, SnackBarListener {

    /**
     * Outcome of a save or undo; this view's own implementation is handed to FieldViewManager when
     * posting or undoing.
     */
    interface Callbacks {
        fun onEntryPointChanged()
        fun onEntryPointChangedError()
    }

    private lateinit var mapView: MapView
    private lateinit var editButton: View
    private lateinit var editPanel: View
    private lateinit var errorMessage: TextView
    private lateinit var progressLayout: RelativeLayout
    private lateinit var snackBar: SnackBarView

    /**
     * Null until onMapReady; drawField does nothing while it is null.
     */
    private var map: GoogleMap? = null
    private var record: WorkRecord? = null
    private var editMode = false
    private var entryPointCallback: FieldViewEntryPointCallback? = null
    /**
     * Replaced on every drawField by what drawFieldAndEntryPoint returns, or emptied when that is
     * null. Saving, cancelling and drag flags all act on this list.
     */
    private var workSiteDetails: MutableList<WorkSiteDetails> = mutableListOf()
    /**
     * Keyed by map marker; handed to the drawing helpers and to the info window adapter set in
     * drawField.
     */
    private val jobMarkerRecordMap = LinkedHashMap<Marker, WorkRecord>()
    private val driftMarkerMap = LinkedHashMap<Marker, DriftWatchDataEntity>()
    private val tenderMarkerMap = LinkedHashMap<Marker, TenderLocation>()

    /**
     * On success it hides progress, leaves edit mode, redraws from the stored record, offers undo
     * and notifies the outer callback. On failure it hides progress, cancels the edit, leaves edit
     * mode and notifies the outer callback, with no redraw.
     */
    private val callbacks = object : Callbacks {
        override fun onEntryPointChanged() {
            dismissProgressDialog()
            // Must come before prepareDataForField, which replaces workSiteDetails with a freshly
            // drawn list.
            FieldViewManager.getInstance().onEntryPointChanged(workSiteDetails)
            setEditMode(false)
            prepareDataForField(true) // the entry points as now stored, after a save or its undo
            SnackBarView.configure(snackBar, R.string.entry_point_saved, R.string.undo, SNACK_BAR_DURATION, this@JobTabFieldView).show()
            entryPointCallback?.onEntryPointChanged()
        }

        override fun onEntryPointChangedError() {
            dismissProgressDialog()
            FieldViewManager.getInstance().cancelEditEntryPoint(workSiteDetails)
            setEditMode(false)
            entryPointCallback?.onEntryPointChangedError()
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Wires five buttons with JobTabFieldClickListener, each given this view and an index from 0
     * to 4.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mapView = findViewById(R.id.field_map_view)
        editButton = findViewById(R.id.btn_edit_entry_point)
        editPanel = findViewById(R.id.entry_point_edit_panel)
        errorMessage = findViewById(R.id.field_error_message)
        progressLayout = findViewById(R.id.field_progress_layout)
        snackBar = findViewById(R.id.field_snack_bar)
        editButton.setOnClickListener(JobTabFieldClickListener(this, 0))
        findViewById<View>(R.id.btn_save_entry_point).setOnClickListener(JobTabFieldClickListener(this, 1))
        findViewById<View>(R.id.btn_cancel_entry_point).setOnClickListener(JobTabFieldClickListener(this, 2))
        findViewById<View>(R.id.btn_field_locate).setOnClickListener(JobTabFieldClickListener(this, 3))
        findViewById<View>(R.id.btn_field_refresh).setOnClickListener(JobTabFieldClickListener(this, 4))
    }

    /**
     * Call after inflation and before the other lifecycle calls; getMapAsync later calls
     * onMapReady on this view.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Registers the record and this listener with the shared manager, then draws without
     * re-reading the database.
     */
    fun setWorkRecord(workRecord: WorkRecord?) {
        record = workRecord
        FieldViewManager.getInstance().initManager(workRecord, this)
        prepareDataForField(false)
    }

    fun setFieldViewEntryPointCallback(callback: FieldViewEntryPointCallback?) {
        entryPointCallback = callback
    }

    fun dismissProgressDialog() {
        progressLayout.visibility = View.GONE
    }

    /** True while the entry points are being edited (the tab is then not redrawn). */
    override fun isInEditMode(): Boolean {
        return editMode
    }

    /** Loads the drift and tender data and draws the record's fields; refresh also re-reads the record. */
    fun prepareDataForField(refresh: Boolean) {
        // The reloaded record reaches the manager before it prepares data, so the draw uses the
        // stored copy.
        if (refresh) {
            record = AgLogicDatabase.getInstance(context).retrieveWorkRecord(record?.id)
            FieldViewManager.getInstance().updateWorkRecord(record)
        }
        FieldViewManager.getInstance().prepareDataForField()
        drawField()
    }

    /**
     * The listeners read editMode on each event, so toggling edit mode needs no re-registration.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnMapClickListener { latLng ->
            if (editMode) {
                FieldViewManager.getInstance().selectClickedWorksite(googleMap, latLng, workSiteDetails)
            }
        }
        // Returning true in edit mode consumes the tap, so the map neither opens an info window
        // nor moves the camera.
        googleMap.setOnMarkerClickListener { marker ->
            if (editMode) {
                FieldViewManager.getInstance().editModeMarkerClick(workSiteDetails, marker)
                true
            } else {
                false
            }
        }
        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {}

            override fun onMarkerDrag(marker: Marker) {}

            override fun onMarkerDragEnd(marker: Marker) {
                // Flags only the site whose entry point is the dragged marker; other drags change
                // nothing.
                workSiteDetails.firstOrNull { it.entryPoint == marker }?.isUpdated = true
            }
        })
        drawField()
    }

    /**
     * Rebuilds the whole map: fields, entry points, drift and tender markers, the info window
     * adapter, the job status from driftTenderBoundsBuilder, the error text (hidden when null) and
     * the edit button.
     */
    private fun drawField() {
        val googleMap = map ?: return
        val workRecord = record
        // Clearing the map removes every marker, so the job marker map is emptied with it to drop
        // stale keys.
        googleMap.clear()
        jobMarkerRecordMap.clear()
        // Both builders are filled by the helper calls below; only driftTenderBoundsBuilder
        // reaches setMapBasedJobStatus.
        val boundsBuilder = LatLngBounds.Builder()
        val driftTenderBoundsBuilder = LatLngBounds.Builder()
        workSiteDetails = FieldViewUtils.drawFieldAndEntryPoint(context, workRecord, workRecord?.workOrder?.workSites,
            googleMap, boundsBuilder, driftTenderBoundsBuilder, jobMarkerRecordMap) ?: mutableListOf()
        FieldViewUtils.showDriftMarker(workRecord, googleMap, driftMarkerMap, boundsBuilder, driftTenderBoundsBuilder, false)
        FieldViewUtils.showTendersLayers(workRecord, googleMap, driftTenderBoundsBuilder, tenderMarkerMap, false)
        googleMap.setInfoWindowAdapter(FieldViewManager.getInstance()
            .getMapInfoWindowAdapter(jobMarkerRecordMap, tenderMarkerMap, driftMarkerMap))
        FieldViewUtils.setMapBasedJobStatus(workRecord, driftTenderBoundsBuilder, googleMap, context)
        val error = FieldViewManager.getInstance().getErrorMessage(context)
        errorMessage.text = error
        errorMessage.visibility = if (error == null) View.GONE else View.VISIBLE
        editButton.visibility = if (FieldViewManager.getInstance().isNoBoundaryOrEntryPoint) View.GONE else View.VISIBLE
    }

    /**
     * Exactly one of the edit button and edit panel is visible after each call.
     */
    private fun setEditMode(edit: Boolean) {
        editMode = edit
        editButton.visibility = if (edit) View.GONE else View.VISIBLE
        editPanel.visibility = if (edit) View.VISIBLE else View.GONE
    }

    /**
     * Skipped while editing, so a reload cannot replace workSiteDetails under unsaved drags.
     */
    override fun refreshFieldView(site: WorkSite) {
        if (!editMode) {
            prepareDataForField(true)
        }
    }

    override fun destroySnackBar() {
        SnackBarView.dismiss(snackBar)
    }

    /**
     * Shows progress while the manager undoes the saved locations; callbacks hides it again on
     * either outcome.
     */
    override fun onSnackBarAction() {
        progressLayout.visibility = View.VISIBLE
        FieldViewManager.getInstance().undoMultipleWorkSiteLocation(callbacks)
    }

    companion object {
        /**
         * Passed to SnackBarView.configure as the length of the undo offer.
         */
        private const val SNACK_BAR_DURATION = 5000L

        /** Edit: the entry points can be moved until they are saved or the edit is cancelled. */
        @JvmStatic
        fun handleFirstClick(view: JobTabFieldView, clicked: View) {
            // A pending undo offer is dismissed before editing starts.
            SnackBarView.dismiss(view.snackBar)
            view.setEditMode(true)
        }

        /** Save: posts the moved entry points. */
        @JvmStatic
        fun handleSecondClick(view: JobTabFieldView, clicked: View) {
            FieldViewManager.getInstance().postEntryPointToServer(view.workSiteDetails, view.callbacks, view.progressLayout)
        }

        /** Cancel: puts the entry points back where they were. */
        @JvmStatic
        fun handleThirdClick(view: JobTabFieldView, clicked: View) {
            FieldViewManager.getInstance().cancelEditEntryPoint(view.workSiteDetails)
            view.setEditMode(false)
        }

        /** Locate: zooms back to the job's fields. */
        @JvmStatic
        fun handleFourthClick(view: JobTabFieldView, clicked: View) {
            // Uses a fresh, empty bounds builder instead of the one filled in drawField; map may
            // still be null here.
            FieldViewUtils.setMapBasedJobStatus(view.record, LatLngBounds.Builder(), view.map, view.context)
        }

        /** Refresh: reloads and redraws the field, unless the entry points are being edited. */
        @JvmStatic
        fun handleFifthClick(view: JobTabFieldView, clicked: View) {
            // Same edit-mode guard as refreshFieldView, keeping unsaved drags in place.
            if (!view.editMode) {
                view.prepareDataForField(true)
            }
        }
    }
}
