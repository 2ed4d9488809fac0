/*
 * Fetches the worker list through a request built by ApiRequestFactory and reports the result to
 * the caller's OperatorResponseHandler. On success the handler gets true, 200 and the workers. On
 * any error other than an expired session it gets false, 400 and null. An expired session is
 * posted to the application's session state instead, and the handler is not called. The error
 * listener is given the request before the request runs.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection

import android.util.Log
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory

object OperatorSelectionManager {

    interface OperatorResponseHandler {
        fun onResponse(success: Boolean, statusCode: Int, data: Array<Worker>?)
    }

    fun fetchOperators(operatorResponseHandler: OperatorResponseHandler) {

        val errorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                // After a session expiry the handler is never called, so anyone waiting on it gets
                // no reply; the app-wide session state reports that case.
                if (ExceptionHandler.findException(error, "OperatorSelectionManager").type == ExceptionType.SESSION_EXPIRED) {
                    AgLogicApplication.getSessionState().postValue(SessionInfo.SESSION_EXPIRED)
                } else {
                    if (Constants.DEBUG_MODE) {
                        Log.d("AgLogic", "Operator API Fail - statusCode " + error?.networkResponse?.statusCode)
                    }
                    // The status sent is always 400, whatever the network response held; the real
                    // code only shows up in the debug log.
                    operatorResponseHandler.onResponse(false, 400, null)
                }

            }
        }

        val request = ApiRequestFactory.createWorkerRequest(
            AgLogicApplication.getContext(),
            { workers -> operatorResponseHandler.onResponse(true, 200, workers) },
            errorListener
        )
        errorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.getContext())

    }
}
