/*
 * Drives Okta web sign-in, silent token refresh and sign-out, and publishes progress as
 * UserLoginState values on authState, with UI cues on activityMessage. refreshAllTokens tries a
 * refresh first and falls back to the interactive sign-in flow if it fails. Each sign-out variant
 * calls the client's signOut and calls itself again on error until its counter passes 2, then
 * clears the session client. Every outcome also pushes a SessionInfo through SessionProvider,
 * while an observer on the application-wide session state, registered in init and removed in
 * onCleared, turns SESSION_EXPIRED into SessionExpired. authorizeUser then checks the organization
 * through AuthorizationRepository.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.okta.AuthClientProvider
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionProvider
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.utils.PreferencesUtils
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationViewModel : ViewModel() {
    /**
     * Shared by expireSession and signOut, and reset to 0 on success or on giving up; a failure in
     * one flow therefore counts against the other if both run.
     */
    var retryCount = 0
    /**
     * Counts debugSignOut retries only, separate from retryCount.
     */
    var debugRetryCount = 0

    /**
     * Created once per view model, and every flow uses this same client and its session client.
     */
    @JvmField
    var client: WebAuthClient = AuthClientProvider.getOKTAWebAuthClient()

    /**
     * Starts at NONE. Code on the main thread sets value directly, while SDK and network callbacks
     * use postValue.
     */
    var _authState = MutableLiveData<UserLoginState>(UserLoginState.NONE)

    val authState: LiveData<UserLoginState>
        get() = _authState

    var _activityMessage = MutableLiveData<ActivityMessage>(ActivityMessage.none)
    val activityMessage: LiveData<ActivityMessage>
        get() = _activityMessage

    private var sessionObserver: Observer<SessionInfo>? = null

    init {
        // Registering in init means a SESSION_EXPIRED broadcast reaches authState for the whole
        // life of the view model, before any login method is called.
        observeSessionDuringServiceRequest()
    }


    fun observeSessionDuringServiceRequest() {
        // Only SESSION_EXPIRED changes state here; every other SessionInfo value is ignored.
        val observer = Observer<SessionInfo> { sessionInfo ->
            when (sessionInfo) {
                SessionInfo.ACCESS_TOKEN_EXPIRED -> {
                }
                SessionInfo.SESSION_EXPIRED -> {
                    _authState.postValue(UserLoginState.SessionExpired)
                }
                SessionInfo.TOKEN_AVAILABLE -> {
                }
                SessionInfo.UN_AUTHORISED_USER -> {

                }
                SessionInfo.UNABLE_TO_FIND_BROWSER -> {

                }
                SessionInfo.UNKNOWN -> {
                }
            }
        }
        sessionObserver = observer
        // observeForever is not bound to a lifecycle, so the observer stays registered until
        // onCleared removes it.
        AgLogicApplication.getSessionState().observeForever(observer)
    }

    override fun onCleared() {
        sessionObserver?.let { AgLogicApplication.getSessionState().removeObserver(it) }
        sessionObserver = null
        super.onCleared()
    }

    fun refreshAllTokens(activity: FragmentActivity) {
        // Set synchronously with value, so this must be called on the main thread, before the
        // asynchronous refresh reports back.
        _authState.value = UserLoginState.LoginInitiated
        val lastProfileCallback: RequestCallback<Tokens, AuthorizationException?> = object : RequestCallback<Tokens, AuthorizationException?> {
            override fun onSuccess(result: Tokens) {
                OAuthTokens.setOAuthProperties(result)
                SessionProvider.setSessionState(SessionInfo.TOKEN_AVAILABLE)
                _authState.postValue(UserLoginState.LoggedIn)
            }

            override fun onError(error: String?, e: AuthorizationException?) {
                // A failed refresh marks the session expired and then opens the browser sign-in,
                // so the user reaches LoggedIn or LoginFailed through signIn's callback.
                SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                signIn(activity)
            }
        }

        (client.sessionClient as SessionClient).refreshToken(lastProfileCallback)
    }


    /**
     * It launches the okta login screen for the user to get the credentials
     */
    private fun signIn(activity: FragmentActivity) {
        val callBack: ResultCallback<AuthorizationStatus, AuthorizationException?> = object : ResultCallback<AuthorizationStatus, AuthorizationException?> {
            override fun onSuccess(result: AuthorizationStatus) { // Handle Success
                // The tokens are read back from the session client after success; the
                // AuthorizationStatus result is not used.
                val newTokens = (client.sessionClient as SessionClient).tokens
                OAuthTokens.setOAuthProperties(newTokens)
                SessionProvider.setSessionState(SessionInfo.TOKEN_AVAILABLE)
                _authState.value = UserLoginState.LoggedIn
            }

            override fun onCancel() {  // sign in cancelled
                SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                _authState.value = UserLoginState.LoginFailed("User has cancelled the login.")
            }

            override fun onError(error: String?, exception: AuthorizationException?) { // Handle Error
                // A null exception yields a null code, so it takes the else branch with
                // SESSION_EXPIRED just like any other non-10 code.
                if (exception?.code == 10) { //browser not found
                    SessionProvider.setSessionState(SessionInfo.UNABLE_TO_FIND_BROWSER)
                    _authState.value = UserLoginState.LoginFailed("browser_warning")
                } else {
                    SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                    _authState.value = UserLoginState.LoginFailed("Error occurred while login")
                }
            }
        }
        // The callback is registered before signIn starts so the browser result can reach it; each
        // call registers a new callback against the given activity.
        client.registerCallback(callBack, activity)
        client.signIn(activity, null)
    }


    /**
     * Only updates the two LiveData values; the Okta client is not called here.
     */
    fun notifySignOutInitiated(activity: FragmentActivity) {
        _authState.value = UserLoginState.SignOutInitiated
        _activityMessage.postValue(ActivityMessage.startLoggingIndicator)
    }

    fun expireSession(activity: FragmentActivity) {
        _authState.value = UserLoginState.SignOutInitiated
        _activityMessage.postValue(ActivityMessage.startLoggingIndicator)
        // signOut is called from a coroutine on the main dispatcher, as the browser flow needs the
        // activity on that thread.
        viewModelScope.launch(Dispatchers.Main) {
            client.signOut(activity, object : RequestCallback<Int, AuthorizationException?> {
                override fun onSuccess(result: Int) {
                    retryCount = 0
                    (client.sessionClient as SessionClient).clear()
                    // A clean sign-out resets the session state to UNKNOWN, but the UI still
                    // receives SessionExpired.
                    SessionProvider.setSessionState(SessionInfo.UNKNOWN)
                    _authState.postValue(UserLoginState.SessionExpired)
                }

                override fun onError(error: String, exception: AuthorizationException?) {
                    // Trace: errors with retryCount 0, 1 and 2 each retry, raising it to 3; the
                    // next error sees 3 > 2 and gives up, so there are four attempts at most.
                    if (retryCount > 2) {
                        (client.sessionClient as SessionClient).clear()
                        SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                        _authState.postValue(UserLoginState.SessionExpired)
                        retryCount = 0
                    } else {
                        retryCount += 1
                        // Re-runs the whole method, which posts SignOutInitiated and the logging
                        // indicator again and launches a new coroutine.
                        expireSession(activity)
                    }
                }
            })
        }
    }

    /**
     * Same retry scheme as expireSession, but it shows no logging indicator and ends in
     * SignOutCompleted or SignOutFailed instead of SessionExpired.
     */
    fun signOut(activity: FragmentActivity) {
        _authState.value = UserLoginState.SignOutInitiated
        viewModelScope.launch(Dispatchers.Main) {
            client.signOut(activity, object : RequestCallback<Int, AuthorizationException?> {
                override fun onSuccess(result: Int) {
                    retryCount = 0
                    (client.sessionClient as SessionClient).clear()
                    SessionProvider.setSessionState(SessionInfo.UNKNOWN)
                    _authState.postValue(UserLoginState.SignOutCompleted)
                }

                override fun onError(error: String, exception: AuthorizationException?) {
                    if (retryCount > 2) {
                        (client.sessionClient as SessionClient).clear()
                        SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                        _authState.postValue(UserLoginState.SignOutFailed("Error occurred while sign out"))
                        retryCount = 0
                    } else {
                        retryCount += 1
                        signOut(activity)
                    }
                }
            })
        }
    }

    /**
     * Unlike expireSession, success also sets SESSION_EXPIRED, so both outcomes leave the same
     * session state and post SessionExpired.
     */
    fun debugSignOut(activity: FragmentActivity) {
        _authState.value = UserLoginState.SignOutInitiated
        _activityMessage.postValue(ActivityMessage.startLoggingIndicator)
        viewModelScope.launch(Dispatchers.Main) {
            client.signOut(activity, object : RequestCallback<Int, AuthorizationException?> {
                override fun onSuccess(result: Int) {
                    debugRetryCount = 0
                    (client.sessionClient as SessionClient).clear()
                    SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                    _authState.postValue(UserLoginState.SessionExpired)
                }

                override fun onError(error: String, exception: AuthorizationException?) {
                    if (debugRetryCount > 2) {
                        (client.sessionClient as SessionClient).clear()
                        SessionProvider.setSessionState(SessionInfo.SESSION_EXPIRED)
                        _authState.postValue(UserLoginState.SessionExpired)
                        debugRetryCount = 0
                    } else {
                        debugRetryCount += 1
                        debugSignOut(activity)
                    }
                }
            })
        }
    }


    /**
     * With no stored organization (an empty or null opCenterOrgId in ops-center mode, otherwise
     * orgId -1), authorization completes at once with no network request.
     */
    fun authorizeUser() {
        if (PreferencesUtils.isConnectedWithOpsCenter) {
            if (PreferencesUtils.opCenterOrgId.isNullOrEmpty()) {
                _authState.value = UserLoginState.AuthorizationComplete
                return
            }
        } else {
            if (PreferencesUtils.orgId == -1) {
                _authState.value = UserLoginState.AuthorizationComplete
                return
            }
        }
        AuthorizationRepository.performAuthorization(object : IAuthorizationCallback {
            override fun onAuthorization(authorizationState: UserLoginState) {
                // postValue lets the repository report from any thread; several results posted in
                // quick succession may merge, and only the last is delivered.
                _authState.postValue(authorizationState)
            }
        })
    }


    /**
     * Sets value synchronously, so it must be called on the main thread.
     */
    fun sendMessageToChild(message: ActivityMessage) {
        _activityMessage.value = message
    }
}
