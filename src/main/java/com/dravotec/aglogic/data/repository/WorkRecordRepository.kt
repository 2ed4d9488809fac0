/*
 * Gives callers one object for reading work records, observation types and organization
 * preferences from the work-record DAO and app settings. The two properties are read once, when
 * the repository is built; the methods query the DAO or AppUtils again on every call.
 */
package com.dravotec.aglogic.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.dao.WorkRecordDao
import com.dravotec.aglogic.utils.AppUtils

class WorkRecordRepository(private val workRecordDao: WorkRecordDao) {

    /**
     * The MutableLiveData gets its value only here, so observers see the records as sorted at
     * construction and no later update from this class.
     */
    val workRecordsSortByTime: LiveData<List<WorkRecord>> = MutableLiveData(workRecordDao.retrieveWorkRecordSortByTime())
    /**
     * toList() copies the DAO result into a read-only list at construction, so later calls do not
     * query the DAO again.
     */
    val observationTypes24HoursForecastRelatedFields: List<ObservationType> = workRecordDao.retrieveObservationTypes24HoursForecastRelatedFields().toList()

    fun observationTypesByApplicationType(type: ApplicationType?): List<ObservationType> {
        return workRecordDao.retrieveObservationTypesByApplicationType(type).toList()
    }

    fun retrieveWorkRecord(workRecordId: String): WorkRecord? {
        return workRecordDao.retrieveWorkRecord(workRecordId)
    }

    fun fetchOrganizationPreferences(): OrganizationPreferences {
        return AppUtils.retrieveOrganizationPreferences(AgLogicApplication.context)
    }
}
