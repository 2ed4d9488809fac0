/*
 * Runs the Okta web sign-in and sign-out flows for activities that extend it, and drives their
 * progress, error and session-expiry views from one loginState value. A click on the login button
 * or a call to start() leads to signIn(). Its callback moves the state to ORG_VERIFICATION and
 * then either validateOrganization() or straight to COMPLETE. Auth failures pass through
 * showAuthFailureErrorMessage(), whose dialog ends in signOut() or onSessionExpiry(). The layout
 * must supply loginBtn, okta_warning_message_container and connection_error_retry_button. The
 * subclass must assign the lateinit views before any flow runs, because every progress and error
 * helper reads them.
 */
package com.dravotec.aglogic.okta

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import viewutils.ViewUtils
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.ApiConstants.REQUEST_ERROR_MESSAGE
import com.dravotec.aglogic.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.landing.ui.InternetConnectivityDialog
import com.dravotec.aglogic.landing.ui.ReviewWorkOrderCommentDialog
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import network.NetworkUtils

/**
 * Subclasses supply onAdminLogout() and the OKTAEventBus members that are not overridden here,
 * such as postOKTALogin and refreshSessionCancelled.
 */
abstract class OKTALoginActivity : FragmentActivity(), OKTAEventBus {
    /**
     * Before signIn() starts, shows the progress container, hides the tapped button and enables
     * the logout menu item so the user can abandon the flow. It is open so subclasses can replace
     * it, and onResume() rebinds whatever value it holds.
     */
    open var onClickListener: View.OnClickListener = View.OnClickListener { view ->
        ViewUtils.setVisible(true, progressContainer)
        view.visibility = View.GONE
        if (actionBarMenu != null) {
            val item_logout = actionBarMenu!!.findItem(R.id.action_logout)
            item_logout?.isVisible = true
            item_logout?.isEnabled = true
        }
        signIn()
    }
    /**
     * Forces a sign-out only while the refresh token is not yet expired. With an expired token the
     * tap does nothing.
     */
    private var onSessionExpireButtonClick: View.OnClickListener = View.OnClickListener {
        if(!OktaAuthenticationManager.getInstance().isRefreshTokenExpired) {
            forceSignOut(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED)
        }
    }
    /**
     * The lateinit views below must be assigned before the first call to any progress or error
     * helper; reading one unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var progressContainer: View
    lateinit var errorMessageContainer: View
    lateinit var activationStatus: View
    /**
     * Stays null until a subclass stores its menu. Every access is null-checked, so the logout
     * item is simply not updated before then.
     */
    var actionBarMenu: Menu? = null
    /**
     * Assigned in onCreate(). The isOKTALoginIsInProgress getter and handleOnResume() read it to
     * decide which progress label to restore.
     */
    lateinit var loginState: LoginState
    /**
     * Stops a second auth-failure dialog from stacking on one already open. Both dialog callbacks
     * set it back to false.
     */
    private var isSessionExpiryDialogShowing = false
    /**
     * Written only by forceSignOut() and signOut(authError, …). validateOrganization() reads it
     * after checking isAuthErrorInitialized(), because it may never have been set.
     */
    lateinit var authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR
    lateinit var errorTitle: TextView
    lateinit var errorMessage:TextView

    abstract fun onAdminLogout()

    fun isAuthErrorInitialized(): Boolean {
        return this::authError.isInitialized
    }
    fun handleAuthFailure(authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR){
        showAuthFailureErrorMessage(authError)
    }

    /**
     * Logs out first. The dialog title then tells showExceptionMessageDialog() to route to the
     * activation screen.
     */
    fun onLicenseRevoked(){
        AppUtils.logOut(this)
        showExceptionMessageDialog(R.string.LICENSE_EXPIRED_ERROR_TEXT, R.string.license_revoked_message)
    }

    /**
     * Also clears the user configuration, unlike the license path. The dialog that follows leads
     * back to device-name entry.
     */
    fun onMobileDeviceAndUserAssetAssociationBreak() {
        AppUtils.logOut(this)
        AppUtils.clearUserConfiguration(this)
        showExceptionMessageDialog(R.string.Asset_Association_Error, R.string.USER_OR_ASSET_NOT_ASSOCIATED_ERROR_TEXT)
    }

    /**
     * Branches on the title resource id, not on a separate flag. The license-expired title stores
     * OPERATOR_ASSET_SELECTION and reopens OktaActivationActivity with "operator_logout" set,
     * unless this already is that activity. Any other title stores DEVICE_NAME_ENTRY and signs out
     * with the organization cleared. The second callback acts only for the asset-association
     * title.
     */
    private fun showExceptionMessageDialog(title: Int, message: Int) {
        AppUtils.showSimpleMessageDialog(
                this,
                getString(title),
                getString(message),
                0,
                { _, _ ->
                    if (title == R.string.LICENSE_EXPIRED_ERROR_TEXT) {
                        if (this !is OktaActivationActivity) {
                            AppStateManager.storeAppState(AppState.OPERATOR_ASSET_SELECTION)
                            val intent = Intent(applicationContext, OktaActivationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            intent.putExtra("operator_logout", true)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        AppStateManager.storeAppState(AppState.DEVICE_NAME_ENTRY)
                        signOut(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED, true)
                    }
                },
                false,
                false, { _ ->
            if (title == R.string.Asset_Association_Error) {
                AppStateManager.storeAppState(AppState.DEVICE_NAME_ENTRY)
                signOut(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED, true)
            }
        })
    }

    /**
     * Used when sign-in succeeds but no organization selection has been recorded yet, so no
     * organization check is made.
     */
    private fun onOKTALogicSuccess(){
        loginState = LoginState.COMPLETE
        postOKTALogin()
        hideOKTAProgressView()
    }
    /**
     * Passes false for clearOrganization, so the stored organization survives the sign-out.
     */
    private fun signOutWithoutStateLoss(authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        signOut(authError, false)
    }

    /**
     * SIGNING_OUT, SIGNING_IN and ORG_VERIFICATION count as in progress. FORCE_SIGN_OUT does not,
     * although handleOnResume() still restores a progress label for it.
     */
    enum class LoginState {
        DEFAULT,
        SIGNING_OUT,
        FORCE_SIGN_OUT,
        SIGNING_IN,
        SIGNED_IN_ERROR,
        ORG_VERIFICATION,
        COMPLETE;
    }

    public override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Sets the lateinit state before any lifecycle callback can read it.
        loginState = LoginState.DEFAULT
    }
    public override fun onResume() {
        super.onResume()
        // Rebinds on every resume so a replaced onClickListener takes effect. The layout must
        // contain loginBtn.
        findViewById<View>(R.id.loginBtn).setOnClickListener(onClickListener)
        // The session-expiry button is optional. When present, it starts hidden each time the
        // activity resumes.
        if (findViewById<View>(R.id.sessionExpiryButton) != null) {
            findViewById<View>(R.id.sessionExpiryButton).visibility = View.GONE
            findViewById<View>(R.id.sessionExpiryButton).setOnClickListener(onSessionExpireButtonClick)
        }
    }

    override fun retryOrgCheck() {
        // Shows the progress view before the organization check starts, since
        // validateOrganization() only changes the label.
        initOKTAProgress()
        validateOrganization()
    }

    override fun sessionExpired() {
        // Shows the expiry dialog only if the warning footer is not already shown and no sign-in,
        // sign-out or organization check is running.
        if (findViewById<View>(R.id.okta_warning_message_container).visibility != View.VISIBLE && !isOKTALoginIsInProgress) {
            showAuthFailureErrorMessage(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED)
        }
    }

    override fun hideSessionExpiryFooter() {
        findViewById<View>(R.id.okta_warning_message_container).visibility = View.GONE
    }

    /**
     * True only for SIGNING_OUT, SIGNING_IN and ORG_VERIFICATION.
     */
    val isOKTALoginIsInProgress: Boolean
        get() = loginState == LoginState.SIGNING_OUT || loginState == LoginState.SIGNING_IN || loginState == LoginState.ORG_VERIFICATION

    fun showAuthFailureErrorMessage(authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        if (!isSessionExpiryDialogShowing) {
            // The value -1 marks a missing orgId. It is refilled from the saved organization
            // preferences when those hold an id.
            if(PreferencesUtils.orgId == -1) {
                AppUtils.retrieveOrganizationPreferences(AgLogicApplication.getContext()).organizationId?.let {
                    PreferencesUtils.orgId = it.toInt()
                }
            }
            // Resets the serial request queue before the dialog appears.
            SerialNetworkRequestManager.getInstance().reset()
            isSessionExpiryDialogShowing = true
            // Chooses how the dialog's first callback proceeds, and is also passed to the dialog
            // helper.
            val isTokenOrUserError =  authError == REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_DISABLED || authError == REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED
            // Several errors share the invalid-token text. For example,
            // ERR_401_UNAUTHORIZED_AUTH_SERVER and UNKNOWN both show error_401_invalid_token.
            val message = when (authError) {
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_NOT_FOUND -> AgLogicApplication.getContext().getString(R.string.error_401_user_not_part_of_system)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_DISABLED -> AgLogicApplication.getContext().getString(R.string.error_401_user_disable)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_ACCOUNT_LOCKED -> AgLogicApplication.getContext().getString(R.string.error_401_org_disabled)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_INVALID_TOKEN -> AgLogicApplication.getContext().getString(R.string.error_401_invalid_token)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED -> AgLogicApplication.getContext().getString(R.string.okta_session_expiry_dialog_message)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.OPS_CENTER_LOGOUT -> AgLogicApplication.getContext().getString(R.string.LOGOUT)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_UNAUTHORIZED_AUTH_SERVER -> AgLogicApplication.getContext().getString(R.string.error_401_invalid_token)
                REQUEST_ERROR_MESSAGE.AUTH_ERROR.UNKNOWN -> AgLogicApplication.getContext().getString(R.string.error_401_invalid_token)
            }

            // Only ERR_401_TOKEN_EXPIRED gets the session-expiry title; every other error is
            // titled "Error".
            AppUtils.showSimpleMessageDialog(
                    this,
                    AgLogicApplication.getContext().getString(if (authError == REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED) R.string.okta_session_expiry_dialog_title else R.string.Error),
                    message,
                    0,
                    { dialog, _ ->
                        isSessionExpiryDialogShowing = false

                        // With Okta, a user-disabled or token-expired error goes to
                        // onSessionExpiry(), which keeps the organization. Any other error clears
                        // auth and signs out with the organization cleared. For example,
                        // ERR_401_USER_DISABLED while online ends in
                        // signOut(ERR_401_USER_DISABLED, false).
                        if (OktaAuthenticationManager.isOktaSupported) {
                            if (!isTokenOrUserError) {
                                AppUtils.onAuthFailure(this)
                                signOut(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED, true)
                            } else {
                                onSessionExpiry(authError)
                            }
                        } else {
                            // Without Okta, every error clears auth and the organization type
                            // before signing out.
                            AppUtils.onAuthFailure(this)
                            PreferencesUtils.organizationType = null
                            signOut(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED, true)
                        }
                        dialog.dismiss()
                    },
                    false,
                    isTokenOrUserError, { _ ->
                isSessionExpiryDialogShowing = false
                // The second callback does not sign out; it only hands the error to
                // refreshSessionCancelled().
                refreshSessionCancelled(authError)
            },
            )
        }
    }

    /**
     * When offline, signing out is not attempted. The connectivity dialog then passes the error to
     * refreshSessionCancelled().
     */
    private fun onSessionExpiry(authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        if (NetworkUtils.isConnected(this)) {
            signOutWithoutStateLoss(authError)
        } else {
            showInternetConnectivityError(supportFragmentManager, authError)
        }
    }

    private fun resetWebAuthClient() {
        // Rebinds the shared companion client to this activity before each sign-in or sign-out
        // flow.
        client = OktaAuthenticationManager.getInstance().getWebAuthClient(this)
    }

    fun signIn() {
        // Set before the browser flow starts, so handleOnResume() shows the signing-in label when
        // the activity returns from the browser.
        loginState = LoginState.SIGNING_IN
        resetWebAuthClient()
        val callback: ResultCallback<AuthorizationStatus, AuthorizationException> = object : ResultCallback<AuthorizationStatus, AuthorizationException> {
            override fun onSuccess(authorizationStatus: AuthorizationStatus) {
                // Set before the status is checked. Every failure branch below then replaces it
                // with SIGNED_IN_ERROR.
                loginState = LoginState.ORG_VERIFICATION
                if (authorizationStatus == AuthorizationStatus.AUTHORIZED) {
                    // Copies the session tokens into OAuthTokens before the organization check.
                    OktaAuthenticationManager.getInstance().sessionRestored(true)
                    try {
                        client?.run {
                            val tokens = (this.sessionClient as SessionClient).tokens
                            OAuthTokens.setOAuthProperties(tokens)
                        }
                        // An organization chosen earlier must be confirmed against the new user.
                        // Otherwise the login completes at once.
                        if (AppStateManager.isOrgSelectionDone()) {
                            validateOrganization()
                        } else {
                            onOKTALogicSuccess()
                        }
                    } catch (e: AuthorizationException) {
                        OktaAuthenticationManager.getInstance().sessionRestored(false)
                        e.printStackTrace()
                        loginState = LoginState.SIGNED_IN_ERROR
                        hideOKTAProgressView()
                        onSignInError()
                    }
                } else {
                    // Any status other than AUTHORIZED marks the session as not restored and
                    // reports a sign-in error.
                    OktaAuthenticationManager.getInstance().sessionRestored(false)
                    loginState = LoginState.SIGNED_IN_ERROR
                    hideOKTAProgressView()
                    onSignInError()
                }
            }

            // A cancelled browser flow counts as a failed sign-in.
            override fun onCancel() {
                OktaAuthenticationManager.getInstance().sessionRestored(false)
                loginState = LoginState.SIGNED_IN_ERROR
                hideOKTAProgressView()
                onSignInError()
            }

            override fun onError(msg: String?, e: AuthorizationException?) {
                OktaAuthenticationManager.getInstance().sessionRestored(false)
                loginState = LoginState.SIGNED_IN_ERROR
                hideOKTAProgressView()
                // code 10: no browser available for the sign-in flow
                if ((e?.code ?: 0) == 10) {
                    OktaAuthenticationManager.handledBrowserNotInstalled(this@OKTALoginActivity)
                } else {
                    onSignInError()
                }

            }

        }
        setProgressLabel(R.string.signing_in)
        // The callback is registered before signIn() so the result of the browser flow reaches it.
        client?.registerCallback(callback, this)
        client?.signIn(this, null)
    }

    private fun setProgressLabel(labelId: Int) {
        // progressContainer must contain a status_message TextView.
        val label = progressContainer.findViewById<TextView>(R.id.status_message)
        label.setText(labelId)
    }

    /**
     * Tries a silent token refresh first; an interactive sign-in runs only when the refresh fails
     * and no app state has been stored.
     */
    fun start() {
        if (NetworkUtils.isConnected(this)) {
            OktaAuthenticationManager.getInstance().refreshAllTokens(object : LoginListener {
                override fun onSuccess() {
                    AppLauncherManager.getInstance().nextStep()
                }

                override fun onFailed() {
                    // Compares the stored app state against enum ordinals. ORGANIZATION,
                    // DEVICE_NAME_ENTRY and OPERATOR_ASSET_SELECTION go on to the next step even
                    // though the refresh failed.
                    val appState = AppStateManager.getAppState()
                    if (appState == AppState.NONE.ordinal) {
                        signIn()
                    } else if (appState == AppState.ORGANIZATION.ordinal ||
                            appState == AppState.DEVICE_NAME_ENTRY.ordinal ||
                            appState == AppState.OPERATOR_ASSET_SELECTION.ordinal) {
                        AppLauncherManager.getInstance().nextStep()
                    } else {
                        // Any other stored state shows the error view with the login button shown.
                        showErrorMessage(R.string.autodetect_empty_message, R.string.autodetect_empty_message, true)
                    }

                }
            })
        } else {
            // Offline, passing false shows the retry button instead of the login button.
            showErrorMessage(R.string.Connection_Error, R.string.connection_error_message, false)
        }
    }

    /**
     * loginVisibility switches the login button and the retry button in opposite directions, and
     * the logout menu item follows the retry button. For example, false hides login, shows retry
     * and enables logout.
     */
    open fun showErrorMessage(title: Int, message: Int, loginVisibility: Boolean) {
        ViewUtils.setVisible(true, activationStatus)
        ViewUtils.setVisible(false, progressContainer)
        ViewUtils.setVisible(true, errorMessageContainer)
        findViewById<View>(R.id.loginBtn).visibility = if (loginVisibility) View.VISIBLE else View.GONE
        findViewById<View>(R.id.connection_error_retry_button).visibility = if (loginVisibility) View.GONE else View.VISIBLE
        if (actionBarMenu != null) {
            val item_logout = actionBarMenu!!.findItem(R.id.action_logout)
            item_logout?.isVisible = !loginVisibility
            item_logout?.isEnabled = !loginVisibility
        }
        errorTitle.setText(title)
        errorMessage.setText(message)
    }

    /**
     * Restores the progress label for whichever flow was running when the activity paused.
     */
    open fun handleOnResume(){
        if (loginState == LoginState.FORCE_SIGN_OUT) {
            initOKTAProgress()
            setProgressLabel(R.string.expiring_session)
        } else if (loginState == LoginState.SIGNING_OUT) {
            initOKTAProgress()
            setProgressLabel(R.string.msg_progress_logout)
        } else if (loginState == LoginState.SIGNING_IN) {
            initOKTAProgress()
            setProgressLabel(R.string.signing_in)
        } else if (loginState == LoginState.ORG_VERIFICATION) {
            hideSessionExpiryFooter()
            initOKTAProgress()
            setProgressLabel(R.string.verifying_organization)
        } else if (!isOKTALoginIsInProgress && OktaAuthenticationManager.getInstance().isRefreshTokenExpired) {
            if (findViewById<View>(R.id.okta_warning_message_container).visibility != View.VISIBLE)
                showAuthFailureErrorMessage(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED)
            else
                refreshSessionCancelled(REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED)
        } else {
            // With no flow running and a valid token, the expiry footer is hidden.
            hideSessionExpiryFooter()
        }
    }

    private fun hideOKTAProgressView(){
        activationStatus.visibility = View.GONE
        val label = progressContainer.findViewById<TextView>(R.id.status_message)
        // Resets the label to the generic loading text, so the next progress display does not show
        // a stale message.
        label.text = getString(R.string.loading)
        ViewUtils.setVisible(false, progressContainer)
        ViewUtils.setVisible(false, errorMessageContainer)
    }

    private fun validateOrganization() {
        setProgressLabel(R.string.verifying_organization)
        // Each action sets a final loginState, so handleOnResume() stops showing the
        // organization-check label.
        OrgConfirmationManager.orgConfirmationManager.validateWithLastOrganization(this, true, object : OrgConfirmationManager.OrgCheckCallBack {
            override fun orgCheckCompleted(orgConfirmationAction: OrgConfirmationManager.OrgConfirmationAction, orgId: Int) {
                when (orgConfirmationAction) {
                    OrgConfirmationManager.OrgConfirmationAction.DO_NOTHING -> {
                        loginState = LoginState.COMPLETE
                        // The confirmed orgId is stored before postOKTALogin() runs.
                        PreferencesUtils.orgId = orgId
                        postOKTALogin()
                        hideOKTAProgressView()
                    }
                    // Falls back to ERR_401_TOKEN_EXPIRED when no auth error has been recorded.
                    // The organization is kept.
                    OrgConfirmationManager.OrgConfirmationAction.LOGIN_WITH_PREVIOUS_USER -> {
                        loginState = LoginState.SIGNED_IN_ERROR
                        signOut(if (isAuthErrorInitialized()) authError else REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED, false)
                    }
                    // Resets the app state to NONE and clears the organization type, but stores
                    // the new orgId before handing control to onAdminLogout().
                    OrgConfirmationManager.OrgConfirmationAction.CONTINUE_WITH_NEW_USER -> {
                        AppUtils.onAuthFailure(this@OKTALoginActivity)
                        AppStateManager.storeAppState(AppState.NONE)
                        PreferencesUtils.organizationType = null
                        PreferencesUtils.orgId = orgId
                        hideOKTAProgressView()
                        loginState = LoginState.COMPLETE
                        onAdminLogout()
                    }
                    OrgConfirmationManager.OrgConfirmationAction.RETRY_ORG_CHECK -> {
                        loginState = LoginState.SIGNED_IN_ERROR
                        hideOKTAProgressView()
                        // Shows the login button rather than the retry button, so the next attempt
                        // runs a fresh sign-in.
                        showErrorMessage(R.string.autodetect_empty_message, R.string.autodetect_empty_message, true)
                    }
                    else -> {}
                }
            }

        })
    }
    /**
     * Records the error so a later organization check can reuse it.
     */
    fun forceSignOut(authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        this.authError = authError
        loginState = LoginState.FORCE_SIGN_OUT
        initOKTAProgress()
        setProgressLabel(R.string.expiring_session)
        resetWebAuthClient()
        client?.let {
            (it.signOut(this, object : RequestCallback<Int, AuthorizationException> {
                // The success and error callbacks do the same local cleanup. Okta sign-out,
                // session clearing, token reset and the session-expired notice all happen whatever
                // the remote result.
                override fun onSuccess(id: Int) {
                    loginState = LoginState.SIGNED_IN_ERROR
                    client?.signOutOfOkta(this@OKTALoginActivity)
                    client?.run {
                        (this.sessionClient as SessionClient?)?.clear()
                    }
                    OAuthTokens.reset()
                    OktaAuthenticationManager.getInstance().sessionRestored(false)
                    hideOKTAProgressView()
                    AppAuthManager.getInstance().notifySessionExpired()
                }

                override fun onError(msg: String?, e: AuthorizationException?) {
                    loginState = LoginState.SIGNED_IN_ERROR
                    client?.signOutOfOkta(this@OKTALoginActivity)
                    client?.run {
                        (this.sessionClient as SessionClient?)?.clear()
                    }

                    OAuthTokens.reset()
                    OktaAuthenticationManager.getInstance().sessionRestored(false)
                    hideOKTAProgressView()
                    AppAuthManager.getInstance().notifySessionExpired()
                }
            }))
        }
    }

    /**
     * Hides the expiry footer and the error view, and shows the progress view with the generic
     * label. Callers then set a specific label.
     */
    private fun initOKTAProgress() {
        findViewById<View>(R.id.okta_warning_message_container).visibility = View.GONE
        activationStatus.visibility = View.VISIBLE
        val label = progressContainer.findViewById<TextView>(R.id.status_message)
        label.text = getString(R.string.loading)
        ViewUtils.setVisible(true, progressContainer)
        ViewUtils.setVisible(false, errorMessageContainer)
    }

    override fun snsTokenFailure() {
        AppUtils.showMessageInDialog(this, R.string.SNS_CONNECTION_ERROR_MESSAGE_TITLE, R.string.SNS_CONNECTION_ERROR_MESSAGE, R.string.OK)
    }

    /**
     * Shows the progress view only when Okta is supported; the non-Okta path switches activities
     * at once.
     */
    fun signOut(clearOrganization: Boolean) {
        loginState = LoginState.SIGNING_OUT
        if (OktaAuthenticationManager.isOktaSupported) {
            initOKTAProgress()
            setProgressLabel(R.string.msg_progress_logout)
            resetWebAuthClient()
        }
        appLogout(clearOrganization)
    }

    private fun appLogout(clearOrganization: Boolean) {
        if (OktaAuthenticationManager.isOktaSupported) {
            // The Okta sign-out call runs on a new background thread. The closure object receives
            // clearOrganization and this activity.
            Thread {
                client?.signOut(this, OKTALoginActivityAppLogoutClosure1x1(clearOrganization, this))
            }.start()
        } else {
            // Without Okta, only the organization type is cleared. The activation screen is
            // opened, and this activity finishes unless it is that screen.
            if (clearOrganization) PreferencesUtils.organizationType = null
            val intent = Intent(this, OktaActivationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            if (this !is OktaActivationActivity) finish()
        }
    }

    fun signOut(authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR, clearOrganization: Boolean) {
        // Records the error before delegating, so a later organization check can pass it on.
        this.authError = authError
        signOut(clearOrganization)
    }

    private fun showInternetConnectivityError(fragmentManager: FragmentManager, authError: REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        val dialogInterface = InternetConnectivityDialog()
        dialogInterface.setCallback(object : UserConfirmationListener {
            // Both answers lead to the same call; the proceed value is not read.
            override fun onUserConfirmation(proceed: Boolean) {
                refreshSessionCancelled(authError)
            }
        })
        dialogInterface.show(fragmentManager, ReviewWorkOrderCommentDialog.TAG)
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of every subclass shares it.
         * resetWebAuthClient() reassigns it before each flow.
         */
        private var client: WebAuthClient? = null
    }
}
