/*
 * Shows one web page inside the app in a WebView, with an up arrow and a title in the action bar.
 * onCreate resets the font scale and reads the link, title and header flag from the launching
 * intent. It then loads the link, adding an Authorization header when the flag is set. The inner
 * WebViewClient keeps followed links in the same WebView and switches between a progress bar and
 * the page. The bar shows while a page loads or after an error, and the page shows once it has
 * finished. Configuration changes apply the fixed font scale again.
 */
package com.dravotec.aglogic.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.AuthFailureError
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.okta.AppAuthManager

import java.util.HashMap

class WebViewActivity : AppCompatActivity() {
    /**
     * When this stays null, nothing is loaded and no clients are attached.
     */
    private var link: String? = null
    private var title: String = ""

    /**
     * Only the first load carries the extra headers; later navigations through
     * shouldOverrideUrlLoading use a plain loadUrl without them.
     */
    private var addCustomHeader: Boolean = false

    companion object {
        val TAG: String = "WebViewActivity"
        /**
         * Intent extra keys; Workflow.openUrlAppItself fills all three.
         */
        const val EXTRA_LINK: String = "link"
        const val EXTRA_TITLE: String = "title"
        const val ADD_CUSTOM_HEADER: String = "add_custom_header"
    }

    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var mContent: WebView

    /**
     * Returns an Authorization header when a non-empty basic auth value exists, otherwise an empty
     * map.
     */
    private fun getAdditionalHeaders(): Map<String, String> {
        val headersMap: MutableMap<String, String> = HashMap()

        try {
            // Add basic auth when it is available
            val basicAuthorization = AppUtils.getBasicAuthorization(AgLogicApplication.getContext())
            if (basicAuthorization != null && !TextUtils.isEmpty(basicAuthorization)) {
                headersMap.put("Authorization", basicAuthorization)
            }
        } catch (e: AuthFailureError) {
            e.printStackTrace()
            // The auth failure is not rethrown: the session is reported expired and the page still
            // loads, only without the header.
            AppAuthManager.getInstance().notifySessionExpired()
        }
        return headersMap
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // After the base handling, the font scale is forced back to 1.0 on a copy of newConfig,
        // since adjustFontScale writes into the configuration it receives.
        super.onConfigurationChanged(newConfig)

        // Set the font scale back to the normal common size
        UIUtils.adjustFontScale(this, Configuration(newConfig))
    }

    /**
     * Silences lint for the web view cast and for enabling JavaScript below.
     */
    @SuppressLint("WrongViewCast", "SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the font scale back to the normal common size once the activity is created.
        val configuration: Configuration = Configuration(getResources().getConfiguration())
        UIUtils.adjustFontScale(this, configuration)

        // Inflated only after the font scale reset, so text sizes in the layout use the fixed
        // scale.
        setContentView(R.layout.activity_web_view)

        mContent = findViewById<View>(R.id.webView) as WebView
        // Together with the wide viewport set after loading, pages wider than the screen are
        // zoomed out to fit it.
        mContent.getSettings().setLoadWithOverviewMode(true)
        mContent.getSettings().setJavaScriptEnabled(true)

        loadingProgressBar = (findViewById<View>(R.id.loading_progress) as ProgressBar)
        var bundle: Bundle? = null
        val intent: Intent? = getIntent()
        // Without an intent, link stays null and nothing loads.
        if (intent != null) {
            bundle = Bundle()
            link = intent.getStringExtra(EXTRA_LINK)
            // A missing title becomes an empty string, so the action bar shows no title text.
            title = intent.getStringExtra(EXTRA_TITLE) ?: ""
            addCustomHeader = getIntent().getBooleanExtra(ADD_CUSTOM_HEADER, false)
            val temp = link
            if (temp != null && temp.length > 0) bundle.putString(EXTRA_LINK, temp)
        }
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowCustomEnabled(false)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setTitle(title)
            actionBar.show()
        }

        val url: String? = link
        if (url != null) {
            if (addCustomHeader) mContent.loadUrl(url, getAdditionalHeaders())
            else mContent.loadUrl(url)
            mContent.setWebChromeClient(WebChromeClient())
            mContent.getSettings().setUseWideViewPort(true)
            mContent.setWebViewClient(WebViewChromeClient())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        // The up arrow acts like the back key and closes this screen.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A WebViewClient, not a WebChromeClient; it keeps navigation inside this WebView and drives
     * the loading state.
     */
    inner class WebViewChromeClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Each clicked link loads in this same WebView, and returning true stops the default
            // handling.
            view.loadUrl(url)
            return true
        }

        /**
         * Reveals the page and hides the progress bar once loading ends.
         */
        override fun onPageFinished(view: WebView, url: String) {
            mContent.setVisibility(View.VISIBLE)
            loadingProgressBar.setVisibility(View.INVISIBLE)
            super.onPageFinished(view, url)
        }

        /**
         * On an error the page stays hidden, the progress bar stays visible and a short toast
         * reports the failure.
         */
        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String
        ) {
            mContent.setVisibility(View.INVISIBLE)
            loadingProgressBar.setVisibility(View.VISIBLE)
            super.onReceivedError(view, errorCode, description, failingUrl)
            Toast.makeText(
                AgLogicApplication.getContext(),
                R.string.message_fail_contacting_internet_whilelogin,
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Each page start hides the page behind the progress bar; the base call runs only when a
         * favicon is present.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            loadingProgressBar.setVisibility(View.VISIBLE)
            mContent.setVisibility(View.INVISIBLE)
            if (favicon != null) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }
}
