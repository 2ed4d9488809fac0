/*
 * Exposes the repository's time-sorted work records to the adjust-quantity screen.
 */
package com.dravotec.aglogic.viewmodel.adjustquantity

import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.data.repository.WorkRecordRepository

class AdjustQuantityViewModel(workRecordRepository: WorkRecordRepository) : ViewModel() {

    val allWorkRecordsSortByTime = workRecordRepository.workRecordsSortByTime
}
