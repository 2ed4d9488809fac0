/*
 * Fetches the user's organizations and reports the outcome through OrganizationResponseHandler. On
 * success the handler receives true, HTTP_OK and the array. If the error is classified as an
 * expired session, the application's session state is updated and the handler is not called. Every
 * other error reports false, HTTP_BAD_REQUEST and null, whatever the real status was.
 */
package com.dravotec.aglogic.organization

import android.util.Log
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import javax.net.ssl.HttpsURLConnection

object OrgSelectionManager {
    fun fetchOrganizations(organizationResponseHandler: OrganizationResponseHandler) {
        val agLogicErrorListener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                // On an expired session the handler is never called, so the caller waits for the
                // session state instead.
                if (ExceptionHandler.findException(error, "OperatorSelectionManager").type == ExceptionType.SESSION_EXPIRED) {
                    AgLogicApplication.sessionState.postValue(SessionInfo.SESSION_EXPIRED)
                } else {
                    if (Constants.DEBUG_MODE) {
                        // With no network response the nullable status becomes the text "null".
                        val errorMessage: String = error?.networkResponse?.statusCode.toString()
                        Log.d("AgLogic", "Organization API Fail - statusCode $errorMessage")
                    }
                    // Always reports 400 here, even when the server returned another status.
                    organizationResponseHandler.onResponse(false, HttpsURLConnection.HTTP_BAD_REQUEST, null)
                }
            }
        }
        val request = ApiRequestFactory.createFetchOrganizationRequest(AgLogicApplication.context,
            { organizations: Array<Organization> -> organizationResponseHandler.onResponse(true, HttpsURLConnection.HTTP_OK, organizations) },
            agLogicErrorListener)
        // Attached before executeRequest, so the listener already holds the request whenever an
        // error arrives.
        agLogicErrorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.context)
    }

    interface OrganizationResponseHandler {
        fun onResponse(isGoodToGo: Boolean, responseCode: Int, orgs: Array<Organization>?)
    }
}
