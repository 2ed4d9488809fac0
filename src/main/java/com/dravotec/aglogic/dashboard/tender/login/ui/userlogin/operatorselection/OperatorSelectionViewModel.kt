package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

class OperatorSelectionViewModel(private val operatorSelectionRepository: OperatorSelectionRepository) : ViewModel() {

    var _operators = MutableLiveData<List<Worker>>()
    val operators: LiveData<List<Worker>>
        get() = _operators

    var selectedOperator: Worker? = null

    fun loadOperators() {
        operatorSelectionRepository.retrieveOperators()
            .f(Observer { _operators.k(it) })
    }

    fun restoreSelectedOperator() {
        // See if previously selected work id is in the worker list
        val retrievedOperators = operators.value
        val matchingOperators = retrievedOperators?.filter { operator ->
            operator.id == PreferencesUtils.getWorkerId()
        }
        if (matchingOperators != null && matchingOperators.isNotEmpty()) {
            selectedOperator = matchingOperators.first()
        }
    }

    fun getRetrievedOperatorList(): List<Worker> {
        return operators.value.orEmpty().toMutableList()
    }

    fun clearAllFields() {
        PreferencesUtils.setWorkerId(null)
        PreferencesUtils.setWorkerName(null)
    }

    fun onNextButton() {
        // Actions for when next button is clicked
        PreferencesUtils.setWorkerId(selectedOperator?.id)
        PreferencesUtils.setWorkerName(
            "${selectedOperator?.firstName} ${selectedOperator?.lastName ?: ""}"
        )
        AppUtils.setLastWorkerName(AgLogicApplication.getContext(), PreferencesUtils.getWorkerName().toString())
    }

    fun onOperatorSelected(operator: Worker) {
        selectedOperator = operator
    }

}
