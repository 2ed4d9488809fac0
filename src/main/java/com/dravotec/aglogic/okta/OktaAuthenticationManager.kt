/*
 * Manages Okta OIDC sign-in tokens and hands out bearer headers for network calls. Each web auth
 * client is built from an environment-specific JSON config, and its tokens are stored in shared
 * preferences. refreshAllTokens refreshes tokens asynchronously and stores them in OAuthTokens.
 * updateTokensSynchronously blocks the caller on lock until that refresh reports back, which lets
 * the accessToken getter return a fresh header or throw a 401 auth failure. The companion also
 * shows a dialog when no browser is available, offering the Play Store page before closing the
 * app.
 */
package com.dravotec.aglogic.okta

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.constants.Environment
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.ui.BaseDialogFragment
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.SharedPreferenceStorage
import com.okta.oidc.util.AuthorizationException

import checks.ActivityChecks

import viewutils.ViewUtils

import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks

/**
 * Only obtainable through getInstance, which creates the single instance lazily on first use.
 */
class OktaAuthenticationManager private constructor() {


    /**
     * Monitor for the wait/notify handshake between the refresh callbacks and the thread blocked
     * in updateTokensSynchronously.
     */
    val lock = Object()
    /**
     * Set true by either refresh callback and reset to false by the waiter after waking, so each
     * synchronous refresh waits for its own result.
     */
    private var ready = false

    /**
     * Becomes true when a refresh fails, and false on a successful refresh or through
     * sessionRestored.
     */
    var isRefreshTokenExpired = false
        private set


    val accessToken: String
        /**
         * Once the flag is true, the getter throws at once without attempting a refresh. Otherwise
         * a valid, non-empty token yields "Bearer " plus the token. An expired or empty token
         * blocks on a refresh first.
         */
        @Throws(AuthFailureError::class)
        get() {
            if (!isRefreshTokenExpired) {
                if (!OAuthTokens.isAccessTokenExpired && !TextUtils.isEmpty(
                        OAuthTokens.accessToken
                    )
                ) {
                    return Companion.BEARER + OAuthTokens.accessToken
                }
                // Blocks this thread until the asynchronous refresh calls back.
                updateTokensSynchronously()
                if (!isRefreshTokenExpired) {
                    return Companion.BEARER + OAuthTokens.accessToken
                }
            }
            // The 401 response carries the message as its UTF-8 body, so Volley-based callers
            // treat it as an authorization failure.
            throw AuthFailureError(NetworkResponse(401, "Browser Session Expired".toByteArray(Charsets.UTF_8), HashMap<String, String>(), true))
        }

    /**
     * A new client is built on every call, but all of them share token state through the storage
     * keyed by OKTA_PREF.
     */
    fun getWebAuthClient(context: Context): WebAuthClient {
        return Okta.WebAuthBuilder()
            .withConfig(getConfig(context))
            .withContext(context)
            .withStorage(SharedPreferenceStorage(context, OKTA_PREF))
            .browserMatchAll(true)
            .setCacheMode(false)
            .setRequireHardwareBackedKeyStore(false)
            .create()
    }

    /**
     * Success clears the expired flag and copies the returned tokens into OAuthTokens before
     * notifying the listener; failure sets the flag before onFailed.
     */
    fun refreshAllTokens(onLoginCompleteListener: LoginListener) {
        (getWebAuthClient(AgLogicApplication.context).sessionClient as SessionClient).refreshToken(
            object : RequestCallback<Tokens, AuthorizationException> {
                override fun onSuccess(result: Tokens) {
                    isRefreshTokenExpired = false
                    OAuthTokens.setOAuthProperties(result)
                    onLoginCompleteListener.onSuccess()
                }

                override fun onError(s: String?, e: AuthorizationException?) {
                    isRefreshTokenExpired = true
                    onLoginCompleteListener.onFailed()
                }
            })
    }

    /**
     * When the activity check or Okta support fails, the listener still gets onSuccess without any
     * refresh, so callers carry on unchanged.
     */
    fun refreshTokens(activity: FragmentActivity?, loginListener: LoginListener) {
        if (ActivityChecks.canRefreshTokens(activity) && isOktaSupported()) {
            refreshAllTokens(loginListener)
        }
        else {
            loginListener.onSuccess()
        }
    }



    fun reset() {
        OAuthTokens.reset()
    }

    /**
     * Passing true marks the refresh token as usable; false marks it as expired.
     */
    fun sessionRestored(z: Boolean) {
        isRefreshTokenExpired = !z
    }


    fun updateTokensSynchronously() {
        refreshAllTokens(object : LoginListener {
            override fun onSuccess() {
                synchronized(lock) {
                    // After a successful refresh, a connected OpsCenter sync is restarted, and
                    // connection failures are reported to AppAuthManager as an SNS token failure.
                    if (PreferencesUtils.isConnectedWithOpsCenter) {
                        ProRunDataSyncManager.restart(object : SNSManagerCallBacks {
                            override fun onConnectionFailed(error: SNS_ERROR) {
                                AppAuthManager.getInstance().notifySNSTokenFailure()

                            }
                        })
                    }
                    ready = true
                    lock.notifyAll()
                }
            }

            override fun onFailed() {
                synchronized(lock) {
                    // The waiter is released on failure too; the getter then sees
                    // isRefreshTokenExpired set and throws.
                    ready = true
                    lock.notifyAll()
                }
            }
        })
        synchronized(lock) {
            // If the token was not fetched, wait for it to be fetched.
            while (!ready) {
                try {
                    lock.wait()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            ready = false
        }
    }

    companion object {


        private const val OKTA_PREF = "pref:okta_aglogic"
        private var loginManagerInstance: OktaAuthenticationManager? = null
        private const val BEARER = "Bearer "
        private fun getConfig(context: Context): OIDCConfig {
            return OIDCConfig.Builder()
                .withJsonFile(context, getOKTAConfigFile() ).create()

        }

        /**
         * PROD and QUAL map to their own raw config files; any other environment falls back to the
         * cert config.
         */
        private fun getOKTAConfigFile(): Int {
            return when (AppUtils.getSelectedEnvironment(PreferencesUtils.organizationType)) {
                Environment.PROD -> R.raw.okta_prod
                Environment.QUAL -> R.raw.okta_qual
                else -> R.raw.okta_cert
            }
        }

        @JvmStatic
        fun getInstance(): OktaAuthenticationManager {
            if (loginManagerInstance == null) {
                loginManagerInstance = OktaAuthenticationManager()
            }
            return loginManagerInstance!!
        }


        fun isOktaSupported(): Boolean {
            return true
        }

        const val TAG_SIMPLE_DIALOG: String = "simple_dialog"
        private const val CHROME_PLAY_STORE_URL =
            "https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN&gl=US"

        @JvmStatic
        fun handledBrowserNotInstalled(activity: Activity) {
            val fragmentManager = (activity as FragmentActivity).supportFragmentManager
            SimpleMessageDialog("browser_warning",

                object : DialogsListener {
                    override fun onOkButtonClick() {
                        try {
                            activity.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(CHROME_PLAY_STORE_URL)
                                ))
                            activity.finishAffinity();

                        }
                        catch (e: Exception) {
                            SimpleMessageDialog("play_store_warning",

                                object : DialogsListener {
                                    override fun onOkButtonClick() {
                                        activity.finishAffinity();
                                    }

                                }).show(fragmentManager, TAG_SIMPLE_DIALOG)
                        }
                    }
                }).show(fragmentManager, TAG_SIMPLE_DIALOG)


        }




    }

    /**
     * The message acts as a key: "browser_warning" selects the browser text, and any other value
     * selects the Play Store text.
     */
    class SimpleMessageDialog(var message: CharSequence, var listener: DialogsListener?) : BaseDialogFragment() {

        /**
         * Used when the system re-creates the fragment; this leaves a null listener, which
         * onCreate detects.
         */
        constructor() : this("", null)

        override val defaultViewModelCreationExtras: CreationExtras
            get() = CreationExtras.Empty

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system: the listener that the OK button serves is gone, so close.
            if (savedInstanceState != null && listener == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        /**
         * The builder comes from BaseDialogFragment. The OK button dismisses the dialog and then
         * calls the listener, if there is one.
         */
        override fun onCreateDialog(bundle: Bundle?): Dialog {
            val builder = getBuilder()
            builder.setPositiveButton(
                getString(R.string.OK),
                DialogInterface.OnClickListener{
                    dialog: DialogInterface, id: Int -> dismiss()
                    listener?.onOkButtonClick()
                }
            )
            val dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_simple_message, null)
            dialogView.findViewById<TextView>(R.id.title_text).text = getString(R.string.app_name)
            if (message == "browser_warning") {
                dialogView.findViewById<TextView>(R.id.content_text).text = getString(R.string.browser_warning)
            } else {
                dialogView.findViewById<TextView>(R.id.content_text).text = getString(R.string.play_store_warning)
            }
            ViewUtils.setVisible(false, dialogView.findViewById<View>(R.id.dialog_image))
            builder.setView(dialogView)
            val alertDialog = builder.create()
            // A tap outside the dialog does not close it.
            alertDialog.setCanceledOnTouchOutside(false)

            return alertDialog
        }
    }

    /**
     * Receives the OK press from SimpleMessageDialog.
     */
    interface DialogsListener : BaseInterface {
        fun onOkButtonClick()
    }


}
