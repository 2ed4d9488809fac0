/*
 * Lets ViewModelProvider create a DeviceInfoViewModel, which takes no arguments; create ignores
 * the requested class and always returns that view model.
 */
package com.dravotec.aglogic.dashboard.applicator.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.applicator.viewmodels.DeviceInfoViewModel

class DeviceInfoViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeviceInfoViewModel() as T
    }
}
