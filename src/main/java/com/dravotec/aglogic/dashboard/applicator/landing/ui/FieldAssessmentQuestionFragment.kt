/*
 * Shows a non-cancellable dialog listing field assessment questions read from the local database
 * and collects the answers through a list adapter. On submit it asks the fused location provider
 * for the last known location and passes it to the save routine. The save routine validates the
 * answers and either stores them or scrolls to the first gap. A valid submission is serialised to
 * JSON and stored as a row for the work record named in the "item_id" argument, together with that
 * record's owning org ids. It then tells the listener given to setCallback and closes. The
 * callback must be set before submit, because it is only read at completion time.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rum.RumLoggerProvider
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.FieldAssessmentQuestionAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldAssessmentFragmentListners
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestion
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentValidator
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessment
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessmentLocation
import com.dravotec.aglogic.utils.UIUtils

class FieldAssessmentQuestionFragment: DialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "FieldAssessmentQuestionFragment"
    }

    /**
     * Read from the "item_id" argument on every resume; when it is null no answer row is written,
     * yet the dialog still notifies and dismisses.
     */
    private var workRecordId: String? = null
    private var fieldAssessmentFragmentCallback: FieldAssessmentFragmentListners? = null
    private lateinit var recyclerView: RecyclerView
    private var customQuestionAdapter: FieldAssessmentQuestionAdapter? = null

    /**
     * View models created through this fragment's default factory get an empty set of creation
     * extras instead of the default ones.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the no-title style and
        // theme to apply.
        this.setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stray taps beside the dialog do not close it, so answers are not lost by accident.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_field_assessment_question, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Ends the RUM view that onResume starts under the same TAG, so each visible period is
        // logged as one view.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        super.onResume()
        val dialog = dialog
        // Sizes the dialog window to 90% of the screen each resume, e.g. 1080x2340 pixels gives
        // 972x2106. Writing attributes back applies the new size.
        dialog?.window?.attributes?.also { params ->
            activity?.also { activity ->
                val deviceMetrics = UIUtils.getDeviceMetrics(activity)
                params.width = (deviceMetrics.widthPixels * 0.9).toInt()
                params.height = (deviceMetrics.heightPixels * 0.9).toInt()
                this.dialog?.window?.attributes = params
            }
        }
        // The list is built only while it has no adapter, so coming back from pause keeps the
        // existing adapter instead of reloading the questions.
        view?.also { view ->
            if (view.findViewById<RecyclerView>(R.id.recyclerviewcustomList).adapter == null) initView(view)
        }
        workRecordId = arguments?.getString("item_id")
    }

    /**
     * Wires skip and submit to this fragment's onClick, then fills the list with questions loaded
     * from the database through a new adapter that save later reads back.
     */
    private fun initView(view: View) {
        dialog?.setTitle(R.string.field_assessment)
        recyclerView = view.findViewById(R.id.recyclerviewcustomList)
        view.findViewById<View>(R.id.text_skip).setOnClickListener(this)
        view.findViewById<View>(R.id.text_submit).setOnClickListener(this)
        val agLogicDatabase = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
        val customQuestionList: List<FieldAssessmentQuestion> = agLogicDatabase.retrieveFieldAssessmentQuestion()
        customQuestionAdapter = FieldAssessmentQuestionAdapter(customQuestionList)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(itemDecor)
        recyclerView.adapter = customQuestionAdapter
    }

    /**
     * Nothing is requested when the fragment has no activity, and the listener only runs on
     * success, so submit can silently do nothing. The provider may also report a null last
     * location.
     */
    @SuppressLint("MissingPermission", "Deprecation")
    private fun getLastKnownLocation(locationListener: OnSuccessListener<in Location?>) {
        activity?.also { activity ->
            LocationServices.getFusedLocationProviderClient(activity).also { fusedLocationProviderClient ->
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(locationListener)
            }
        }
    }


    override fun onClick(view: View) {
        when(view.id) {
            R.id.text_submit -> {
                // Only a fix with a reported accuracy under 50 m is kept: 12 m is used, while 75 m
                // or no accuracy saves the answers without a location.
                getLastKnownLocation { location ->
                    saveFiledAssessmentAnswer(
                        location?.takeIf { it.hasAccuracy()
                                && it.accuracy < 50F }
                    )
                }
            }

            R.id.text_skip -> {
                dialog?.dismiss() ?: return
            }
        }
    }

    /**
     * The adapter's question list is validated first; the adapter's assembled assessment is only
     * filled and stored when validation passes.
     */
    private fun saveFiledAssessmentAnswer(location: Location?) {
        customQuestionAdapter?.also { customQuestionAdapter ->
            if (FieldAssessmentValidator.validate(customQuestionAdapter.customQuestionList)) {
                customQuestionAdapter.getData().also { fieldAssessment ->
                    fieldAssessment.workRecordId = workRecordId?.toInt()
                    // A null location leaves the assessment's location null rather than creating
                    // an empty location object.
                    fieldAssessment.workRecordFieldAssessmentLocation =
                        location?.let {
                            WorkRecordFieldAssessmentLocation().also { workRecordFieldAssessmentLocation ->
                                workRecordFieldAssessmentLocation.setLatLng(
                                    LatLng(it.latitude, it.longitude))
                            }
                        }
                    WorkRecordFieldAssessment.saveDefault(fieldAssessment)
                    // The serialised JSON is what is stored in the answer column of the database
                    // row below.
                    val jsonToSaved = WorkRecordFieldAssessment.toJson(fieldAssessment)
                    // The org ids are copied from the stored work record with the same id, so that
                    // record is expected to exist in the database.
                    workRecordId?.let { workRecordId ->
                        val agLogicDatabase = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                        val workRecord =
                            agLogicDatabase.retrieveWorkRecord(this.workRecordId)
                        FieldAssessmentAnswerDBModel(
                            workRecordId = workRecordId,
                            timestamp = System.currentTimeMillis(),
                            answer = jsonToSaved,
                            workOrderOwningOrgId = workRecord.workOrderOwningOrgId,
                            machineOwningOrgId = workRecord.machineOwningOrgId
                        ).save()
                    }
                    // Notification and dismissal happen whether or not a row was written.
                    notifyParentFragment()
                    dialog?.dismiss()
                }
            } else {
                // Rebinds every row so the list shows its state after the failed validation, then
                // jumps to the first unanswered question if there is one.
                customQuestionAdapter.notifyDataSetChanged()
                // -999 means every question has been answered
                if ( customQuestionAdapter.getFirstUnansweredQuestionIndex() != -999 )
                    recyclerView.scrollToPosition(customQuestionAdapter.getFirstUnansweredQuestionIndex())
            }
        }
    }

    /**
     * Passing null stops any completion notice.
     */
    fun setCallback(fieldAssessmentFragmentCallback: FieldAssessmentFragmentListners?) {
        this.fieldAssessmentFragmentCallback = fieldAssessmentFragmentCallback
    }

    private fun notifyParentFragment() {
        fieldAssessmentFragmentCallback?.also {
            it.onFieldAssessmentCompleted()
        }
    }

}
