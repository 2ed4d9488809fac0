/*
 * Builds OperatorSelectionViewModel with the given repository whatever modelClass is asked for.
 * The unchecked cast only holds when the requested class is OperatorSelectionViewModel or a
 * supertype of it.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OperatorSelectionViewModelFactory(private val operatorSelectionRepository: OperatorSelectionRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        @Suppress("UNCHECKED_CAST")
        return OperatorSelectionViewModel(operatorSelectionRepository) as T
    }
}
