/*
 * Turns OperatorSelectionManager's callback into a new LiveData on each call. Observers receive
 * the worker list, an empty list, or null when there is no network or the request fails.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection

import androidx.lifecycle.MutableLiveData
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Worker
import network.NetworkUtils

class OperatorSelectionRepository(private val operatorSelectionManager: OperatorSelectionManager) {


    fun retrieveOperators(): MutableLiveData<List<Worker>> {

        val operatorsList = MutableLiveData<List<Worker>>()

        // With no network, null is set at once and no request is made. Callers must treat null as
        // failure, not as an empty list.
        if (!NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
            operatorsList.value = null
            return operatorsList
        }

        // On session expiry this handler never runs, so the returned LiveData keeps no value.
        OperatorSelectionManager.fetchOperators(object : OperatorSelectionManager.OperatorResponseHandler {
            override fun onResponse(success: Boolean, statusCode: Int, data: Array<Worker>?) {
                if (success) {
                    if (data != null) {
                        operatorsList.postValue(data.toList())
                    } else {
                        // Success without data becomes an empty list, so null stays reserved for
                        // failure.
                        operatorsList.postValue(ArrayList<Worker>())
                    }
                } else {
                    operatorsList.postValue(null)
                }
            }
        })

        return operatorsList
    }

}
