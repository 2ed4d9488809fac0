/*
 * Sends a logout request that breaks the asset association and reports its progress to a
 * LogoutRequestListener through onStart, onSuccess and onFail.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment
import com.dravotec.aglogic.dashboard.tender.factory.NetworkServiceRequestFactory
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.requests.AgLogicErrorListener

class NetworkingRepository {

    fun breakAssociation(logoutListener: DashboardSettingsDialogFragment.LogoutRequestListener) {
        val errorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                logoutListener.onFail()
            }
        }
        val agLogicRequest = NetworkServiceRequestFactory.createLogoutRequest(
            AgLogicApplication.getContext(),
            { logoutListener.onSuccess() }, errorListener
        )
        // 2500 ms timeout, no retries
        agLogicRequest.setRetryPolicy(DefaultRetryPolicy(2500, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        // The error listener gets its request only after creation, because the request itself
        // takes the listener as an argument.
        errorListener.setAgLogicRequest(agLogicRequest)
        // Pending requests are cancelled first, so the logout is the only request left in the
        // queue.
        NetworkRequestManager.getInstance().cancelAllRequests()
        NetworkRequestManager.getInstance().addRequest(agLogicRequest)
        // onStart is called only after the request has been queued.
        logoutListener.onStart()
    }

}
