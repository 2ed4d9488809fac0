/*
 * Offers work record and observation type queries through one object. Each method gets the
 * database from the application context on every call, calls the database method of the same name,
 * and returns its result unchanged.
 */
package com.dravotec.aglogic.data.db.dao

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase

class WorkRecordDao {

    fun retrieveWorkRecordSortByTime(): List<WorkRecord> {
        return AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveWorkRecordSortByTime()
    }

    /**
     * A null applicationType is passed through unchanged; how it is handled is up to the database
     * method.
     */
    fun retrieveObservationTypesByApplicationType(applicationType: ApplicationType?) : List<ObservationType> {
        return AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveObservationTypesByApplicationType(applicationType)
    }

    fun retrieveObservationTypes24HoursForecastRelatedFields(): List<ObservationType> {
        return AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveObservationTypes24HoursForecastRelatedFields()
    }

    fun retrieveWorkRecord(workRecordId: String): WorkRecord {
        return AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveWorkRecord(workRecordId)
    }

}
