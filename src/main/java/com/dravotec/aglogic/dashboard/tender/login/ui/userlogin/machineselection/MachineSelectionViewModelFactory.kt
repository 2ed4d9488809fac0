/*
 * Builds MachineSelectionViewModel around the repository given to the factory; asking for any
 * other class makes create throw.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.common.abstracts.AssetAssociationRepository

class MachineSelectionViewModelFactory(private val machineSelectionRepository: AssetAssociationRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == MachineSelectionViewModel::class.java) {
            MachineSelectionViewModel(machineSelectionRepository) as T
        } else {
            // Whatever the default create does, its result is discarded and an
            // IllegalArgumentException is thrown next.
            super.create(modelClass)
            throw IllegalArgumentException()
        }
    }
}
