/*
 * Lazily builds one Okta web-auth client and caches it for the whole app. The client reads its
 * OIDC settings from a JSON resource chosen by the environment selected for the current
 * organization type, and keeps its data in a named shared-preferences store. reset calls
 * OAuthTokens.reset and drops the cached client, so the next getOKTAWebAuthClient call rebuilds it
 * and reads the selected environment again.
 */
package com.dravotec.aglogic.dashboard.tender.okta

import android.content.Context

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Environment
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.SharedPreferenceStorage

object AuthClientProvider {

    private const val PREF_OKTA_PREF = "pref:okta_aglogic"

    /**
     * Null means the next getOKTAWebAuthClient call will build a new client; this field is public,
     * so other code can replace or clear it.
     */
    var webAuthClient: WebAuthClient? = null

    private fun getConfig(context: Context): OIDCConfig =
        OIDCConfig.Builder()
            .withJsonFile(context, getOktaConfigFile())
            .create()

    // Raw Okta config resource for the selected environment
    private fun getOktaConfigFile(): Int {
        // PROD and QUAL each get their own resource; any other environment value gets the fallback
        // resource.
        return when (AppUtils.getSelectedEnvironment(PreferencesUtils.organizationType)) {
            Environment.PROD -> 2131820550
            Environment.QUAL -> 2131820551
            else -> 2131820548
        }
    }

    /**
     * The client is built from the application context, so callers pass no context.
     */
    fun getOKTAWebAuthClient(): WebAuthClient {
        if (webAuthClient == null) {
            webAuthClient = Okta.WebAuthBuilder()
                .withConfig(getConfig(AgLogicApplication.context))
                .withContext(AgLogicApplication.context)
                .withStorage(SharedPreferenceStorage(AgLogicApplication.context, PREF_OKTA_PREF))
                .browserMatchAll(true)
                .setCacheMode(false)
                .setRequireHardwareBackedKeyStore(false)
                .create()
        }
        return webAuthClient!!
    }

    fun reset() {
        OAuthTokens.reset()
        webAuthClient = null
    }
}
