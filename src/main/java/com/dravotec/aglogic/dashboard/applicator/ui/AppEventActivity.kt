/*
 * Base activity that turns auth and device events from the event bus into dialogs, logouts and
 * re-registration. A license expiry, or a confirmed association-break dialog, asks the dashboard
 * view model to break the machine association. Whatever the outcome, the user is logged out, the
 * app state is reset to NONE, registration is launched and this activity finishes. Auth failures
 * are mapped to a message resource and shown in a session-expiry popup, whose confirm button
 * either signs the user out or only expires the session. Subclasses supply onAssociationBreak,
 * which runs when the break request starts.
 */
package com.dravotec.aglogic.dashboard.applicator.ui

import android.content.DialogInterface
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.SessionExpiryPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel
import com.dravotec.aglogic.okta.AppEventBus
import com.dravotec.aglogic.okta.ApplicatorAuthActivity
import com.dravotec.aglogic.utils.AppUtils

abstract class AppEventActivity : ApplicatorAuthActivity(), AppEventBus {
    override fun sessionExpired() {
        onSessionExpired()
    }

    /**
     * This only informs the user; no logout or state change follows a token failure.
     */
    override fun snsTokenFailure() {
        AppUtils.showMessageInDialog(
            this,
            R.string.something_went_wrong_please_try_again_later,
            R.string.aw_snap,
            R.string.ok
        )
    }

    /**
     * Breaks the association at once, without the confirmation dialog that
     * onMobileDeviceAssociationBreak shows first.
     */
    override fun isLicenseExpired() {
        breakMachineAssociation()
    }

    /**
     * Sends the break request with a listener whose onSuccess and onFail do the same work, so a
     * failed request still logs out and returns to registration.
     */
    private fun breakMachineAssociation() {
        val logoutRequestListener: DashboardSettingsDialogFragment.LogoutRequestListener =
            object : DashboardSettingsDialogFragment.LogoutRequestListener {
                override fun onStart() {
                    onAssociationBreak()
                }

                override fun onSuccess() {
                    AppUtils.logOut(AgLogicApplication.getContext())
                    AppStateProvider.state = AppState.NONE
                    launchRegistrationActivity()
                    // Finishing after launching registration removes this dashboard from the back
                    // stack.
                    finish()
                }

                override fun onFail() {
                    AppUtils.logOut(AgLogicApplication.getContext())
                    AppStateProvider.state = AppState.NONE
                    launchRegistrationActivity()
                    finish()
                }
            }

        // If the view model is null, no request is sent and none of the listener callbacks run.
        val viewModel = applicatorDashboardViewModel
        viewModel?.breakAssociation(logoutRequestListener)
    }

    override fun onMobileDeviceAssociationBreak() {
        // The association is broken only when the user taps the dialog button.
        val listener = DialogInterface.OnClickListener { dialogInterface, _ ->
            breakMachineAssociation()
            dialogInterface.dismiss()
        }

        AppUtils.showSimpleMessageDialog(
            this@AppEventActivity, AgLogicApplication.getContext().getString(R.string.logout),
            AgLogicApplication.getContext().getString(R.string.license_expired),
            0, listener, false, false
        )
    }

    /**
     * Maps each auth error to a message resource; the three unmapped cases keep the default
     * token-expired text.
     */
    fun apiAuthFailure(authError: AUTH_ERROR) {
        var message = R.string.api_token_expired_please_login_again

        when (authError) {
            AUTH_ERROR.ERR_401_TOKEN_EXPIRED -> message = 2131887272
            AUTH_ERROR.ERR_401_USER_ACCOUNT_LOCKED -> message = R.string.error_message_locked_out
            AUTH_ERROR.ERR_401_USER_NOT_FOUND -> message =
                2131886925
            AUTH_ERROR.ERR_401_USER_DISABLED -> message = R.string.error_message_login_failed
            AUTH_ERROR.OPS_CENTER_LOGOUT -> message = R.string.you_are_logged_out_via_ops_center
            AUTH_ERROR.ERR_401_INVALID_TOKEN, AUTH_ERROR.ERR_401_UNAUTHORIZED_AUTH_SERVER, AUTH_ERROR.UNKNOWN -> message =
                message
        }

        showApiAuthFailurePopup(message)
    }

    /**
     * Shows a two-button popup whose confirm button calls the login view model; if that model is
     * null, confirming does nothing.
     */
    private fun showApiAuthFailurePopup(msg: Int) {
        // A disabled account only expires the session; every other failure signs out
        val keepData = (msg == R.string.error_message_login_failed)
        val sessionExpiryPopup = SessionExpiryPopup(object : YesNoListener {
            override fun confirmationDialogYesOption() {
                if (!keepData) {
                    val loginViewModel: AuthenticationViewModel? = loginViewModel
                    loginViewModel?.signOut(this@AppEventActivity)
                } else {
                    val loginViewModel: AuthenticationViewModel? = loginViewModel
                    loginViewModel?.expireSession(this@AppEventActivity)
                }
            }

            // Cancel takes no further action.
            override fun confirmationDialogNoOption() {
            }
        },
            DialogConfiguration(
                title = R.string.session_expired,
                message = msg,
                noBtnLable = R.string.cancel,
                yesBtnLable = R.string.login_again
            )
        )
        sessionExpiryPopup.show(supportFragmentManager, SessionExpiryPopup::class.simpleName)
    }


    /**
     * Routes auth failures from the bus into the same mapping and popup as apiAuthFailure.
     */
    override fun authFailure(errorCode: AUTH_ERROR) {
        apiAuthFailure(errorCode)
    }

    /**
     * Called from the break listener's onStart, before the outcome of the request is known.
     */
    abstract fun onAssociationBreak()

}
