package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.data.WorkRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class to store all the work order detail information
 * @property scheduleRepository [ScheduleRepository] instance
 * @property workRecord [WorkRecord] the work record
 */

class WorkOrderDetailSectionViewModel(private val scheduleRepository: ScheduleRepository) :
    ViewModel() {
    val workRecord: MediatorLiveData<WorkRecord?> =
        MediatorLiveData()

    /**
     * Method to add the call back for [WorkRecordAttachmentDownloadListener]
     * @param listener the [WorkRecordAttachmentDownloadListener]
     */

    fun addAttachmentDownloadListener(listener: WorkRecordAttachmentDownloadListener?) {
        WorkRecordAttachmentDownloadManager.getInstance().addWorkRecordAttachmentDownloadListener(listener)
    }

    /**
     * Method to remove the call back for [WorkRecordAttachmentDownloadListener]
     * @param listener the [WorkRecordAttachmentDownloadListener]
     */
    fun removeAttachmentDownloadListener(listener: WorkRecordAttachmentDownloadListener?) {
        listener?.let {
            WorkRecordAttachmentDownloadManager.getInstance().removeWorkRecordAttachmentDownloadListener(
                    it
            )
        }
    }

    /**
     * Method to retrieve the work record attachment
     * @return list of attachment
     */
    fun retrieveAttachments(): List<WorkRecordAttachment> {
        return scheduleRepository.retrieveWorkRecordAttachments(workRecord.value?.id)
    }

    /**
     * Method to retrieve the work record for the passed work record id
     * @param workRecordId id of the work record to be fetched
     */

    fun retrieveWorkRecord(workRecordId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val workRecordLocal = scheduleRepository.retrieveWorkRecord(workRecordId)
            workRecordLocal?.let {
                workRecord.value = workRecordLocal
            }
        }
    }

    companion object {

        /**
         * This callback is called when the schedule state changes
         *
         * @param mediatorLiveData observable
         * @param workOrderDetailFragmentViewModel the view model
         * @param newState new state
         */

        private fun onScheduleStateChanged(
            mediatorLiveData: MediatorLiveData<WorkRecord?>,
            workOrderDetailFragmentViewModel: WorkOrderDetailSectionViewModel,
            newState: State?
        ) {
            if (newState == State.scheduleChanged) {
                val workRecord: WorkRecord? = mediatorLiveData.value
                if (workRecord != null) {
                    val updatedWorkRecord = workOrderDetailFragmentViewModel.scheduleRepository.retrieveWorkRecord(
                            workRecord.id
                    )

                    if (updatedWorkRecord != null && (updatedWorkRecord.get_sequenceNum() != workRecord.get_sequenceNum()
                                    || updatedWorkRecord.status != workRecord.status
                                    || updatedWorkRecord.workOrder.workSiteEtag != workRecord.workOrder.workSiteEtag
                                    || updatedWorkRecord.workOrder.eTag != workRecord.workOrder.eTag)
                    ) {
                        mediatorLiveData.value = updatedWorkRecord
                    }
                }
            }
        }
    }

    init {
        workRecord.addSource(ScheduleState.scheduleState) { state ->
            onScheduleStateChanged(workRecord, this@WorkOrderDetailSectionViewModel, state)
        }
    }
}
