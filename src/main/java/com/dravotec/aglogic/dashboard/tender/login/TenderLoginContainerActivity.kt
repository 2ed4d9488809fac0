/*
 * Drives the login screen from authentication callbacks. Each start, failure or completion
 * callback either switches the activity's own login button, message and progress views or, if a
 * fragment already fills mainContainer, sends an ActivityMessage to that fragment through
 * loginViewModel. Whether mainContainer is empty is the test many callbacks use to choose between
 * these two paths. After authorization, launchView picks the next selection fragment from the
 * AppStateViewModel's lastAppState. Sign-out and the org-change confirmation remove the hosted
 * fragments before authentication or authorization runs again.
 */
package com.dravotec.aglogic.dashboard.tender.login

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.dashboard.tender.dialogs.AuthorizationConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.IScreenNavigation
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.RegistrationAuthActivity
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionFragment
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionFragment
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionFragment
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.utils.PreferencesUtils
import androidx.lifecycle.ViewModelProvider

/**
 * Shows the login progress and hosts the org, operator and machine selection screens
 * once the user is authorized.
 */
open class TenderLoginContainerActivity : RegistrationAuthActivity(), IScreenNavigation {

    /**
     * Null until onCreate assigns it. While it is null, the when in launchView gets a null state,
     * takes the else branch and shows no fragment.
     */
    private var appStateViewModel: AppStateViewModel? = null

    /**
     * Shows the given fragment in the main container.
     *
     * @param fragment
     */
    private fun showView(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // replace drops whatever fragment mainContainer holds, so only one selection screen is
        // attached there at a time.
        ft.replace(R.id.mainContainer, fragment)
        // commit only schedules the transaction, so findFragmentById may still return null until
        // the FragmentManager runs it.
        ft.commit()
    }

    override fun launchView() {
        // For example, ORG_SELECTED shows OperatorSelectionFragment. ASSOCIATION_MADE and a null
        // state leave the container unchanged.
        when (appStateViewModel?.lastAppState) {
            AppState.NONE -> {
                showView(OrgSelectionFragment.newInstance())
            }

            AppState.ORG_SELECTED -> {
                showView(OperatorSelectionFragment.newInstance())
            }

            AppState.OPERATOR_SELECTED -> {
                showView(MachineSelectionFragment.newInstance())
            }

            AppState.ASSOCIATION_MADE -> {
            }

            else -> {}
        }
    }

    override fun onAuthorizationComplete() {
        // postValue hands the value to observers on the main thread later, so they see
        // TOKEN_AVAILABLE after this callback rather than during it.
        AgLogicApplication.sessionState.postValue(SessionInfo.TOKEN_AVAILABLE)
        Log.e("Auth Logs ", "Auth Events onAuthorizationComplete")
        findViewById<Button>(R.id.login_button)?.visibility = View.GONE
        findViewById<TextView>(R.id.login_message)?.visibility = View.GONE
        findViewById<ProgressBar>(R.id.login_progress_indicator)?.visibility = View.GONE

        // An empty container means no selection screen exists yet, so launchView creates one.
        // Otherwise the existing child is not replaced; it is only told to stop its indicator and
        // that authorization completed.
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) == null
            || supportFragmentManager.fragments.size == 0
        ) {
            Log.e("Auth Logs ", "Auth Events container null launchView ")
            launchView()
        } else {
            Log.e(
                "Auth Logs ",
                "Auth Events container not null ${supportFragmentManager.fragments.size}"
            )
            loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
            loginViewModel?.sendMessageToChild(ActivityMessage.authCompleted)
        }
        findViewById<TextView>(R.id.not_authorized).visibility = View.GONE
    }

    override fun onAuthorizationCompleteButDiffOrg(newOrgId: String?) {
        Log.e("Auth Logs ", "Auth Events onAuthorizationCompleteButDiffOrg")
        showAuthorizationConfirmation(newOrgId)
    }

    override fun onAuthorizationFailed() {
        Log.e("Auth Logs ", "Auth Events onAuthorizationFailed")
        showAuthorizationFailure()
    }

    override fun onAuthorizationStart() {
        // With no child fragment, the activity's own message and spinner show authorization
        // progress. With a child attached, the child is asked to show its own indicator instead.
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) == null
        ) {
            findViewById<TextView>(R.id.login_message).setText(R.string.auth_start_message)
            findViewById<Button>(R.id.login_button)?.visibility = View.GONE
            findViewById<TextView>(R.id.login_message)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.login_progress_indicator)?.visibility = View.VISIBLE
        } else {
            loginViewModel?.sendMessageToChild(ActivityMessage.startLoggingIndicator)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tender_activity_login_container)
        getActionBar()?.hide();
        // Scoped to this activity, so the same instance survives configuration changes.
        appStateViewModel = ViewModelProvider(this).get(
            AppStateViewModel::class.java
        )

        findViewById<Button>(R.id.login_button).setOnClickListener {
            performAuthentication()
        }

        // Resets the shared schedule state to initialised each time the activity is created.
        ScheduleState.updateScheduleState(State.initialised)

        // Initialize session expiry view
        initSessionExpiryView()
        // Called last, after the view model and the login button listener are set up, so any
        // callback it triggers finds them in place.
        authoriseUser()
    }

    override fun onLoginFailed() {
        Log.e("Auth Logs ", "Auth Events onLoginFailed")
        findViewById<TextView>(R.id.login_message)?.visibility = View.GONE
        findViewById<ProgressBar>(R.id.login_progress_indicator)?.visibility = View.GONE
        // The login button is only offered again when no child screen is shown. A child keeps its
        // own UI and just stops its indicator.
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) == null) {
            findViewById<Button>(R.id.login_button)?.visibility = View.VISIBLE
        } else {
            loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        }
    }

    override fun onLoginStart() {
        Log.e("Auth Logs ", "Auth Events onLoginStart")
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) == null
        ) {
            findViewById<TextView>(R.id.login_message).setText(R.string.login_start_message)
            findViewById<Button>(R.id.login_button)?.visibility = View.GONE
            findViewById<TextView>(R.id.login_message)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.login_progress_indicator)?.visibility = View.VISIBLE
        } else {
            loginViewModel?.sendMessageToChild(ActivityMessage.startLoggingIndicator)
        }
    }

    override fun onSessionExpired() {
        Log.e("Auth Logs ", "Auth Events onSessionExpired")
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        findViewById<TextView>(R.id.session_expired).visibility = View.VISIBLE
        // Tokens are cleared before the expiry view is shown.
        OAuthTokens.reset()
        showSessionExpiry()
    }

    override fun onSignOutComplete() {
        Log.e("Auth Logs ", "Auth Events onSignOutComplete")
        // The child is told to stop its indicator and reset its message state before it is removed
        // just below.
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) != null
        ) {
            loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
            loginViewModel?.sendMessageToChild(ActivityMessage.none)
        }
        val attachedFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        attachedFragment?.let {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(attachedFragment)
            ft.commit()
            // Runs the removal at once, so mainContainer is empty before login restarts and the
            // later findFragmentById checks see null.
            supportFragmentManager.executePendingTransactions()
        }
        OAuthTokens.reset()

        // Sign-out starts login straight away, so the login-start message and spinner are shown
        // instead of the login button.
        findViewById<TextView>(R.id.login_message).setText(R.string.login_start_message)
        findViewById<Button>(R.id.login_button)?.visibility = View.GONE
        findViewById<TextView>(R.id.login_message)?.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.login_progress_indicator)?.visibility = View.VISIBLE
        performAuthentication()
    }

    override fun onSignOutFailed() {
        Log.e("Auth Logs ", "Auth Events onSignOutFailed")
        // A failed sign-out takes the same path as a successful one: fragments removed, tokens
        // reset and authentication restarted.
        onSignOutComplete()
    }

    override fun onSignOutStart() {
        Log.e("Auth Logs ", "Auth Events onSignOutStart")
        // A hosted child shows its own logout indicator. Otherwise the activity's message area
        // shows the logout-start text.
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) != null
        ) {
            loginViewModel?.sendMessageToChild(ActivityMessage.startLoggoutIndicator)
        } else {
            findViewById<TextView>(R.id.login_message).setText(R.string.logout_start_message)
            findViewById<Button>(R.id.login_button)?.visibility = View.GONE
            findViewById<TextView>(R.id.login_message)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.login_progress_indicator)?.visibility = View.VISIBLE
        }
    }

    override fun showAuthorizationConfirmation(newOrgId: String?) {
        val listener = object : YesNoListener {
            override fun confirmationDialogYesOption() {
                // The Yes choice signs out of the current state and stores the new org before
                // re-entering the completion flow.
                AppStateProvider.onUserLogout()
                newOrgId?.let { orgId ->
                    if (PreferencesUtils.isConnectedWithOpsCenter) {
                        PreferencesUtils.opCenterOrgId = orgId
                    } else {
                        PreferencesUtils.orgId = orgId.toInt()
                    }
                }
                val attachedFragments = supportFragmentManager.fragments
                // Each removal is executed immediately, so when the loop ends the FragmentManager
                // no longer holds these fragments.
                for(fragment in attachedFragments) {
                    val ft = supportFragmentManager.beginTransaction()
                    ft.remove(fragment)
                    ft.commit()
                    supportFragmentManager.executePendingTransactions()
                    Log.e("Auth Events", "Fragment: ${fragment.javaClass.simpleName}")
                }
                // With mainContainer now empty, this call hides the login views and goes through
                // launchView, so the screen matching the current lastAppState is shown.
                onAuthorizationComplete()
            }

            override fun confirmationDialogNoOption() {
                // Cancelling keeps the old org and expires the session through loginViewModel,
                // passing this activity.
                loginViewModel?.expireSession(this@TenderLoginContainerActivity)
            }
        }

        val dialog= AuthorizationConfirmationPopup(
            listener,
            DialogConfiguration(
                null,
                message = R.string.permission_granted,
                yesBtnLable = R.string.sign_out,
                noBtnLable = R.string.dialog_cancel
            )
        )

        // Tagged with the popup's class name.
        dialog.show(supportFragmentManager,
            AuthorizationConfirmationPopup::class.simpleName
        )
    }


    override fun showAuthorizationFailure() {
        val listener = object : YesNoListener {
            override fun confirmationDialogYesOption() {
                // Try runs authorization again, which reports back through the same
                // on-authorization callbacks.
                performAuthorization()
            }

            override fun confirmationDialogNoOption() {
                // Exit expires the session through loginViewModel instead of retrying.
                loginViewModel?.expireSession(this@TenderLoginContainerActivity)
            }
        }

        val dialog = AuthorizationConfirmationPopup(
            listener,
            DialogConfiguration(
                null,
                message = R.string.plz_retry_auth,
                yesBtnLable = R.string.dialog_Try,
                noBtnLable = R.string.dialog_exit
            )
        )
        dialog.show(
            supportFragmentManager,
            AuthorizationConfirmationPopup::class.simpleName
        )
    }

}
