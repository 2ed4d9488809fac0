/*
 * Handles a logout result the same way on success and on error. On a full logout it clears
 * AppStateManager and calls onAdminLogout on the activity. Otherwise the activity signs in again.
 */
package com.dravotec.aglogic.okta

import com.okta.oidc.RequestCallback
import com.okta.oidc.util.AuthorizationException

class OKTALoginActivityAppLogoutClosure1x1(
    private val fullLogout: Boolean,
    private val activity: OKTALoginActivity
) : RequestCallback<Int, AuthorizationException> {
    override fun onSuccess(result: Int) {
        if (fullLogout) {
            AppStateManager.clear(activity)
            activity.onAdminLogout()
        } else {
            activity.signIn()
        }
    }

    override fun onError(error: String, exception: AuthorizationException?) {
        if (fullLogout) {
            AppStateManager.clear(activity)
            activity.onAdminLogout() } else {
            activity.signIn()
        }
    }
}
