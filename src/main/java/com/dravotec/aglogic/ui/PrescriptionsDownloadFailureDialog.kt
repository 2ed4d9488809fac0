/*
 * Shows an alert that tells the user a recommendations refresh failed, with Cancel and Retry
 * buttons; Retry forwards to the host activity's Callbacks.onRetryAction. Between onStart and
 * onStop the dialog listens to NetworkCallbackManager, and each change in availability
 * re-evaluates whether Retry is enabled, using NetworkUtils.isNetworkAvailable. The Retry button
 * reference is captured only in onResume, so enablement updates depend on onResume having run
 * after the dialog's buttons exist. onAttach checks the host activity first, and the Retry
 * handler's cast relies on that check.
 */
package com.dravotec.aglogic.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager
import network.NetworkUtils

class PrescriptionsDownloadFailureDialog : BaseDialogFragment(), NetworkCallbackManager.NetworkChangeListener {
    interface Callbacks {
        fun onRetryAction()
    }

    private lateinit var networkCallbackManager: NetworkCallbackManager

    private lateinit var mRetryButton: Button

    private fun initDialog(activity: Activity?): AlertDialog {
        val builder = getBuilder()
        // A null listener still closes the dialog when Cancel is pressed, because AlertDialog
        // buttons dismiss by default.
        builder.setNegativeButton(R.string.cancel, null)
        builder.setPositiveButton(R.string.retry) { _, _ ->
            val callbacks = activity as Callbacks?
            callbacks?.onRetryAction()
        }
        val content = LayoutInflater.from(activity).inflate(R.layout.message_dialog, null)
        (content.findViewById<View>(R.id.text_title) as TextView).setText(R.string.id_refresh_recommendations_failure_title)
        (content.findViewById<View>(R.id.text_message) as TextView).setText(R.string.id_api_failure_msg)
        (content.findViewById<View>(R.id.image_message_icon) as ImageView).setImageResource(R.drawable.ic_account_error)
        builder.setView(content)
        val alertDialog = builder.create()
        // Touches outside the dialog do not close it, so the user has to choose one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    private fun handleConnectivityChange() {
        updateRetryButtonEnablement(context)
    }

    private fun registerNetworkMonitoring() {
        // NetworkCallbackManager is an object, so this field always holds the one shared instance,
        // and this dialog registers itself as a listener on it.
        networkCallbackManager = NetworkCallbackManager
        networkCallbackManager.startMonitoring(this)
    }

    private fun stopNetworkMonitoring() {
        networkCallbackManager.stopMonitoring(this)
    }

    private fun updateRetryButtonEnablement(context: Context?) {
        // Retry is enabled only while a network is reported, so a retry cannot be started while
        // offline.
        mRetryButton.isEnabled = NetworkUtils.isNetworkAvailable(context)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails immediately if there is no activity or it does not implement Callbacks,
        // and the message names both classes.
        if (activity == null || !Callbacks::class.java.isAssignableFrom(activity!!.javaClass)) {
            val what = String.format("Activity %s must implement %s", activity?.javaClass?.name, Callbacks::class.java.name)
            throw IllegalArgumentException(what)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return initDialog(activity)
    }

    override fun onNetworkAvailable() {
        handleConnectivityChange()
    }

    override fun onNetworkUnavailable() {
        handleConnectivityChange()
    }

    override fun onResume() {
        super.onResume()
        val retryButton = getButton(AlertDialog.BUTTON_POSITIVE)
        // If getButton returns null, the previously stored button is kept, so the lateinit field
        // must already be set by an earlier resume.
        if (retryButton != null) mRetryButton = retryButton
        updateRetryButtonEnablement(activity)
    }

    override fun onStart() {
        super.onStart()
        // Monitoring is paired with onStop, so the listener is registered only while the dialog is
        // started.
        registerNetworkMonitoring()
    }

    override fun onStop() {
        super.onStop()
        stopNetworkMonitoring()
    }

    companion object {
        const val TAG = "PrescriptionsDownloadFailureDialog"

        @JvmStatic
        fun newInstance(): PrescriptionsDownloadFailureDialog {
            val instance = PrescriptionsDownloadFailureDialog()
            return instance
        }
    }
}
