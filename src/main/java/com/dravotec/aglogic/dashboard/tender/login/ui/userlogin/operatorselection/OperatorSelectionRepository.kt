package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection

import androidx.lifecycle.MutableLiveData
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Worker
import network.NetworkUtils

class OperatorSelectionRepository(private val operatorSelectionManager: OperatorSelectionManager) {


    fun retrieveOperators(): MutableLiveData<List<Worker>> {

        val operatorsList = MutableLiveData<List<Worker>>()

        if (!NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
            operatorsList.k(null)
            return operatorsList
        }

        OperatorSelectionManager.fetchOperators(object : OperatorSelectionManager.OperatorResponseHandler {
            override fun onResponse(success: Boolean, statusCode: Int, data: Array<Worker>?) {
                if (success) {
                    if (data != null) {
                        operatorsList.l(data.toList())
                    } else {
                        operatorsList.l(ArrayList<Worker>())
                    }
                } else {
                    operatorsList.l(null)
                }
            }
        })

        return operatorsList
    }

}
