/*
 * Wraps one work record for the map and reports changes through mapState, a StateFlow that
 * observers collect. Selection, detail-page closing and record updates each set NONE first and
 * then the target state, because a StateFlow ignores an assignment equal to its current value.
 * isSelected tracks selection separately.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import com.dravotec.aglogic.data.WorkRecord
import kotlinx.coroutines.flow.MutableStateFlow

class WorkSiteMapAdapter(var record: WorkRecord) {

    var mapState: MutableStateFlow<MapState> = MutableStateFlow(MapState.NONE)
    var isSelected: Boolean  = false

    fun markAsSelected(){
        mapState.value = MapState.NONE
        mapState.value = MapState.SELECTED
        isSelected = true
    }

    fun markAsUnSelected(){
        mapState.value = MapState.NONE
        mapState.value = MapState.UNSELECTED
        isSelected = false
    }

    /**
     * Changes only the flag, without emitting on mapState.
     */
    fun setIsSelected(selected: Boolean){
        isSelected = selected
    }

    fun detailPageClosed(){
        isSelected = false
        mapState.value = MapState.NONE
        mapState.value = MapState.DETAIL_PAGE_CLOSED
    }

    private fun checkStatus(record: WorkRecord): Boolean {
        return this.record.status != record.status || this.record.applicatorStatus != record.applicatorStatus
    }

    private fun checkSequenceNumber(record: WorkRecord): Boolean {
        return this.record.get_sequenceNum() != record.get_sequenceNum()
    }

    private fun checkWorkSiteUpdated(record: WorkRecord): Boolean {
        return this.record.workOrder.workSiteEtag != record.workOrder.workSiteEtag
    }

    /**
     * The stored record is replaced only when status, applicatorStatus, sequence number or
     * workOrder.workSiteEtag differ. Otherwise the old record is kept and nothing is emitted.
     */
    fun updateState(newRecord: WorkRecord) {
        if (checkStatus(newRecord) ||
            checkSequenceNumber(newRecord) ||
            checkWorkSiteUpdated(newRecord)
        ) {
            this.record = newRecord
            mapState.value = MapState.NONE
            mapState.value = MapState.UPDATED
        }
    }
}
