/*
 * Gives access to one shared instance that sends a credential ping request through
 * ApiRequestFactory and reports the result to the given listener as a BasicAuthCode.
 */
package com.dravotec.aglogic.basicAuth

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils

class BasicAuthManager private constructor() {
    companion object {
        private var basicAuthManager: BasicAuthManager? = null

        @JvmStatic
        fun getInstance(): BasicAuthManager {
            // The instance is created on the first call and returned again on every later call.
            if (basicAuthManager == null) basicAuthManager = BasicAuthManager()
            return basicAuthManager as BasicAuthManager
        }
    }

    /**
     * Pings the server with the stored credentials and reports the result to the listener;
     * stored credentials are cleared when the request fails.
     */
    fun executePingRequest(basicAuthListener: BasicAuthListener) {
        ApiRequestFactory
            .createCredentialsPingRequest(AgLogicApplication.context,
                { _ ->
                    basicAuthListener.onAPIResponse(BasicAuthCode.SUCCESS)
                },
                { ve: VolleyError? ->
                    AppUtils.clearAuthorization(AgLogicApplication.context)
                    // Only an HTTP 401 counts as bad credentials. Any other status, or a failure
                    // with no network response at all, is reported as a connection error.
                    if (ve?.networkResponse?.statusCode == 401) {
                        basicAuthListener.onAPIResponse(BasicAuthCode.INVALID_CREDENTIAL)
                    } else {
                        basicAuthListener.onAPIResponse(BasicAuthCode.CONNECTION_ERROR)
                    }
                }).executeRequest(AgLogicApplication.context)
    }
}
