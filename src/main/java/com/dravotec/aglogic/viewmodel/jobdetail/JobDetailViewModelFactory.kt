/*
 * Supplies a JobDetailViewModel, which needs no constructor arguments, for that class and hands
 * every other ViewModel class to the AndroidViewModelFactory base.
 */
package com.dravotec.aglogic.viewmodel.jobdetail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobDetailViewModelFactory(val application: Application): ViewModelProvider.AndroidViewModelFactory(application) {

    private fun createViewModel(): JobDetailViewModel {
        // A new instance is built on every call.
        return JobDetailViewModel()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == JobDetailViewModel::class.java -> createViewModel() as T
            else -> super.create(modelClass)
        }
    }

}
