/*
 * Closes the update-warning dialog on either of its two actions, and on the log-in action opens
 * the store details page for this app by an ACTION_VIEW intent. The package id in that page is the
 * app's package name, with every "dev" removed from it when AppUtils.isContainDev returns true for
 * the fixed package string.
 */
package com.dravotec.aglogic

import android.content.Intent
import android.net.Uri

import com.dravotec.aglogic.ui.UpdateNotificationWarningDialog
import com.dravotec.aglogic.utils.AppUtils

class BaseActivityUpdateNotificationCallbacks(
    private val dialog: UpdateNotificationWarningDialog,
    private val activity: BaseActivity
) : UpdateNotificationWarningDialog.Callbacks {
    override fun onCancelActionSelected() {
        // Cancel only closes the dialog and starts nothing.
        dialog.dismiss()
    }

    override fun onLogInActionSelected() {
        dialog.dismiss()

        // Kotlin's String.replace removes every occurrence of "dev", not only a suffix.
        if (AppUtils.isContainDev("com.dravotec.aglogic")) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName.replace("dev", ""))
                )
            )
        } else {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName)
                )
            )
        }
    }
}
