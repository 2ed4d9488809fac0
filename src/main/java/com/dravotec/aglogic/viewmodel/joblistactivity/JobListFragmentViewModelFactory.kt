/*
 * Builds JobListFragmentViewModel around the PRORunIoTManager and ProRunDataSyncManager objects
 * and hands every other ViewModel class to the AndroidViewModelFactory base.
 */
package com.dravotec.aglogic.viewmodel.joblistactivity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.iot.PRORunIoTManager

class JobListFragmentViewModelFactory(val application: Application): ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * These lazy delegates only return the shared objects, so every view model this factory
     * creates works with the same two managers.
     */
    private val proRunIoTManager: PRORunIoTManager by lazy {
        PRORunIoTManager
    }

    private val proRunSNSManager: ProRunDataSyncManager by lazy {
        ProRunDataSyncManager
    }

    private fun createViewModel(): JobListFragmentViewModel {
        return JobListFragmentViewModel(proRunIoTManager, proRunSNSManager)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == JobListFragmentViewModel::class.java -> createViewModel() as T
            else -> super.create(modelClass)
        }
    }

}
