/*
 * Base activity that links a screen to an AuthenticationViewModel and turns its authState stream
 * into calls on the IAuthProcess hooks that subclasses implement. onCreate must call initViewModel
 * before observeAuthentication, because the observer is attached through the nullable
 * loginViewModel and nothing would be attached otherwise. Each state change goes through one when
 * block. A LoggedIn state leads straight into authorization. The session-expiry label and popup
 * send the user back into authentication through a full token refresh, and onDestroy detaches the
 * observers before the activity is torn down.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.SessionExpiryPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener

import androidx.lifecycle.ViewModelProvider

abstract class AuthActivity : FragmentActivity(), IAuthProcess {

    /**
     * Null until initViewModel runs in onCreate; every use goes through ?., so calls made before
     * then are skipped without error.
     */
    var loginViewModel: AuthenticationViewModel? = null

    /**
     * Stops the login indicator first so it does not keep spinning behind the expiry label and
     * popup; the steps match showSessionExpiry.
     */
    fun showSessionExpiryInfoPopup() {
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        // tvTokenExpired must exist in the subclass layout; the !! throws if it is missing.
        findViewById<TextView>(R.id.tvTokenExpired)!!.visibility =
            View.VISIBLE
        showSessionExpiryPopup()
    }

    private fun showSessionExpiryPopup() {
        val confirmationDialog = SessionExpiryPopup(
            object : YesNoListener {
                override fun confirmationDialogYesOption() {
                    // Yes retries by refreshing all tokens, and the outcome comes back as new
                    // authState values handled in observeAuthentication.
                    performAuthentication()
                }

                override fun confirmationDialogNoOption() {
                    // No leaves the expiry label showing, so the expired state stays visible after
                    // the dialog closes.
                    findViewById<View>(R.id.tvTokenExpired)!!.visibility =
                        View.VISIBLE
                }
            },
            DialogConfiguration(
                R.string.token_expiry_title,
                R.string.token_expiry_msg,
                R.string.positive_confirmation_dialog_button_value,
                R.string.negative_confirmation_dialog_button_value_1
            )
        )
        // The class's simple name is used as the fragment tag.
        confirmationDialog.show(
            supportFragmentManager,
            SessionExpiryPopup::class.simpleName
        )
    }

    override fun initSessionExpiryView() {
        // The expiry label is required (!!), while the close icon is optional and gets a listener
        // only when the layout has one.
        findViewById<TextView>(R.id.tvTokenExpired)!!.setOnClickListener(AuthClickListener(this, 0))
        findViewById<ImageView>(R.id.ivCloseAppIcon)?.let {
            it.setOnClickListener(AuthClickListener(this, 1))
        }
    }

    override fun initViewModel() {
        // Uses this activity as the owner, so the same view model instance is returned for this
        // activity across configuration changes.
        loginViewModel = ViewModelProvider(
            this
        ).get(AuthenticationViewModel::class.java)
    }

    override fun observeAuthentication() {
        // Registered with this activity as lifecycle owner, which lets removeViewModel remove it
        // by owner later.
        loginViewModel?.authState?.observe(
            this,
            Observer { state: UserLoginState ->
                when (state) {
                    is UserLoginState.LoginInitiated -> onLoginStart()
                    is UserLoginState.LoginFailed -> onLoginFailed()
                    is UserLoginState.LoggedIn -> {
                        // onAuthorizationStart runs before the request so the subclass can update
                        // its UI before authorizeUser is called.
                        onAuthorizationStart()
                        performAuthorization()
                    }
                    UserLoginState.AuthorizationComplete -> onAuthorizationComplete()
                    is UserLoginState.AuthorizationSuccessButOrgIsDiff -> onAuthorizationCompleteButDiffOrg(state.newOrgId)
                    UserLoginState.AuthorizationFailed -> onAuthorizationFailed()
                    UserLoginState.SignOutInitiated -> onSignOutStart()
                    is UserLoginState.SignOutFailed -> onSignOutFailed()
                    UserLoginState.SignOutCompleted -> onSignOutComplete()
                    UserLoginState.SessionExpired -> onSessionExpired()
                    // NONE is the idle state and triggers nothing.
                    UserLoginState.NONE -> { }
                }
            }
        )

    }


    override fun performAuthorization() {
        loginViewModel?.authorizeUser()
    }

    override fun performAuthentication() {
        loginViewModel?.refreshAllTokens(this)
    }

    override fun showSessionExpiry() {
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        findViewById<TextView>(R.id.tvTokenExpired)!!.visibility =
            View.VISIBLE
        showSessionExpiryPopup()
    }

    override fun removeViewModel() {
        // Removes every observer registered on authState with this activity as owner.
        loginViewModel?.authState?.removeObservers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before observing, or observeAuthentication attaches nothing.
        initViewModel()
        observeAuthentication()
    }

    override fun onDestroy() {
        // Observers are detached before super.onDestroy finishes tearing down the activity.
        removeViewModel()
        super.onDestroy()
    }

    companion object {
        /**
         * JvmStatic exposes these as static methods on AuthActivity, so callers that expect static
         * click handlers can reach them.
         */
        @JvmStatic
        fun onSessionExpiryClick(activity: AuthActivity, view: View) {
            activity.showSessionExpiryPopup()
        }

        @JvmStatic
        fun onDebugSignOutClick(activity: AuthActivity, view: View) {
            activity.loginViewModel?.debugSignOut(activity)
        }
    }

}
