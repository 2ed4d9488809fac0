/*
 * A ViewModel factory that builds AdjustQuantityViewModel with a repository it creates itself, and
 * passes any other ViewModel class to the Android default factory.
 */
package com.dravotec.aglogic.viewmodel.adjustquantity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.dao.WorkRecordDao
import com.dravotec.aglogic.data.repository.WorkRecordRepository

class AdjustQuantityViewModelFactory(val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * The cast fails at construction if the application is not an AgLogicApplication.
     */
    private val agLogicApplication: AgLogicApplication =
        application as AgLogicApplication
    /**
     * Built once per factory on first use, then shared by every AdjustQuantityViewModel this
     * factory creates.
     */
    private val workRecordRepository: WorkRecordRepository by lazy {
        WorkRecordRepository(WorkRecordDao())
    }

    private fun createAdjustQuantityViewModel(): AdjustQuantityViewModel{
        return AdjustQuantityViewModel(workRecordRepository)
    }

    /**
     * Only an exact class match takes the custom path. Every other class, including subclasses,
     * goes to the Application-based default.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == AdjustQuantityViewModel::class.java) {
            createAdjustQuantityViewModel() as T
        } else {
            super.create(modelClass)
        }
    }
}
