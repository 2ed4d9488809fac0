/*
 * Collects helpers that screens call to open the help page, the license, feedback, the store and
 * in-app web pages, and to check for a newer app version. Most helpers build an Intent or a
 * DialogFragment and start or show it at once; getAppUpdatePopUp also returns the dialog it
 * showed. isAppUpdateAvailable reads the installed version through getCurrentVersion. It compares
 * that with the given AppVersionInfo, first by version code and then by name through
 * compareVersionNames. No state is kept between calls.
 */
package com.dravotec.aglogic.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.wellatec.jdfeedback.AppUtils.Info
import com.wellatec.jdfeedback.FeedbackActivity
import com.dravotec.aglogic.BaseActivity
import com.dravotec.aglogic.BuildConfig
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.appupdate.AppUpdateDialogListener
import com.dravotec.aglogic.appupdate.data.AppVersionInfo
import com.dravotec.aglogic.ui.AppUpdateDialogFragment
import com.dravotec.aglogic.ui.WebViewDialogFragment
import com.dravotec.aglogic.ui.WhatsNewDialogFragment

/**
 * Class used to perform workflows between different screens in the app, keeping separated this logic
 * from the activities and fragments.
 *
 */
object Workflow {

    // Opens a the help topics page in an assigned browser or asks the user for a browser to open the link if
    // there is no assigned one.
    fun callHelp(activity: Activity) {
        val helpLink: String = "https://help.example/nulog/v3/PDA%20Help/Ag_Logic_Help_Topics.htm"
        // An implicit view intent, so the system picks the browser or offers a chooser.
        val browserIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(helpLink))
        activity.startActivity(browserIntent)
    }

    // Opens a popup to inform the user if the app has been updated in the play store recently.
    fun getAppUpdatePopUp(
        appUpdateDialogListener: AppUpdateDialogListener?,
        fragmentManager: FragmentManager?
    ): AppUpdateDialogFragment {
        val appUpdateDialog: AppUpdateDialogFragment = AppUpdateDialogFragment()
        // Not cancelable, so neither the back key nor a tap outside dismisses it.
        appUpdateDialog.setCancelable(false)
        appUpdateDialog.setAppUpdateCallback(appUpdateDialogListener)
        // A null fragment manager throws here, and the dialog is already shown when it is
        // returned.
        appUpdateDialog.show(fragmentManager!!, "AppUpdateDialogFragment")
        return appUpdateDialog
    }

    fun showWhatsNew(fragmentManager: FragmentManager?) {

        // Let's show the pop-up of "what's new".
        val whatsNewDialogFragment: WhatsNewDialogFragment =
            WhatsNewDialogFragment()
        // Same rule: a null fragment manager throws at this call.
        whatsNewDialogFragment.show(fragmentManager!!, "WhatsNewDialogFragment")
    }

    // Show the end user's license agreement
    fun showEula(fragmentManager: FragmentManager) {
        val contentUrl: String = AgLogicApplication.getContext().getString(R.string.licence_agreement_html_url)
        val dialog: DialogFragment =
            WebViewDialogFragment.newInstance(contentUrl)
        // Tagged with its class name, WebViewDialogFragment.
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    // Displays the feedback activity
    fun showFeedbackActivity(context: Context) {
        // Sets the feedback library's app name, version, contact address and division for this
        // context before its screen starts.
        com.wellatec.jdfeedback.AppUtils.setFeedbackInfo(
            context,
            Info.APPLICATION_NAME,
            AgLogicApplication.getContext().getString(R.string.app_name)
        )
        com.wellatec.jdfeedback.AppUtils.setFeedbackInfo(
            context,
            Info.APPLICATION_VERSION,
            AppUtils.getAppVersionName()
        )
        com.wellatec.jdfeedback.AppUtils.setFeedbackInfo(
            context,
            Info.APPLICATION_EMAIL,
            "support@vendor.example"
        )
        com.wellatec.jdfeedback.AppUtils.setFeedbackInfo(context, Info.DIVISION, "Ag")
        val intent: Intent = Intent(context, FeedbackActivity::class.java)
        // The context must be a BaseActivity; any other context fails this cast.
        val baseActivity: BaseActivity = context as BaseActivity
        // Both orientation flags are false when the preferred orientation is neither sensor
        // portrait nor sensor landscape.
        intent.putExtra(
            "screenOrientationLockToPortrait",
            baseActivity.getPreferredScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        )
        intent.putExtra(
            "screenOrientationLockToLandscape",
            baseActivity.getPreferredScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        baseActivity.startActivity(intent)
    }

    /**
     * Asks before leaving the app: only OK opens the browser, and cancel just closes the dialog.
     */
    fun showDealerLocatorInBrowserWithAlert(activity: Activity, link: String?, title: String?) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(activity.resources.getString(R.string.lbl_open_in_browser_confirmation))
            .setPositiveButton(R.string.lbl_ok) { _, _ ->
                // Open link in Browser
                val i: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                // The browsable category limits matches to activities that can be opened from a
                // web link.
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                activity.startActivity(i)
            }
            .setNegativeButton(R.string.label_cancel, null)
            .show()
    }

    /**
     * A new metrics object filled from the default display, the same as UIUtils.getDeviceMetrics.
     */
    fun getDeviceMetrics(context: Context): DisplayMetrics {
        val metrics: DisplayMetrics = DisplayMetrics()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    /**
     * True only when the codes differ and either the installed code is lower or the installed name
     * compares lower. Installed 1.2.0 code 12 against offered 1.3.0 code 13 gives true, and equal
     * codes give false whatever the names. Installed code 14 against offered 13 still gives true,
     * because 1.2.0 is below 1.3.0.
     */
    fun isAppUpdateAvailable(appVersionInfo: AppVersionInfo): Boolean {
        var isAppUpdateAvailable: Boolean = false
        val appVersionDetails: Array<String?>? = getCurrentVersion()
        // A null result, when the package info cannot be found, leaves the answer false.
        if (appVersionDetails != null) {
            if (appVersionDetails.size == 2) {
                if (appVersionDetails[1]!!.toInt() != appVersionInfo.versionCode) {
                    if ((((appVersionDetails[1]!!.toInt() < appVersionInfo.versionCode)
                                || compareVersionNames(
                            appVersionDetails[0]!!,
                            appVersionInfo.versionName
                        ) == -1))
                    ) isAppUpdateAvailable = true
                }
            }
        }
        return isAppUpdateAvailable
    }

    // iterate through the version number
    private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        var res: Int = 0
        val oldNumbers: Array<String> =
            oldVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val newNumbers: Array<String> =
            newVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val oldNumbersLength: Int = oldNumbers.size
        val newNumbersLength: Int = newNumbers.size
        val minLength: Int = Math.min(oldNumbersLength, newNumbersLength)
        for (i in 0..<minLength) {
            // Each part must parse as an integer; a part such as 2-beta throws
            // NumberFormatException.
            val oldVersionPart: Int = oldNumbers[i].toInt()
            val newVersionPart: Int = newNumbers[i].toInt()
            if (oldVersionPart < newVersionPart) {
                res = -1
                break
            } else if (oldVersionPart > newVersionPart) {
                res = 1
                break
            }
        }

        // If versions are the same so far, but they have different length...
        if (res.toDouble() == 0.0 && oldNumbersLength != newNumbersLength) {
            res = if (oldNumbersLength > newNumbersLength) 1 else -1
        }
        return res
    }

    /**
     * Returns the version name and the version code as strings, or null when the package info
     * cannot be found. From API 28 the long version code is used.
     */
    internal fun getCurrentVersion(): Array<String?>? {
        val c: Context = AgLogicApplication.getContext()
        val retArr: Array<String?>?

        try {
            retArr = arrayOfNulls<String>(2)
            retArr[0] = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                retArr[1] = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).longVersionCode
                    .toString()
            } else {
                retArr[1] = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode
                    .toString()
            }
        } catch (nnfe: PackageManager.NameNotFoundException) {
            return null
        }
        return retArr
    }

    fun openUrlAppItself(title: String?, link: String?, addCustomHeader: Boolean) {
        val intent: Intent = Intent(AgLogicApplication.getContext(), WebViewActivity::class.java)
        // Started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title)
        intent.putExtra(WebViewActivity.EXTRA_LINK, link)
        intent.putExtra(WebViewActivity.ADD_CUSTOM_HEADER, addCustomHeader)
        AgLogicApplication.getContext().startActivity(intent)
    }

    /**
     * When AppUtils.isContainDev accepts the application id, every "dev" in it is removed, so a
     * dev build opens the store page of the package without it.
     */
    fun openPlayStore(context: Context) {
        // Change the package to release package if the current package has some different name then actual name
        // else leave it as it is
        val appPackage: String = if (AppUtils.isContainDev(BuildConfig.APPLICATION_ID)
        ) BuildConfig.APPLICATION_ID.replace("dev", "")
        else BuildConfig.APPLICATION_ID
        // Tries the store app's market scheme first; if no activity handles it, the store's web
        // page opens instead.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackage")
                )
            )
        }
    }
}
