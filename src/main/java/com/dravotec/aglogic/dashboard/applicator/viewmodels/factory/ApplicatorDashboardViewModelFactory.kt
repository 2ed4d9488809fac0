/*
 * Supplies ViewModelProvider with an ApplicatorDashboardViewModel built around a given
 * NetworkingRepository, so the view model can take a constructor argument.
 */
package com.dravotec.aglogic.dashboard.applicator.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.applicator.viewmodels.ApplicatorDashboardViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.NetworkingRepository

class ApplicatorDashboardViewModelFactory(
    private val networkingRepository: NetworkingRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request gets this view model.
        return ApplicatorDashboardViewModel(networkingRepository) as T
    }
}
