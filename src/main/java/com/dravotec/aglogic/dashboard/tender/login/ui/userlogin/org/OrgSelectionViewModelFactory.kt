package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Create view model factory if new view model has to be added
 *@param orgSelectionRepository provide an instance of orgSelectionRepository
 */
class OrgSelectionViewModelFactory(private val orgSelectionRepository: OrgSelectionRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrgSelectionViewModel(orgSelectionRepository) as T
    }


}
