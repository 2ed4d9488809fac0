/*
 * Forwards each query for work records and observation types to the database singleton, which it
 * fetches with the application context on every call. It keeps no state of its own, so the methods
 * may be called in any order. Sorting and filtering are left to the database methods it calls.
 */
package com.dravotec.aglogic.data.model

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase

class WorkRecordDao {
    fun retrieveWorkRecordSortByTime(): List<WorkRecord> {
        return AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveWorkRecordSortByTime() as ArrayList<WorkRecord>
    }

    fun retrieveWorkRecord(workRecordId: String): WorkRecord {
        return AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveWorkRecord(workRecordId)
    }

    /**
     * The application type may be null and is passed to the database query as is.
     */
    fun retrieveObservationTypesByApplicationType(applicationType: ApplicationType?): List<ObservationType> {
        return AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveObservationTypesByApplicationType(applicationType)
    }

    fun retrieveObservationTypes24HoursForecastRelatedFields(): List<ObservationType> {
        return AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveObservationTypes24HoursForecastRelatedFields()
    }
}
