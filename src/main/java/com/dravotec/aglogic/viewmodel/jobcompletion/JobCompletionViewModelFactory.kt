/*
 * Builds JobCompletionViewModel from a repository and the work record id passed in, and hands
 * every other ViewModel class to the AndroidViewModelFactory base.
 */
package com.dravotec.aglogic.viewmodel.jobcompletion

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.data.db.dao.WorkRecordDao
import com.dravotec.aglogic.data.repository.WorkRecordRepository

class JobCompletionViewModelFactory(val application: Application, val workRecordId: String): ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Created on first use, so a factory that never builds this ViewModel never constructs a
     * repository, and later calls reuse the same instance.
     */
    private val workRecordRepository: WorkRecordRepository by lazy {
        WorkRecordRepository(WorkRecordDao())
    }

    private fun createJobCompletionViewModel(): JobCompletionViewModel {
        return JobCompletionViewModel(workRecordRepository, workRecordId)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == JobCompletionViewModel::class.java -> createJobCompletionViewModel() as T
            else -> super.create(modelClass)
        }
    }
}
