/*
 * Handles failed Volley responses by logging them and passing recognised HTTP status codes and
 * error bodies on to the app-wide handlers for auth, session, license, device and conflict errors.
 * Volley calls onErrorResponse, which goes to centralErrorHandling. That method resets the
 * consumed flag, reports the error to the RUM logger and Logger, then calls handleErrorResponse to
 * act on the status code and body. After centralErrorHandling returns, subclasses and callers can
 * read isErrorCodeConsumed to see whether the error was already dealt with here.
 */
package com.dravotec.aglogic.requests

import android.text.TextUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import com.datadog.android.rum.RumErrorSource
import com.dravotec.aglogic.constants.ApiConstants
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import rum.RumLoggerProvider

/**
 *  Generic Error Listener class for Volley. This class centrally handles error code validation.
 */
open class AgLogicErrorListener : Response.ErrorListener {

    /**
     * Only true when the last error was one this class acted on. It is reset at the start of every
     * centralErrorHandling call, so read it after that call returns.
     */
    var isErrorCodeConsumed: Boolean = false
        private set

    /**
     * When this is null, the RUM error is skipped and Logger gets no request.
     */
    private var agLogicNetworkRequest: AgLogicNetworkRequest<*>? = null

    companion object {
        val TAG = AgLogicErrorListener::class.java.simpleName
    }

    /**
     * Special handling of error messages.
     */
    private fun handleErrorResponse(errorResponse: ByteArray?, errorCode: Int) {
        // Any other status code leaves isErrorCodeConsumed false, so the caller must handle it.
        when (errorCode) {
            // A 409 is always consumed, and its body is never read.
            409 -> {
                isErrorCodeConsumed = true
                AppUtils.sendMessage()
            }
            401 ->
            {
                // A 401 counts as consumed even when the body is null or empty; in that case no
                // notification is sent.
                isErrorCodeConsumed = true
                if (errorResponse != null) {
                    val errorMessage = String(errorResponse)

                    if (!TextUtils.isEmpty(errorMessage)) {
                        // The substring checks run before the exact matches, so a body containing
                        // "JWT expired at" only signals token expiry and never reaches
                        // notifyAuthFailure.
                        if (errorMessage.contains("JWT expired at")) {
                            AppAuthManager.getInstance().notifyAccessTokenExpired()
                        } else if (errorMessage.contains("Browser Session Expired")) {
                            AppAuthManager.getInstance().notifySessionExpired()
                        } else {
                            // Some branches need the whole body to match exactly and one only
                            // checks for a substring; any other text maps to UNKNOWN.
                            val authFailureState = when {
                                errorMessage == "User account is locked" -> ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_ACCOUNT_LOCKED
                                errorMessage.contains("could not be found in the database!") -> ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_NOT_FOUND
                                errorMessage == "User is disabled" -> ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_USER_DISABLED
                                errorMessage == "Unable to verify RSA signature using configured PublicKey. Signature length not correct: got 255 but was expecting 256."  -> ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_INVALID_TOKEN
                                errorMessage == "A signing key must be specified if the specified JWT is digitally signed." -> ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_UNAUTHORIZED_AUTH_SERVER
                                else -> ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.UNKNOWN
                            }
                            AppAuthManager.getInstance().notifyAuthFailure(authFailureState)
                        }
                    }
                }
            }
            // A 400 is consumed only for the two exact bodies below; any other 400 is left to the
            // caller.
            400 -> {
                errorResponse?.let {
                    String(it).let {
                        if (!TextUtils.isEmpty(it)) {
                            if (it == "License Expired") {
                                isErrorCodeConsumed = true
                                AppAuthManager.getInstance().notifyLicenseExpiry()
                            } else if (it == "No user or asset is associated with this mobile device") {
                                isErrorCodeConsumed = true
                                AppAuthManager.getInstance().notifyMobileDeviceAssociationBreak()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * This is public so that subclasses overriding onErrorResponse can still run the central
     * handling.
     */
    fun centralErrorHandling(error: VolleyError?) {
        isErrorCodeConsumed = false

        // Errors with no network response are not logged or handled here, and the flag stays
        // false.
        if (error!= null && error.networkResponse != null) {

            agLogicNetworkRequest?.let {
                // The request tag is used as the RUM error key, and a null message becomes a
                // single space.
                RumLoggerProvider.rumLogger.addError(
                    it.tag,
                    error.networkResponse.statusCode,
                    error.message ?: " ",
                    RumErrorSource.NETWORK,
                    error, emptyMap()
                )

            }
            Logger.logError(error, agLogicNetworkRequest, TAG)
            error.networkResponse.let {
                handleErrorResponse(it.data, it.statusCode)
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        centralErrorHandling(error)
    }

    fun setAgLogicRequest(agLogicNetworkRequest: AgLogicNetworkRequest<*>?) {
        this.agLogicNetworkRequest = agLogicNetworkRequest
    }
}
