/*
 * Decides whether the signed-in user's organization matches the locally stored one and reports the
 * outcome to an IAuthorizationCallback. When the network is up, it fetches organization
 * preferences; on success the returned organizationId is compared with opCenterOrgId as a string
 * in ops-center mode, or with the numeric orgId otherwise. A match yields AuthorizationComplete, a
 * mismatch AuthorizationSuccessButOrgIsDiff carrying the returned id, and errors are mapped by
 * HTTP status.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils

object AuthorizationRepository {
    fun performAuthorization(authorizationState: IAuthorizationCallback) {
        val context = AgLogicApplication.getContext()
        // When offline, no request is built and the callback gets AuthorizationFailed
        // synchronously.
        if (NetworkUtils.isNetworkAvailable(context)) {
            val request = ApiRequestFactory.createOrganizationPreferencesRequest(
                    context,
                    { preferences: OrganizationPreferences -> onPreferencesLoaded(authorizationState, preferences) },
                    { volleyError: VolleyError -> onPreferencesError(authorizationState, volleyError) }
            )
            request.executeRequest(context)
        } else {
            authorizationState.onAuthorization(UserLoginState.AuthorizationFailed)
        }
    }

    @JvmStatic
    fun onPreferencesLoaded(authorizationState: IAuthorizationCallback, preferences: OrganizationPreferences) {
        if (PreferencesUtils.isConnectedWithOpsCenter) {
            // Case-sensitive string comparison: a stored "42" matches organizationId 42, because
            // 42.toString() is "42"; a null opCenterOrgId never matches.
            if (PreferencesUtils.opCenterOrgId.equals(preferences.organizationId.toString(), ignoreCase = false)) {
                authorizationState.onAuthorization(UserLoginState.AuthorizationComplete)
            } else {
                authorizationState.onAuthorization(UserLoginState.AuthorizationSuccessButOrgIsDiff(preferences.organizationId.toString()))
            }
        } else {
            // Compares the numeric ids directly.
            if (PreferencesUtils.orgId == preferences.organizationId) {
                authorizationState.onAuthorization(UserLoginState.AuthorizationComplete)
            } else {
                authorizationState.onAuthorization(UserLoginState.AuthorizationSuccessButOrgIsDiff(preferences.organizationId.toString()))
            }
        }
    }

    @JvmStatic
    fun onPreferencesError(authorizationState: IAuthorizationCallback, volleyError: VolleyError) {
        // errors without a response (e.g. timeouts) count as failed authorization
        if (volleyError.networkResponse?.statusCode == 403) {
            // A 403 is reported as a different organization, with null because the response
            // supplies no id.
            authorizationState.onAuthorization(UserLoginState.AuthorizationSuccessButOrgIsDiff(null))
        } else {
            authorizationState.onAuthorization(UserLoginState.AuthorizationFailed)
        }
    }
}
