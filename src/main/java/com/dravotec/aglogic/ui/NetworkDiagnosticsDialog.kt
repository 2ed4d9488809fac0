/*
 * Shows a diagnostics dialog with the connection state and the number of pending GPS, status and
 * as-applied posts, each with a retry button. GetDiagnosticQueueData reads the counts off the main
 * thread and then writes them to the views on the main looper. Each request-completed callback
 * reruns that refresh, so the numbers follow the queues as they drain. While started, the dialog
 * listens to ProRunDataSyncManager when the ops-center preference is set and to
 * SerialNetworkRequestManager otherwise, and the same preference chooses how GPS retries are sent.
 * The views are bound in onCreateDialog, which must happen before any refresh writes to them.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import androidx.lifecycle.viewmodel.CreationExtras

class NetworkDiagnosticsDialog : BaseDialogFragment(),
    SerialNetworkRequestManager.OnRequestCompletedListener {

    private lateinit var networkStatus: TextView
    private lateinit var networkStatusImg: ImageView
    private lateinit var gpsQueueCount: TextView
    private lateinit var statusQueueCount: TextView
    private lateinit var gpsRetryBtn: Button
    private lateinit var statusRetryBtn: Button
    private lateinit var asAppliedQueueCount: TextView
    private lateinit var asAppliedRetryBtn: Button
    private lateinit var gpsDiagnosticsBtn: Button

    /**
     * Selects which pending queue retryRequests drains; each value matches one retry button.
     */
    enum class QueueType {
        GPS, STATUS, AS_APPLIED
    }

    /**
     * Does nothing once the fragment is detached, since each retry call needs the activity as
     * context. GPS is sent through the SNS path when the ops-center preference is set and through
     * plain posts otherwise; AS_APPLIED falls to the else branch and retries attachment posts.
     */
    fun retryRequests(type: QueueType) {
        val ctx = activity
        if (ctx != null) {
            when (type) {
                QueueType.GPS -> if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    WorkOrderManager.retryPendingAssetLocationToSNS(ctx)
                } else {
                    WorkOrderManager.retryPendingAssetLocationPosts(ctx)
                }

                QueueType.STATUS -> WorkOrderManager.retryPendingAssetStatusPosts(ctx)
                else -> WorkOrderManager.retryPendingAttachmentPosts(ctx)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, android.R.style.Theme_Holo))

        val inflater = requireActivity().layoutInflater
        val contentView = inflater.inflate(R.layout.dialog_network_diagnostics, null) as View

        val title = contentView.findViewById<TextView>(R.id.title)
        title.text = requireActivity().getText(R.string.msg_network_diagnostics_title)

        networkStatus = contentView.findViewById(R.id.network_status)
        networkStatusImg = contentView.findViewById(R.id.network_status_image)

        gpsQueueCount = contentView.findViewById(R.id.gps_queue_count)
        statusQueueCount = contentView.findViewById(R.id.status_queue_count)

        val asAppliedQueueContainer =
            contentView.findViewById<RelativeLayout>(R.id.as_applied_queue_container)

        // When the preference hides the as-applied section, its count and button are still bound
        // and refreshed, only not shown.
        val showAsAppliedQueue = PreferencesUtils.canShowAsAppliedDignosticSection()

        asAppliedQueueContainer.visibility = if (showAsAppliedQueue) View.VISIBLE else View.GONE

        asAppliedQueueCount = contentView.findViewById(R.id.as_applied_queue_count)
        gpsRetryBtn = contentView.findViewById(R.id.gps_retry)
        gpsRetryBtn.setOnClickListener { v -> retryRequests(QueueType.GPS) }

        gpsDiagnosticsBtn = contentView.findViewById(R.id.gps_diagnostics)
        // The dialog is dismissed before the GPS diagnostics activity starts, so it does not
        // remain over the new screen.
        gpsDiagnosticsBtn.setOnClickListener { v ->
            val subIntent =
                Intent(requireActivity().applicationContext, GPSDiagnosticsActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            dismiss()
            startActivity(subIntent)
        }

        ViewUtils.setVisible(true, gpsDiagnosticsBtn)

        statusRetryBtn = contentView.findViewById(R.id.status_retry)
        statusRetryBtn.setOnClickListener { v -> retryRequests(QueueType.STATUS) }

        asAppliedRetryBtn = contentView.findViewById(R.id.as_applied_retry)
        asAppliedRetryBtn.setOnClickListener { v -> retryRequests(QueueType.AS_APPLIED) }

        builder.setView(contentView)

        builder.setPositiveButton(
            requireActivity().getText(R.string.action_positive_caption)
        ) { dialog, which -> dismiss() }

        // Without arguments isConnected stays null and the status views keep their layout
        // defaults; with arguments, a missing key counts as connected.
        val args = getArguments()
        var isConnected: Boolean? = null
        if (args != null) {
            isConnected = args.getBoolean(ARG_CONNECTION_STATUS, true)
        }

        // Counts load asynchronously, so the dialog opens with the layout's placeholder text and
        // fills in when the background read finishes.
        updateContents()

        if (isConnected != null) {
            updateConnectionStatus(isConnected)
        }

        return builder.create()
    }

    private fun updateContents() {
        // Only refresh while the dialog is still attached to an activity
        if (activity != null && isAdded) {
            GetDiagnosticQueueData().execute()
        }
    }

    /**
     * Each instance does one read on its own single-thread executor and is then discarded; every
     * refresh makes a new one, so overlapping refreshes may finish in any order and the last to
     * post sets the views.
     */
    open inner class GetDiagnosticQueueData {
        var gpsCount: Int = 0
        var statusCount: Int = 0
        var asAppliedCount: Int = 0
        var fieldAssessmentCount: Int = 0
        private val executors: ExecutorService
        var context: Context?

        init {
            // Captures the activity at construction, and the background read uses this reference
            // even if the fragment detaches meanwhile; onPostExecute checks attachment again
            // before touching views.
            this.context = activity
            this.executors = Executors.newSingleThreadExecutor()
        }

        /**
         * Runs on the executor thread, so it only reads queue sizes and must not touch views.
         */
        fun doInBackground() {
            this.gpsCount = WorkOrderManager.getNumPendingAssetLocationPosts(this.context)
            this.statusCount = WorkOrderManager.getNumPendingAssetStatusPosts(this.context)
            this.asAppliedCount = WorkOrderManager.getNumPendingAttachmentPosts(this.context)
            this.fieldAssessmentCount =
                WorkOrderManager.getNumPendingFieldAssessmentPosts(this.context)
        }

        /**
         * Runs on the main looper; the attachment check covers the dialog having closed while the
         * counts were read. A retry button is enabled only when its queue is non-empty.
         */
        fun onPostExecute() {
            if (activity != null && isAdded) {
                gpsQueueCount.text = String.format(
                    getString(R.string.as_applied_count),
                    gpsCount
                )
                gpsRetryBtn.isEnabled = gpsCount > 0

                // The status row shows status and field-assessment posts together. For example, 3
                // status plus 2 assessments shows 5 and enables the button.
                statusQueueCount.text = String.format(
                    getString(R.string.as_applied_count),
                    ( this.statusCount +  this.fieldAssessmentCount )
                )
                statusRetryBtn.isEnabled = (this.statusCount + this.fieldAssessmentCount)> 0

                asAppliedQueueCount.text = String.format(
                    getString(com.dravotec.aglogic.R.string.as_applied_count),
                    asAppliedCount
                )
                asAppliedRetryBtn.isEnabled = asAppliedCount > 0
            }
        }

        /**
         * Calling shutdown right after submitting lets the queued read finish but then stops the
         * thread, so the executor serves exactly one task.
         */
        fun execute() {
            executors.execute {
                doInBackground()
                Handler(Looper.getMainLooper()).post { onPostExecute() }
            }
            executors.shutdown()
        }
    }

    /**
     * Fired by whichever manager onStart registered with; any finished request, successful or not,
     * triggers a fresh count.
     */
    override fun onRequestCompleted(post: AgLogicPost<*>?, success: Boolean) {
        updateContents()
    }

    /**
     * View models created through this fragment receive no creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onStart() {
        super.onStart()

        // Starts the sync manager if needed, with a callback that ignores connection failures,
        // then registers; the listener stays registered only between onStart and onStop.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            if (!ProRunDataSyncManager.isInitialized()) {
                ProRunDataSyncManager.initIfNotStarted(object : SNSManagerCallBacks {
                    override fun onConnectionFailed(error: SNS_ERROR) {
                        //No-op
                    }
                })
            }
            ProRunDataSyncManager.registerOnRequestCompletedListener(this)
        } else {
            SerialNetworkRequestManager.getInstance().registerOnRequestCompletedListener(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // Uses the same preference test as onStart to pick which manager to unregister from.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            ProRunDataSyncManager.unregisterOnRequestCompletedListener(this)
        } else {
            SerialNetworkRequestManager.getInstance().unregisterOnRequestCompletedListener(this)
        }
    }

    /**
     * May be called from any thread; the view update is moved onto the UI thread and skipped if
     * the fragment is no longer attached.
     */
    fun updateConnectionStatus(isConnected: Boolean) {
        if (activity != null && isAdded) {
            activity?.runOnUiThread({
                networkStatus.setText(
                    if (isConnected) R.string.msg_network_connected else R.string.msg_network_disconnected
                )
                networkStatusImg.setImageResource(
                    if (isConnected) R.drawable.ic_network_connected else R.drawable.ic_network_disconnected
                )
            })
        }
    }

    companion object {
        /**
         * Bundle key read in onCreateDialog for the initial connection state.
         */
        const val ARG_CONNECTION_STATUS: String = "arg.connection_status"
    }
}
