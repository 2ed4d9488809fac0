/*
 * Builds the support screen from layout_support and connects each row to where it leads. The back
 * row closes the activity. The privacy and delete-account rows open web pages through Custom Tabs
 * intents, and the legal and licence rows start other activities. All setup runs once in onCreate,
 * which also locks the screen orientation from a resource value and sets the status bar colour.
 * Deleting an account takes two steps: a confirmation dialog appears first, and the deletion page
 * opens only from its yes callback.
 */
package com.dravotec.aglogic.dashboard.tender.support

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.wellatec.isg.legal.eula.EulaActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dialogs.DeleteAccountConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogPresenter
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.utils.AppUtils

/**
 * Activity displaying information about support-related topics (i.e. privacy, EULA, etc.).
 */
class SupportActivity : AppCompatActivity() {

    /**
     * Every click handler below is attached to a view looked up after setContentView. Moving those
     * lookups above it would make findViewById return null and throw on setOnClickListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_support)

        // The version label is a fixed literal rather than a value read from the installed
        // package, so it changes only when this line does.
        findViewById<TextView>(R.id.versionDesc).setText("7.0.4")

        window.statusBarColor = ContextCompat.getColor(this, R.color.toolbar_color)

        // The screen_orientation integer is read through the application context. A value of 1
        // allows either landscape side, following the sensor. Any other value, including 0, allows
        // either portrait side.
        if (AgLogicApplication.context.resources.getInteger(R.integer.screen_orientation) == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        // This row never deletes anything inside the app. It only shows the confirmation dialog,
        // and the yes branch sends the user to a web page.
        findViewById<View>(R.id.deleteAccountMenuItem).setOnClickListener {
            val yesNoListener = object : YesNoListener {
                override fun confirmationDialogYesOption() {
                    // The base address is passed through AppUtils.getCallingUrlBasedOnOrganization
                    // before parsing, so the page that opens is whatever that helper returns for
                    // this input.
                    val marketUri: Uri = Uri.parse(AppUtils.getCallingUrlBasedOnOrganization("https://ccms.company.example/prweb/AccountAuth?pzuiactionzzz=CXtpbn1DdE9RdlRIVTduaFl5TUg5bjZlOTVPdjZNYW1ETi9nMldBNWFydm8waE1DL3gzZXd6Mmo4Vk5KZHk1WHFBVEh6d213WlA1NFZiM2ZkODZycjJCcUZIcXZkQnoyUXYyeXluY3ZRQ29TaHRFdXBORkxGOFE0TWFCYmQwY0d1M3BPTg%3D%3D*"))
                    val builder = CustomTabsIntent.Builder()
                    // The toolbar color is always made fully opaque
                    val toolbarColor = ContextCompat.getColor(it.context, R.color.colorPrimary) or 0xff000000.toInt()
                    // The OR sets the top byte of the colour to 0xFF, so 0x803366CC becomes
                    // 0xFF3366CC. That value goes under the standard Custom Tabs toolbar-colour
                    // extra key.
                    builder.setToolbarColor(toolbarColor)
                    builder.setShowTitle(true)
                    builder.setInstantAppsEnabled(true)
                    val customTabsIntent = builder.build()
                    // Both the colour lookup and startActivity use the clicked view's context
                    // here, not the activity reference used by the other rows.
                    val context = it.context
                    val intent = customTabsIntent.intent
                    intent.data = marketUri
                    context.startActivity(intent, customTabsIntent.startAnimationBundle)
                }

                // Choosing no closes the dialog and performs no further action.
                override fun confirmationDialogNoOption() {

                }
            }
            // The four string resources are passed in title, message, yes-button, no-button order,
            // and the dialog is shown through this activity's supportFragmentManager.
            DialogPresenter.showDeleteAccountConfirmationDialog(yesNoListener,
                                                                DialogConfiguration(R.string.confirm_deleting_account_title,
                                                                                    R.string.confirm_deleting_account_message,
                                                                                    R.string.confirm_deleting_account_yes_button_text,
                                                                                    R.string.confirm_deleting_account_no_button_text),
                                                                supportFragmentManager,
                                                                DeleteAccountConfirmationPopup.TAG)
        }
        findViewById<View>(R.id.privacyPolicy).setOnClickListener {
            val marketUri: Uri = Uri.parse("https://www.company.example/en/privacy-and-data/privacy-statements/")
            // Unlike the delete-account page, the privacy page uses a default builder with no
            // toolbar colour or title extras and is started from the activity itself.
            val customTabsIntent = CustomTabsIntent.Builder().build()
            val intent = customTabsIntent.intent
            intent.data = marketUri
            startActivity(intent, customTabsIntent.startAnimationBundle)
        }
        findViewById<View>(R.id.legal).setOnClickListener {
            // The EULA opens through an explicit intent with no extras.
            val intent = Intent(this, EulaActivity::class.java)
            startActivity(intent)
        }
        findViewById<View>(R.id.viewLicenses).setOnClickListener {
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.oss_licenses))
            val intent = Intent(this, OssLicensesMenuActivity::class.java)
            startActivity(intent)
        }
    }
}
