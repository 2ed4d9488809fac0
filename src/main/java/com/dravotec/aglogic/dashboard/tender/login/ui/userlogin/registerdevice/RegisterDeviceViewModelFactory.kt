/*
 * Supplies a new RegisterDeviceViewModel for any requested class, using an unchecked cast.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegisterDeviceViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RegisterDeviceViewModel() as T
    }
}
