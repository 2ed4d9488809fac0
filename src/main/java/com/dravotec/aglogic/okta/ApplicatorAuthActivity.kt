/*
 * Base activity for applicator screens that turns the AuthActivity authentication callbacks into
 * UI changes: it shows or hides a progress panel, an error panel and the login explanation text,
 * and it opens confirmation or no-internet dialogs. When authorization succeeds, it publishes
 * TOKEN_AVAILABLE and tells the dashboard view model that the session is restored. It then starts
 * one of two sync paths and finally calls the subclass hook sessionRestored. A completed sign-out
 * and a confirmed organisation change both end by opening the login screen and finishing this
 * activity. The lateinit view fields are never assigned here, so a subclass must set them before
 * any callback that shows or hides a panel runs.
 */
package com.dravotec.aglogic.okta

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.dashboard.applicator.viewmodels.ApplicatorDashboardViewModel
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dialogs.AuthorizationConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogPresenter
import com.dravotec.aglogic.dashboard.tender.dialogs.NoInternetPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.ldm.LiveDataMonitorClient
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthActivity
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.login.common.ScreenProvider
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.sync.SyncManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks
import viewutils.ViewUtils

abstract class ApplicatorAuthActivity : AuthActivity() {

    /**
     * These lateinit views are read directly by the progress helpers, so using them before the
     * subclass assigns them throws UninitializedPropertyAccessException.
     */
    lateinit var errorMessageContainer: View
    lateinit var activationStatus: View
    lateinit var progressContainer: View
    lateinit var errorTitle: TextView
    lateinit var errorMessage: TextView
    /**
     * Stays null until a subclass stores its options menu; while it is null, the click listener
     * skips re-showing the retry item.
     */
    var actionBarMenu: Menu? = null
    /**
     * Created in onCreate. It is nullable, so every callback below reaches it with a safe call
     * that does nothing when it is absent.
     */
    var applicatorDashboardViewModel: ApplicatorDashboardViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; any callback fired before this line finds a null view model.
        registerViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Binds the settings icon on every resume to the open onClickListener property, so a
        // subclass override of that property is the one used.
        findViewById<View>(R.id.iv_settings).setOnClickListener(onClickListener)
    }

    /**
     * Called last in onAuthorizationComplete, after the sync component has been started.
     */
    abstract fun sessionRestored()

    private fun registerViewModels() {
        applicatorDashboardViewModel = ViewModelFactory.createApplicatorDashboardViewModel(this)
    }

    /**
     * Shared by the authorization, login and sign-out start callbacks. Unlike
     * showProgressIndicator, it also shows activationStatus and replaces the status text.
     */
    private fun showProgressIndication(message: String) {
        findViewById<View>(R.id.tv_login_explanation).visibility = View.GONE
        activationStatus.visibility = View.VISIBLE
        progressContainer.findViewById<TextView>(R.id.connecting_to_server).text = message
        ViewUtils.setVisible(true, progressContainer)
        ViewUtils.setVisibility(View.GONE, errorMessageContainer)
    }

    override fun onAuthorizationStart() {
        val message = getString(R.string.connecting_to_aglogic_server)
        showProgressIndication(message)
    }

    override fun onAuthorizationFailed() {
        hideProgressIndicator()
        findViewById<View>(R.id.tv_login_explanation).visibility = View.VISIBLE
    }

    /**
     * An authorization that belongs to another organisation is not applied here; it goes to the
     * confirmation dialog instead.
     */
    override fun onAuthorizationCompleteButDiffOrg(newOrgId: String?) = showAuthorizationConfirmation(newOrgId)

    override fun onAuthorizationComplete() {
        hideProgressIndicator()
        // postValue queues the update for the main thread, so observers see TOKEN_AVAILABLE after
        // this method returns, not right away.
        AgLogicApplication.sessionState.postValue(SessionInfo.TOKEN_AVAILABLE)
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        findViewById<View>(R.id.tv_login_explanation).visibility = View.GONE
        applicatorDashboardViewModel?.onSessionRestore()
        // Sync starts only after the view model has been told the session is restored, and
        // sessionRestored runs after both.
        startSyncComponent()
        sessionRestored()
    }

    private fun startSyncComponent() {
        // With an ops-center connection, ProRunDataSyncManager restarts and reports connection
        // failures in an alert dialog; otherwise the SyncManager singleton starts, and no failure
        // callback is passed here.
        if (PreferencesUtils.isConnectedWithOpsCenter) ProRunDataSyncManager.restart(object : SNSManagerCallBacks {
            override fun onConnectionFailed(error: SNS_ERROR) {
                AppUtils.showMessageInDialog(this@ApplicatorAuthActivity, R.string.alert, R.string.app_can_not_conn_server, R.string.ok)
            }
        }) else SyncManager.getInstance().start()
    }

    override fun onLoginStart() {
        val message = getString(R.string.logging_userIn_aglogic_server)
        showProgressIndication(message)
    }

    override fun onLoginFailed() = hideProgressIndicator()

    override fun onSessionExpired() {
        // Resets the serial request manager, stops the login indicator and records
        // SESSION_EXPIRED, all before the explanation text changes.
        SerialNetworkRequestManager.getInstance().reset()
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        applicatorDashboardViewModel?.updateSessionProviderState(SessionInfo.SESSION_EXPIRED)

        // The explanation's visibility before this call acts as a flag. If it was already visible,
        // an earlier call has already handled expiry, so repeated expiry callbacks call
        // showSessionExpiry only once.
        val errorAlreadyShown: Boolean =
            if (findViewById<TextView>(R.id.tv_login_explanation).visibility == View.VISIBLE) true else false
        findViewById<View>(R.id.tv_login_explanation).visibility = View.VISIBLE
        if (!errorAlreadyShown) showSessionExpiry()
    }

    override fun onSignOutStart() {
        val message = getString(R.string.logging_out_from_aglogic_server)
        showProgressIndication(message)
    }

    override fun onSignOutFailed() {
        hideProgressIndicator()
        val configuration = DialogConfiguration(
            R.string.sync_on_sign_out_failed,
            R.string.no_internet,
            R.string.ok,
            null
        )
        // A sign-out failure keeps the user on this screen and shows a no-internet dialog with no
        // listener.
        DialogPresenter.showNoInternetDialog(null, configuration, supportFragmentManager, NoInternetPopup.TAG)
    }

    override fun onSignOutComplete() {
        // The view model is notified first, because launchRegistrationActivity finishes this
        // activity.
        applicatorDashboardViewModel?.onSignoutComplete()
        launchRegistrationActivity()
    }

    override fun showAuthorizationFailure() {
        // Yes retries authorization. No expires the session through the login view model, and the
        // elvis to Unit keeps the result Unit when that view model is null.
        val listener = object : YesNoListener {
            override fun confirmationDialogYesOption() = performAuthorization()

            override fun confirmationDialogNoOption() = loginViewModel?.expireSession(this@ApplicatorAuthActivity) ?: Unit
        }

        val configuration = DialogConfiguration(
            null,
            R.string.could_not_connect,
            2131886884,
            R.string.retry
        )

        val dialog = AuthorizationConfirmationPopup(listener, configuration)
        dialog.show(supportFragmentManager, AuthorizationConfirmationPopup::class.simpleName)
    }

    override fun showAuthorizationConfirmation(newOrgId: String?) {
        val listener = object : YesNoListener {

            // Confirming stops location sync and logs out the app state before onOrgChange signs
            // out of the current organisation.
            override fun confirmationDialogYesOption() {
                AppUtils.stopLocationSyncComponent()
                AppStateProvider.onUserLogout()
                this@ApplicatorAuthActivity.onOrgChange(newOrgId)
            }

            override fun confirmationDialogNoOption() =
                loginViewModel?.expireSession(this@ApplicatorAuthActivity) ?: Unit
        }

        // The explanatory message is included only when a new organisation id is known; with a
        // null id the configuration carries no message.
        val message = if (newOrgId != null) R.string.log_in_another_org else null
        val configuration = DialogConfiguration(null, R.string.log_in_new_org, message, R.string.Log_in)

        val dialog = AuthorizationConfirmationPopup(listener, configuration)
        dialog.show(supportFragmentManager, AuthorizationConfirmationPopup::class.simpleName)
    }

    // Hides the clicked error view and retries refreshing the tokens
    open var onClickListener: View.OnClickListener =
        View.OnClickListener { errorView ->
            ViewUtils.setVisible(true, progressContainer)
            // errorView is whichever view the listener is attached to, and after onResume that
            // includes the settings icon.
            errorView.visibility = View.GONE
            val menuRetry = actionBarMenu?.findItem(R.id.action_retry)
            menuRetry?.also {
                it.isVisible = true
                it.isEnabled = true
            }

            // The progress panel is already visible by the time the token refresh is requested.
            loginViewModel?.refreshAllTokens(this@ApplicatorAuthActivity)
        }

    /**
     * Builds the sign-out listener handed to breakAssociation. onStart notifies sign-out and stops
     * live monitoring, schedule retrieval and location sync. Success and failure both clear
     * organisation data and reopen login.
     */
    fun onOrgChange(newOrgId: String?) {

        val logoutListener = object : DashboardSettingsDialogFragment.LogoutRequestListener {

            override fun onStart() {
                loginViewModel?.notifySignOutInitiated(this@ApplicatorAuthActivity)

                LiveDataMonitorClient.stop()
                AppStateProvider.state = AppState.NONE
                ScheduleState.stopScheduleRetrieval()
                AppUtils.stopLocationSyncComponent()
            }

            override fun onSuccess() {
                AppUtils.clearOrganisationData()

                // The new id is stored only on success: as a string for ops-center, or parsed to
                // an Int otherwise. For example, "42" stores 42, while a non-numeric id makes
                // Integer.parseInt throw NumberFormatException.
                newOrgId?.let { if (PreferencesUtils.isConnectedWithOpsCenter) PreferencesUtils.opCenterOrgId = it else PreferencesUtils.orgId = Integer.parseInt(it) }

                launchRegistrationActivity()
            }

            override fun onFail() {
                // On failure the organisation data is still cleared, but the new id is not saved.
                AppUtils.clearOrganisationData()
                launchRegistrationActivity()
            }
        }

        applicatorDashboardViewModel?.breakAssociation(logoutListener)
    }

    fun launchRegistrationActivity() {
        // finish removes this activity, so back navigation does not return to it.
        this.startActivity(Intent(this, ScreenProvider.getLoginActivity()))
        finish()
    }

    /**
     * Unlike showProgressIndication, this leaves activationStatus and the status text unchanged.
     */
    fun showProgressIndicator() {
        findViewById<View>(R.id.tv_login_explanation).visibility = View.GONE
        ViewUtils.setVisible(true, progressContainer)
        ViewUtils.setVisibility(View.GONE, errorMessageContainer)
    }

    /**
     * Hides all three: the explanation, the progress panel and the error panel. Callers such as
     * onAuthorizationFailed re-show the explanation afterwards.
     */
    fun hideProgressIndicator() {
        findViewById<View>(R.id.tv_login_explanation).visibility = View.GONE
        ViewUtils.setVisibility(View.GONE, progressContainer)
        ViewUtils.setVisibility(View.GONE, errorMessageContainer)
    }

    fun authoriseUser() {
        // Only checks that an access token exists, not whether it has expired. A non-empty token
        // skips authentication and goes straight to the completion path.
        if (OAuthTokens.accessToken.isNullOrEmpty()) performAuthentication()
        else onAuthorizationComplete()
    }
}
