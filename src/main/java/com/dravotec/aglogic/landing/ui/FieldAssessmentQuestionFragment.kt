/*
 * Shows a dialog of field assessment questions loaded from the local database and saves the
 * answers against one work record. Each onResume sizes the window, builds a new question adapter
 * through initView and reads the work record id from the arguments. Save first asks for the last
 * known device location and then validates the adapter's answers. Valid answers get the work
 * record id and an accurate location, are stored as JSON, reported to the registered callback, and
 * the dialog closes. Invalid answers stay on screen, scrolled to the first unanswered question.
 */
package com.dravotec.aglogic.landing.ui

import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.FieldAssessmentQuestionAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentValidator
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessment
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessmentLocation
import com.dravotec.aglogic.landing.listners.FieldAssessmentFragmentListners
import com.dravotec.aglogic.utils.UIUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnSuccessListener
import tracking.ScreenTracking

/**
 * Handles the cancel and save buttons itself as their click listener.
 */
class FieldAssessmentQuestionFragment : DialogFragment(), View.OnClickListener {
    private lateinit var recyclerView: RecyclerView
    private var customQuestionAdapter: FieldAssessmentQuestionAdapter? = null
    private var workRecordId: String? = null
    private var fieldAssessmentFragmentCallback: FieldAssessmentFragmentListners? = null

    /**
     * View models made by the default factory get no creation extras, so the fragment's arguments
     * are not passed to them.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.field_assessment_form, container, false)
    }

    override fun onResume() {
        ScreenTracking.tracker.screenShown(
            TAG,
            TAG,
            emptyMap()
        )
        super.onResume()
        // Sets the window to 90% of the screen in each direction; a 1080x2400 screen gives
        // 972x2160. Assigning the attributes back to the window is what applies the new size.
        dialog?.window?.attributes?.apply {
            activity?.run {
                val deviceMetrics: DisplayMetrics = UIUtils.getDeviceMetrics(this)
                width = (deviceMetrics.widthPixels * 0.90).toInt()
                height = (deviceMetrics.heightPixels * 0.90).toInt()
                dialog?.window?.attributes = this@apply
            }
        }

        // Runs on every resume, so each resume queries the questions again and installs a new
        // adapter in place of the previous one.
        view?.let { v -> initView(v) }

        // Stays null when the "item_id" argument is missing, and then no answer record is saved.
        workRecordId = arguments?.getString("item_id")
    }

    override fun onPause() {
        super.onPause()
        ScreenTracking.tracker.screenHidden(emptyMap(), TAG)
    }

    private fun initView(view: View) {
        dialog?.setTitle(R.string.field_assessment_dialog_title)
        recyclerView = view.findViewById(R.id.questionList)
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener(this)
        view.findViewById<View>(R.id.save_btn).setOnClickListener(this)
        val list = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveFieldAssessmentQuestion()
        customQuestionAdapter = FieldAssessmentQuestionAdapter(list)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = customQuestionAdapter
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.cancel_btn -> dialog?.dismiss()
            // The save only runs inside the success listener of the location request, so nothing
            // is saved if that request does not succeed.
            R.id.save_btn -> getLastKnownLocation { location ->
                // Only a location with a reported accuracy better than 50 m is stored with the answers
                val loc = if (location != null && location.hasAccuracy() && location.accuracy < 50.0f) {
                    location
                } else {
                    null
                }

                saveFiledAssessmentAnswer(loc)
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise a new client is created on each
     * call.
     */
    private fun getLastKnownLocation(callback: OnSuccessListener<Location>) {
        activity?.let { activity ->
            FusedLocationProviderClient(activity).let {
                it.lastLocation.addOnSuccessListener(callback)
            }
        }
    }

    companion object {
        private const val TAG = "FieldAssessmentQuestionFragment"
    }

    /**
     * Saves only when validation passes on the adapter's question list. The work record id string
     * must parse as an Int, or toInt throws NumberFormatException.
     */
    private fun saveFiledAssessmentAnswer(location: Location?) {
        customQuestionAdapter?.let {
            if (FieldAssessmentValidator.validate(it.customQuestionList)) {
                val data = it.data
                data.workRecordId = workRecordId?.toInt()
                // Keeps only latitude and longitude. A null location clears any location already
                // on the data.
                data.workRecordFieldAssessmentLocation = location?.let {
                    WorkRecordFieldAssessmentLocation().also { loc ->
                        loc.latLng = LatLng(it.latitude, it.longitude)
                    }
                }
                // Runs before the JSON conversion, so the JSON reflects the data as it is after
                // this call.
                WorkRecordFieldAssessment.saveDefault(data)

                val jsonAnswer = WorkRecordFieldAssessment.toJson(data)
                workRecordId?.run {
                    // The record holds the id string, the current time in milliseconds and the
                    // JSON answers.
                    FieldAssessmentAnswerDBModel(this, System.currentTimeMillis(), jsonAnswer).save()
                }

                notifyParentFragment()
                dialog?.dismiss()
            } else {
                // Rebinds every row so the adapter's view of the failed validation is shown.
                it.notifyDataSetChanged()
                // -999 means there is no unanswered question to scroll to
                if (it.firstUnansweredQuestionIndex != -999) {
                    recyclerView.scrollToPosition(it.firstUnansweredQuestionIndex)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not dismiss it. Cancel and the back button still can.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The callback is a plain field, so it is not restored when the fragment is recreated and must
     * be set again.
     */
    fun setCallback(callback: FieldAssessmentFragmentListners?) {
        fieldAssessmentFragmentCallback = callback
    }

    private fun notifyParentFragment() {
        fieldAssessmentFragmentCallback?.onFieldAssessmentCompleted()
    }
}
