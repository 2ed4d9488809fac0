/*
 * Gives the dashboard access to schedule data. The server fetch is delegated to ScheduleService as
 * a suspend call. Each local read gets the AgLogicDatabase instance from the application context
 * on every call and returns the query result unchanged.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase

class ScheduleRepository {

    /**
     * Suspends, so it must be called from a coroutine; its result type is whatever
     * ScheduleService.start returns.
     */
    suspend fun retrieveScheduleFromServer() = ScheduleService().start()


    fun retrieveAllScheduleFromLocalStorage(): List<WorkRecord> {

        val records = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveAllWorkRecordsByAppicators()

        return records
    }

    fun retrievePendingScheduleFromLocalStorage(): List<WorkRecord> {

        val records = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrievePendingWorkRecordsByAppicators()

        return records
    }

    fun retrieveCompletedScheduleFromLocalStorage(): List<WorkRecord> {

        val records = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveCompletedWorkRecordsByAppicators()

        return records
    }

    fun retrieveWorkRecord(id: String?): WorkRecord? {

        // The id may be null and is passed to the database unchanged; the caller must handle a
        // null record.
        val record = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveWorkRecord(id)

        return record

    }

    fun retrieveWorkRecordAttachments(id: String?) : List<WorkRecordAttachment> {

        val attachmentList = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .getWorkRecordAttachment(id)

        return attachmentList
    }


}
