/*
 * Holds the schedule's load state with pending and completed work-record lists, which start empty.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.dravotec.aglogic.data.WorkRecord

class ScheduleData {
    var state: State = State.loading
    var pendingRecored: List<WorkRecord>? = listOf()
    var completedRecords: List<WorkRecord>? = listOf()
}
