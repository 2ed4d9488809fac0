/*
 * Supplies Okta access tokens to network code and tracks the outcome in the shared sessionState.
 * getAccessToken and getUserToken first set the state from OAuthTokens expiry. If the token is
 * expired or empty, they call refreshSession, which blocks while the session client refreshes.
 * Then they either return the token or throw a Volley AuthFailureError carrying HTTP 401. Once
 * SESSION_EXPIRED is recorded, every later token request throws without trying to refresh, until
 * setSessionState stores another value.
 */
package com.dravotec.aglogic.dashboard.tender.okta.session

import android.text.TextUtils

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.dravotec.aglogic.dashboard.tender.okta.AuthClientProvider
import com.dravotec.aglogic.okta.OAuthTokens
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException

import java.net.HttpURLConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

object SessionProvider : ISessionProvider {

    private const val BEARER = "Bearer "

    /**
     * Fetched once when this object initializes, so AuthClientProvider.reset does not change the
     * client used here.
     */
    private var client: WebAuthClient = AuthClientProvider.getOKTAWebAuthClient()
    /**
     * Starts as UNKNOWN, so the first token request goes through the expiry check.
     */
    private var sessionState: SessionInfo = SessionInfo.UNKNOWN

    override fun getAccessToken() : String? {
        if (getSessionState() != SessionInfo.SESSION_EXPIRED) {
            // Example: the token is not expired but accessToken is empty. The state becomes
            // TOKEN_AVAILABLE, but the condition below still forces a refresh.
            setSessionState(if (OAuthTokens.isAccessTokenExpired) SessionInfo.ACCESS_TOKEN_EXPIRED else SessionInfo.TOKEN_AVAILABLE)
            if (!(getSessionState() == SessionInfo.TOKEN_AVAILABLE && !TextUtils.isEmpty(OAuthTokens.accessToken))) {
                refreshSession()

                // After a refresh, the callbacks leave the state at either TOKEN_AVAILABLE or
                // SESSION_EXPIRED.
                if (getSessionState() == SessionInfo.SESSION_EXPIRED)
                    throw AuthFailureError(
                        NetworkResponse(
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            "Browser Session Expired".toByteArray(),
                            hashMapOf(),
                            true
                        )
                    )
                else if (getSessionState() != SessionInfo.UN_AUTHORISED_USER)
                    return "$BEARER${OAuthTokens.accessToken}"

            } else if (getSessionState() != SessionInfo.UN_AUTHORISED_USER)
                return "$BEARER${OAuthTokens.accessToken}"
        }
        // Reached when the state was already SESSION_EXPIRED on entry, or when it is
        // UN_AUTHORISED_USER after the checks.
        throw AuthFailureError(
            NetworkResponse(
                HttpURLConnection.HTTP_UNAUTHORIZED,
                "Browser Session Expired".toByteArray(),
                hashMapOf(),
                true
            )
        )
    }

    override fun getSessionState() = sessionState

    /**
     * Follows the same flow as getAccessToken but returns the token without the Bearer prefix. If
     * accessToken is null, it falls through to the 401 throw instead of returning.
     */
    @Throws(AuthFailureError::class)
    override fun getUserToken() : String {
        if (getSessionState() != SessionInfo.SESSION_EXPIRED) {
            setSessionState(if (OAuthTokens.isAccessTokenExpired) SessionInfo.ACCESS_TOKEN_EXPIRED else SessionInfo.TOKEN_AVAILABLE)
            if (!(getSessionState() == SessionInfo.TOKEN_AVAILABLE && !TextUtils.isEmpty(OAuthTokens.accessToken))) {
                refreshSession()

                if (getSessionState() == SessionInfo.SESSION_EXPIRED)
                    throw AuthFailureError(
                        NetworkResponse(
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            "Browser Session Expired".toByteArray(),
                            hashMapOf(),
                            true
                        )
                    )
                else if (getSessionState() != SessionInfo.UN_AUTHORISED_USER)
                    // The return inside let returns from getUserToken itself.
                    OAuthTokens.accessToken?.let { return it }
            } else if (getSessionState() != SessionInfo.UN_AUTHORISED_USER)
                OAuthTokens.accessToken?.let { return it }
        }
        throw AuthFailureError(
            NetworkResponse(
                HttpURLConnection.HTTP_UNAUTHORIZED,
                "Browser Session Expired".toByteArray(),
                hashMapOf(),
                true
            )
        )
    }

    /**
     * Reports the same expired state that makes the token getters throw immediately.
     */
    override fun isRefreshTokenExpired() =  getSessionState() == SessionInfo.SESSION_EXPIRED

    /**
     * Blocks the calling thread until a refresh callback resumes the continuation, then returns
     * that Boolean.
     */
    override fun refreshSession() = runBlocking {
        return@runBlocking refresh()
    }

    // Resumes with true whether the token refresh succeeded or failed; the outcome is kept in the session state
    suspend fun refresh() = suspendCoroutine { continuation : Continuation<Boolean> ->
        val sessionClient = client.sessionClient
        sessionClient.refreshToken(object : RequestCallback<Tokens, AuthorizationException> {
            override fun onSuccess(result: Tokens) {
                // The new tokens are stored before the state changes, so a caller that sees
                // TOKEN_AVAILABLE reads the refreshed token.
                OAuthTokens.setOAuthProperties(result)
                setSessionState(SessionInfo.TOKEN_AVAILABLE)
                continuation.resume(true)
            }


            override fun onError(error: String?, exception: AuthorizationException?) {
                // A failed refresh marks the session expired, which makes later token requests
                // fail at once.
                setSessionState(SessionInfo.SESSION_EXPIRED)
                continuation.resume(true)
            }
        })
    }

    /**
     * This is public, so code outside this object can set or clear the expired state.
     */
    fun setSessionState(value: SessionInfo) {
       sessionState = value
    }
}
