/*
 * Holds the operator list for the selection screen and the operator the user picks, and saves the
 * choice to preferences when Next is pressed. loadOperators gets a new LiveData from the
 * repository on each call and forwards its values into _operators through one forever-observer. It
 * detaches from the old source first, so repeated loads leave a single observer.
 * restoreSelectedOperator reads the current list, so it only finds the saved worker id once
 * operators holds values.
 */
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

    private var operatorsSource: LiveData<List<Worker>>? = null
    /**
     * Forwards every emitted list, including null on failure, into _operators.
     */
    private val operatorsObserver = Observer<List<Worker>> { _operators.value = it }

    fun loadOperators() {
        operatorsSource?.removeObserver(operatorsObserver)
        val source = operatorSelectionRepository.retrieveOperators()
        source.observeForever(operatorsObserver)
        operatorsSource = source
    }

    fun restoreSelectedOperator() {
        // See if previously selected work id is in the worker list
        val retrievedOperators = operators.value
        val matchingOperators = retrievedOperators?.filter { operator ->
            operator.id == PreferencesUtils.workerId
        }
        // If there is no list yet, or no worker matches, the earlier selection is kept.
        if (matchingOperators != null && matchingOperators.isNotEmpty()) {
            selectedOperator = matchingOperators.first()
        }
    }

    fun getRetrievedOperatorList(): List<Worker> {
        // Returns a copy, which is empty when nothing has loaded or loading failed.
        return operators.value.orEmpty().toMutableList()
    }

    fun clearAllFields() {
        PreferencesUtils.workerId = null
        PreferencesUtils.workerName = null
    }

    fun onNextButton() {
        // Actions for when next button is clicked
        PreferencesUtils.workerId = selectedOperator?.id
        PreferencesUtils.workerName =
            "${selectedOperator?.firstName} ${selectedOperator?.lastName ?: ""}"
        AppUtils.setLastWorkerName(AgLogicApplication.getContext(), PreferencesUtils.workerName.toString())
    }

    fun onOperatorSelected(operator: Worker) {
        selectedOperator = operator
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the source would keep
     * calling into this ViewModel after it is cleared.
     */
    override fun onCleared() {
        operatorsSource?.removeObserver(operatorsObserver)
        operatorsSource = null
        super.onCleared()
    }

}
