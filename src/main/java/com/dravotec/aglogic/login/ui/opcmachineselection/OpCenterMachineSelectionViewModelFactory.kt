/*
 * Supplies OpCenterMachineSelectionViewModel through its no-argument constructor and leaves every
 * other ViewModel class to AndroidViewModelFactory.
 */
package com.dravotec.aglogic.login.ui.opcmachineselection

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OpCenterMachineSelectionViewModelFactory(
        val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {
    private fun createViewModel() : OpCenterMachineSelectionViewModel {
        return OpCenterMachineSelectionViewModel()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = if (modelClass == OpCenterMachineSelectionViewModel::class.java) {
            createViewModel()
        } else {
            super.create(modelClass)
        }
        // The unchecked cast holds because the first branch runs only when modelClass is
        // OpCenterMachineSelectionViewModel.
        return viewModel as T
    }
}
