package com.dravotec.aglogic.dashboard.applicator.landing.observers

import java.util.Observable

/**
 * Singleton observable that informs its observers about field assessment updates.
 */
class FieldAssessmentObservable private constructor() : Observable() {

    /**
     * Notifies the registered observers for events
     */
    fun notifyRegisteredObservers() {
        setChanged()
        notifyObservers()
    }

    companion object {
        private var sharedInstance: FieldAssessmentObservable? = null

        @JvmStatic
        fun getInstance(): FieldAssessmentObservable {
            if (sharedInstance == null) {
                sharedInstance = FieldAssessmentObservable()
            }
            return sharedInstance as FieldAssessmentObservable
        }
    }
}
