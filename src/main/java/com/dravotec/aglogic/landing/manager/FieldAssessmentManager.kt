/*
 * Decides whether a work record's field assessment should be hidden, opens the assessment dialog,
 * and sends show or hide refreshes to one UI callback. The manager is a lazily created singleton
 * and also listens to the dialog. When the dialog completes, the UI is refreshed with false, and
 * any notification from the shared observable refreshes it with true. Callers set the callback
 * through initUICallback and pair registerFieldAssessmentObserver with
 * unRegisterFieldAssessmentObserver.
 */
package com.dravotec.aglogic.landing.manager

import androidx.fragment.app.FragmentManager

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.landing.listners.FieldAssessmentFragmentListners
import com.dravotec.aglogic.landing.observers.FieldAssessmentObservable
import com.dravotec.aglogic.utils.FragmentLauncher

import java.util.Observable
import java.util.Observer

class FieldAssessmentManager private constructor() : FieldAssessmentFragmentListners {
    private var fieldAssessmentUICallback: FieldAssessmentUICallback? = null
    private var fieldAssessmentObservable: FieldAssessmentObservable? = null
    /**
     * Any notification from the shared observable asks the UI to show the assessment, and it is
     * ignored while no callback is set.
     */
    private val fieldAssessmentObserver =
        Observer { _: Observable?, _: Any? ->
            if (fieldAssessmentUICallback != null) fieldAssessmentUICallback!!.refreshFieldAssessmentUI(
                    true
            )
        }

    // Shown only for records not yet started that have questions but no stored answers
    fun hideFieldAssessment(record: WorkRecord): Boolean {
        // In-progress or complete records are hidden at once, without any database lookup.
        return if (record.isInProgress) true else if (record.isComplete) true
        else {
            val isAnswerExistInDB = AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .isFieldAssessmentAnswerExist(record.id)
            val questions =
                AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveFieldAssessmentQuestion()
            // A record with no stored answers and, for example, 3 questions gives false, so it is
            // shown. A null or empty question list gives true.
            !(!isAnswerExistInDB && questions != null && questions.size != 0)
        }
    }

    fun initUICallback(fieldAssessmentUICallback: FieldAssessmentUICallback?) {
        this.fieldAssessmentUICallback = fieldAssessmentUICallback
    }

    /**
     * Passing this manager as the listener routes dialog completion to onFieldAssessmentCompleted.
     */
    fun launchFragment(fragmentManager: FragmentManager?, record: WorkRecord?) {
        FragmentLauncher.launchFieldAssessmentDialog(
            fragmentManager, record, this
        )
    }

    override fun onFieldAssessmentCompleted() {
        if (fieldAssessmentUICallback != null) fieldAssessmentUICallback!!.refreshFieldAssessmentUI(
                false
        )
    }

    fun registerFieldAssessmentObserver() {
        fieldAssessmentObservable = FieldAssessmentObservable.instance
        fieldAssessmentObservable?.addObserver(fieldAssessmentObserver)
    }

    /**
     * Does nothing if registration never ran, because the observable reference is still null.
     */
    fun unRegisterFieldAssessmentObserver() {
        fieldAssessmentObservable?.deleteObserver(fieldAssessmentObserver)
    }

    interface FieldAssessmentUICallback {
        fun refreshFieldAssessmentUI(isShow: Boolean)
    }

    companion object {
        private var fieldAssessmentManager: FieldAssessmentManager? = null
        val instance: FieldAssessmentManager
            get() {
                // Created on first access and reused for every later call.
                if (fieldAssessmentManager == null) fieldAssessmentManager =
                    FieldAssessmentManager()
                return fieldAssessmentManager as FieldAssessmentManager
            }
    }
}
