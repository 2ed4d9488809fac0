/*
 * Opens the field assessment dialog for a work record and forwards completion and observable
 * change events to one UI callback. Callers get the shared instance, set the callback and register
 * the observer, which is kept until unregistered. The observer refreshes the callback with true,
 * while dialog completion refreshes it with false. hideFieldAssessment checks record state and
 * stored data to decide whether to show the assessment.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import androidx.fragment.app.FragmentManager
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldAssessmentFragmentListners
import com.dravotec.aglogic.dashboard.applicator.landing.observers.FieldAssessmentObservable
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.FragmentLauncher
import java.util.Observer

class FieldAssessmentManager private constructor() :
    FieldAssessmentFragmentListners {

    private var fieldAssessmentObservable: FieldAssessmentObservable? = null

    private var fieldAssessmentUICallback: FieldAssessmentUICallback? = null

    /**
     * Any notification from the observable triggers a refresh with true, whatever its arguments.
     */
    private val fieldAssessmentObserver: Observer = Observer { _, _ ->
        fieldAssessmentUICallback?.refreshFieldAssessmentUI(true)
    }

    /**
     * Replaces any earlier callback, so only the most recently set UI is refreshed.
     */
    fun initUICallback(fieldAssessmentUICallback: FieldAssessmentUICallback?){
        this.fieldAssessmentUICallback = fieldAssessmentUICallback
    }

    fun launchFragment(fragmentManager: FragmentManager?, record: WorkRecord?) {
        FragmentLauncher.INSTANCE.launchFieldAssessmentDialog(fragmentManager, record, this)
    }

    /**
     * Called back by the dialog because launchFragment passes this manager as its listener.
     */
    override fun onFieldAssessmentCompleted() {
        fieldAssessmentUICallback?.refreshFieldAssessmentUI(false)
    }

    fun registerFieldAssessmentObserver(){
        fieldAssessmentObservable = FieldAssessmentObservable.getInstance()
        fieldAssessmentObservable?.addObserver(fieldAssessmentObserver)
    }

    /**
     * Does nothing until registerFieldAssessmentObserver has stored an observable.
     */
    fun unRegisterFieldAssessmentObserver(){
        fieldAssessmentObservable?.deleteObserver(fieldAssessmentObserver)
    }

    /**
     * Returns false only for a record neither in progress nor complete, with no stored answers and
     * at least one question; a new record with no questions returns true.
     */
    fun hideFieldAssessment(record: WorkRecord): Boolean {
        return if(record.isInProgress() || record.isComplete()){
            true
        }else{
            val applicatorDB = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
            val fieldAssessmentAnswerExist = AgLogicDatabase.getInstance(AgLogicApplication.getContext()).isFieldAssessmentAnswerExist(record.id)
            val fieldAssessmentQuestionList = applicatorDB.retrieveFieldAssessmentQuestion()

            if(fieldAssessmentAnswerExist)
                true
            else if(null == fieldAssessmentQuestionList || fieldAssessmentQuestionList.isEmpty())
                true
            else{
                false
            }
        }
    }

    interface FieldAssessmentUICallback{
        fun refreshFieldAssessmentUI(onlyRefresh : Boolean)
    }

    companion object{
        private var fieldAssessmentManager : FieldAssessmentManager? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards, so all
         * callers share the callback and observable.
         */
        fun getInstance() : FieldAssessmentManager{
            if(fieldAssessmentManager == null){
                fieldAssessmentManager = FieldAssessmentManager()
            }
            return fieldAssessmentManager!!
        }
    }
}
