/*
 * Turns a Volley error into an APIException whose ExceptionType tells callers how to react, such
 * as refreshing a token or ending the session. findException is the entry point. When an HTTP
 * response is present, it first reports the error through RumLoggerProvider, then
 * handleErrorResponse matches the status code and the response body text to a category and a
 * localized message. Errors with no response become a generic exception with status -1. Only the
 * listed status and body combinations get a specific type; everything else falls through to
 * GENERIC_EXCEPTION with an empty message.
 */
package com.dravotec.aglogic.dashboard.tender

import android.text.TextUtils
import rum.RumLoggerProvider
import com.android.volley.VolleyError
import com.datadog.android.rum.RumErrorSource
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication

object ExceptionHandler {
    /**
     * The body is decoded as UTF-8 and is mostly compared by exact equality, so any change in the
     * server's wording or whitespace drops the case to UNKNOWN or GENERIC_EXCEPTION.
     */
    private fun handleErrorResponse(data: ByteArray?, statusCode: Int): APIException {
        when (statusCode) {
            401 -> {
                if (data != null) {
                    val errorMsg = String(data)
                    if (!TextUtils.isEmpty(errorMsg)) {
                        // The two expiry checks match a substring, so they still hit on longer
                        // messages; the remaining checks need the whole body to match.
                        if (errorMsg.contains("JWT expired at")) {
                            return APIException(
                                401,
                                "JWT expired at", ExceptionType.ACCESS_TOKEN_EXPIRED
                            )
                        } else if (errorMsg.contains("Browser Session Expired")) {
                            return APIException(
                                statusCode,
                                "JWT expired at", ExceptionType.SESSION_EXPIRED
                            )
                        } else if (errorMsg == "User account is locked") {
                            return APIException(
                                statusCode,
                                AgLogicApplication.context.getString(R.string.user_account_locked),
                                ExceptionType.USER_ACCOUNT_LOCKED
                            )
                        } else if (errorMsg == "could not be found in the database!") {
                            return APIException(
                                statusCode,
                                AgLogicApplication.context.getString(R.string.user_not_found),
                                ExceptionType.USER_NOT_FOUND
                            )
                        } else if (errorMsg == "User is disabled") {
                            return APIException(
                                statusCode,
                                AgLogicApplication.context.getString(R.string.user_disabled),
                                ExceptionType.USER_DISABLED
                            )
                        } else if (errorMsg == "Unable to verify RSA signature using configured PublicKey. Signature length not correct: got 255 but was expecting 256.") {
                            return APIException(
                                statusCode,
                                AgLogicApplication.context.getString(R.string.invalid_token),
                                ExceptionType.INVALID_TOKEN
                            )
                        } else if (errorMsg == "A signing key must be specified if the specified JWT is digitally signed.") {
                            return APIException(
                                statusCode,
                                AgLogicApplication.context.getString(R.string.invalid_token),
                                ExceptionType.INVALID_AUTH_SERVER
                            )
                        } else {
                            return APIException(
                                statusCode,
                                AgLogicApplication.context.getString(R.string.invalid_token),
                                ExceptionType.UNKNOWN
                            )
                        }
                    }
                }
            }

            // For 404 and 400, an unmatched or empty body also falls through to GENERIC_EXCEPTION
            // with the real status code.
            404 -> if (data != null) {
                val errorMsg = String(data)
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (errorMsg == "MOBILE_DEVICE_ID_NOT_FOUND") {
                        return APIException(
                            statusCode,
                            AgLogicApplication.context.getString(R.string.asset_not_associated),
                            ExceptionType.ASSET_NOT_ASSOCIATED
                        )
                    }
                }
            }

            400 -> if (data != null) {
                val errorMsg = String(data)
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (errorMsg == "License Expired") {
                        return APIException(
                            statusCode,
                            AgLogicApplication.context.getString(R.string.license_expired),
                            ExceptionType.LICENSE_EXPIRY
                        )
                    } else if (errorMsg == "Asset Not Associated") {
                        return APIException(
                            statusCode,
                            AgLogicApplication.context.getString(R.string.asset_not_associated),
                            ExceptionType.ASSET_NOT_ASSOCIATED
                        )
                    }
                }
            }

            // A 409 needs no body and is reported with status 401 and type FORCE_LOGOUT.
            409 -> return APIException(
                401, AgLogicApplication.context.getString(R.string.wrong_company_id),
                ExceptionType.FORCE_LOGOUT
            )
        }
        return APIException(statusCode, "", ExceptionType.GENERIC_EXCEPTION)
    }

    /**
     * This is only called once networkResponse is known to be non-null, which the statusCode read
     * here depends on; a null message is sent as a single space.
     */
    private fun reportToDatadog(requestTag: String, volleyError: VolleyError) {
        RumLoggerProvider.logger.addError(
            requestTag, volleyError.networkResponse.statusCode,
            volleyError.message ?: " ",
            RumErrorSource.NETWORK, volleyError, emptyMap()
        )
    }

    /**
     * requestTag only names the caller in the RUM report and does not change the result. For
     * example, a 409 returns status 401 with FORCE_LOGOUT, and a null error returns status -1 with
     * GENERIC_EXCEPTION.
     */
    fun findException(volleyError: VolleyError?, requestTag: String): APIException {
        if (volleyError != null && volleyError.networkResponse != null) {
            reportToDatadog(requestTag, volleyError)
            val response = volleyError.networkResponse
            return handleErrorResponse(response.data, response.statusCode)
        }
        return APIException(-1, "", ExceptionType.GENERIC_EXCEPTION)
    }
}
