/*
 * States the schedule screen can be in, published through ScheduleState; most are singletons,
 * while work-record selection and schedule errors carry data.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.data.WorkRecord

sealed class State {
    object detailPageClosed : State()

    data class workRecordSelected(val record: WorkRecord) : State()

    /**
     * The exception may be null, so observers must handle an error that has no details.
     */
    data class scheduleException(val errorMessage: APIException?) : State()

    object scheduleChanged : State()

    object loading : State()
    object noChange : State()
    object initialised : State()
    object stop : State()
    object noDBSchedule : State()
}
