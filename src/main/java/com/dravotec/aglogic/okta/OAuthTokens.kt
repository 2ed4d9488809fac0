/*
 * Keeps the current OAuth session in process-wide mutable fields. setOAuthProperties fills them
 * from an Okta Tokens object, working out an absolute expiry time and the user name from the
 * token, and reset clears them.
 */
package com.dravotec.aglogic.okta

import android.util.Base64
import com.dravotec.aglogic.utils.PreferencesUtils
import com.okta.oidc.Tokens
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

object OAuthTokens {

    private val UNKNOWN: String? = null

    @JvmStatic
    var accessToken: String? = null

    var refreshToken: String? = null

    var expiresAt: Long = 0

    var user: String? = UNKNOWN

    @JvmStatic
    fun isUserAvailable() = user?.let { !it.equals(UNKNOWN) } ?: false

    private const val JSON_KEY_FOR_USERNAME = "sub"

    private fun fetchCurrentUser(accessToken: String?): String? =
        if (accessToken != null) {
            // The token is split on dots, and the second segment is decoded as URL-safe Base64
            // JSON. Its sub claim becomes the user; a JSON parse error or a missing key yields
            // null.
            val chunks = accessToken.split("\\.".toRegex()).toTypedArray()
            val decoded = Base64.decode(chunks[1], Base64.URL_SAFE)
            val decodedString = String(decoded, Charsets.UTF_8)
            try {
                val jsonObject = JSONObject(decodedString)
                jsonObject.getString(JSON_KEY_FOR_USERNAME)
            } catch (e: JSONException) {
                e.printStackTrace()
                UNKNOWN
            }
        } else UNKNOWN

    @JvmStatic
    fun reset() {
        accessToken = null
        refreshToken = null
        // Uses -1 instead of the initial 0, but both are in the past, so isAccessTokenExpired is
        // true after reset.
        expiresAt = -1
        user = UNKNOWN
    }

    @JvmStatic
    fun setOAuthProperties(token: Tokens) {
        accessToken = token.accessToken
        refreshToken = token.refreshToken

        val currentTimeMillis = System.currentTimeMillis()
        val expiresAtMillis = token.expiresIn.toLong()
        // expiresIn is in seconds; for example, 3600 gives an expiry 3,600,000 ms after now.
        expiresAt = currentTimeMillis + TimeUnit.SECONDS.toMillis(expiresAtMillis)
        user = fetchCurrentUser(accessToken)

        PreferencesUtils.userName = user
    }

    @JvmStatic
    val isAccessTokenExpired: Boolean
        get() = accessToken == null || System.currentTimeMillis() > expiresAt
}
