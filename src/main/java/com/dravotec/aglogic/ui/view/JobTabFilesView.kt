/*
 * Shows a work record's PDF and prescription attachments in a list, with a radio group to switch
 * between the two kinds and a status banner for downloads. The constructor inflates the layout,
 * stores the record and calls refreshRecord, which reloads it from the database and works out the
 * banner from the attachment statuses. When attached to a window, the radio listener is set and
 * the first button is checked, which builds the matching adapter. The get-files button marks
 * attachments as downloading, reloads and re-lists, tells the host through Callbacks and starts
 * the download. The transfer button passes the ids of the selected prescription attachments to the
 * host.
 */
package com.dravotec.aglogic.ui.view

import viewutils.ViewUtils
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import rum.RumLoggerProvider
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.attachments.WorkRecordAttachment.FileStatus
import com.dravotec.aglogic.attachments.WorkRecordAttachment.FileType
import com.dravotec.aglogic.dashboard.applicator.landing.adapter.PrescriptionFilesAdapter
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.pdf.PDFFileAdapter
import com.dravotec.aglogic.utils.WorkOrderManager
import network.NetworkUtils

import java.io.File


/**
 * Custom view to display the list of PDF files and Rx files associated to the job in seperate tab.
 */
class JobTabFilesView(
    context: Context,
    workRecord: WorkRecord,
    private val callbacks: Callbacks
) : LinearLayout(context), PDFFileAdapter.ItemClickListener, View.OnClickListener, PrescriptionFilesAdapter.TransferToDisplayCallback {


    private lateinit var radioGroup: RadioGroup
    private lateinit var recyclerView: RecyclerView
    private lateinit var messageView: View
    private lateinit var progressBar: ProgressBar
    private lateinit var getFilesButton: Button
    private lateinit var filesTransferBtn: Button
    private lateinit var message: TextView
    private lateinit var noAttachmentView: TextView
    private lateinit var record: WorkRecord
    /**
     * Set by refreshRecord from the work order's hasAttachments(); when true, both tabs show their
     * not-available text instead of a list.
     */
    private var isWithoutAttachments = false

    // Initialize download failure message with default string resource
    private var downloadFailureMessage = R.string.file_tab_prescription_pdf_update_failed

    /**
     * Holds the result of getFileTabPanelStatus: first is true if any attachment failed to
     * download, third is true if any is downloading, and second is always returned as false.
     */
    private var showDownloadStatusAndActionButtons =
        Triple(first = false, second = false, third = false)

    /**
     * onCheckedChangeListener to listen the radio button listener and display the corresponding
     * files.
     */
    private val onCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group: RadioGroup, i: Int ->
            onRadioGroupCheckedChanged(group, i)
        }

    companion object {
        private const val TAG = "JobTabFilesView"
    }

    /**
     * Update the RecyclerView adapter for the current record.
     */
    private fun updateAdapter() {
        // If the context is not an Activity, the list is left unchanged; otherwise the swap runs
        // on the UI thread.
        val activity: Activity = context as? Activity ?: return
        activity.runOnUiThread(Runnable {
            // Only the adapter that is installed now is refreshed, from the current record; if no
            // tab has been shown yet, nothing happens.
            if (recyclerView.adapter is PDFFileAdapter) {
                (recyclerView.adapter as PDFFileAdapter).updateList(fetchPDFFiles())
            } else if (recyclerView.adapter is PrescriptionFilesAdapter) {
                (recyclerView.adapter as PrescriptionFilesAdapter).updateList(fetchRXFiles())
            }
        })
    }


    /**
     * To get the PDF file list.
     *
     * @return the list of PDF files.
     */
    private fun fetchPDFFiles(): List<WorkRecordAttachment> {
        // Reads the current record each time, so after refreshRecord the list reflects the
        // database copy; the attachment order is kept.
        return record.workOrder.workRecordAttachments.filter { file ->
            file.fileType == FileType.PDF
        }
    }

    /**
     * To get the RX file list.
     *
     * @return the list of Prescription (RX) files.
     */
    private fun fetchRXFiles(): List<WorkRecordAttachment> {
        return record.workOrder.workRecordAttachments.filter { file ->
            file.fileType == FileType.PRESCRIPTION
        }
    }

    /**
     * Analyze the status of file list and initialize the respective boolean values.
     *
     * @param files list of files (PDF/RX)
     * @return a triple with download failed status, common failure flag, and downloading status.
     */
    private fun getFileTabPanelStatus(files: List<WorkRecordAttachment>): Triple<Boolean, Boolean, Boolean> {
        // The two type flags only choose the failure text; anyDownloadFailed and anyDownloading go
        // into the returned Triple.
        var anyPrescriptionFailed = false
        var anyPdfFailed = false
        var anyDownloading = false
        var anyDownloadFailed = false

        // Statuses other than failed and downloading leave every flag unchanged. Example: one
        // failed prescription plus one downloading PDF gives (true, false, true) and the
        // prescription-failed text.
        files.forEach { file ->
            when (file.fileStatus) {
                FileStatus.ATTACHMENT_DOWNLOAD_FAILED -> {
                    anyDownloadFailed = true
                    if (file.fileType == FileType.PRESCRIPTION) {
                        anyPrescriptionFailed = true
                    } else {
                        // Any failed attachment that is not a prescription counts as a PDF
                        // failure.
                        anyPdfFailed = true
                    }
                }

                FileStatus.DOWNLOADING -> anyDownloading = true
                else -> {
                    // No action required
                }
            }
        }

        // Side effect: this field is read later by the banner code in
        // showDownloadStatusAndActionButtons, and only in its failure branch.
        downloadFailureMessage = when {
            anyPrescriptionFailed && anyPdfFailed -> R.string.file_tab_prescription_pdf_update_failed
            anyPrescriptionFailed -> R.string.file_tab_prescription_update_failed
            anyPdfFailed -> R.string.file_tab_pdf_update_failed
            else -> R.string.file_tab_updating
        }

        return Triple(anyDownloadFailed, false, anyDownloading)
    }

    /**
     * To initialize the View
     *
     * @param context Activity context.
     */
    private fun initViews(context: Context) {
        // Inflating with attachToRoot true adds the layout's children under this LinearLayout, so
        // the lookups below search this view.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.include_file_tab,
            this,
            true
        )
        radioGroup = view.findViewById(R.id.file_type_radio_group)
        recyclerView = view.findViewById(R.id.recycler_view)
        messageView = view.findViewById(R.id.message_view)
        progressBar = view.findViewById(R.id.progress_bar)
        getFilesButton = view.findViewById(R.id.get_files)
        recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(divider)
        message = view.findViewById(R.id.message)
        noAttachmentView = view.findViewById(R.id.tv_no_attachments_available)
        filesTransferBtn = view.findViewById(R.id.transfer_prescription)
        getFilesButton.setOnClickListener(this)
        filesTransferBtn.setOnClickListener(this)
        // The transfer button starts at half opacity; setTransferEnable later sets both its
        // opacity and its enabled state.
        filesTransferBtn.alpha = 0.5f
    }

    /**
     * Handles the radio group checked change .
     *
     * @param radioGroup the radio group
     * @param i          the checked Id.
     */
    private fun onRadioGroupCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Acts only when the button with the reported id is the one that is checked.
        val radioButton = radioGroup.findViewById<RadioButton>(i)
        if (radioButton.isChecked) {
            onSelectFileType(i)
        }
    }

    /**
     * Perform action based on the selected radio button text.
     *
     * @param selectedRadioButtonId type of radio button seleted.
     */
    private fun onSelectFileType(selectedRadioButtonId: Int) {
        // Any other id, such as when no button is checked, leaves the list as it is.
        when (selectedRadioButtonId) {
            R.id.pdf -> showPDFFiles()
            R.id.prescription_maps -> showRXFiles()
        }
    }

    /**
     * Opens the PDF file with external app.
     *
     * @param file - File
     */
    private fun openPDFFile(file: File) {
        // The content URI uses the authority packageName + ".provider"; FileProvider throws
        // IllegalArgumentException if no provider with that authority covers the file's directory.
        val path = FileProvider.getUriForFile(
            AgLogicApplication.context,
            AgLogicApplication.context.packageName + ".provider", file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(path, "application/pdf")
        // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the chosen
        // app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intentChooser =
            Intent.createChooser(intent, context.getString(R.string.open_file_through_alert))
        // If no activity can take the chooser intent, a toast is shown instead of letting the
        // exception escape.
        try {
            context.startActivity(intentChooser)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(R.string.no_app_found_to_view_pdf_files),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Order without both PDF and RX.
     */
    private fun orderWithoutRXAndPDF() {
        // Hides the list and the status banner; the not-available text comes from the tab
        // selection.
        ViewUtils.setVisibility(View.GONE, recyclerView, messageView)
    }

    /**
     * Determine from the attachment statuses of the current record which UI elements to apply.
     */
    private fun showDownloadStatusAndActionButtons() {
        // The status is computed at once on the caller's thread, but the widgets are changed only
        // in the posted runnable below.
        showDownloadStatusAndActionButtons = getFileTabPanelStatus(record.workOrder.workRecordAttachments)

        message.post(Runnable {
            val activity = context as? Activity
            activity?.runOnUiThread(Runnable {
                when {
                    // Downloading takes priority: with both a failure and a download in progress,
                    // the wait text and progress bar are shown and the get-files button stays
                    // disabled.
                    showDownloadStatusAndActionButtons.third -> {
                        message.setText(R.string.message_please_wait_updating_file)
                        ViewUtils.setVisible(true, messageView, progressBar)
                        getFilesButton.alpha = 0.5f
                        getFilesButton.isEnabled = false
                    }

                    // Failure with nothing downloading: the failure text and an enabled get-files
                    // button are shown so the user can retry.
                    showDownloadStatusAndActionButtons.first -> {
                        message.setText(downloadFailureMessage)
                        ViewUtils.setVisible(true, messageView, getFilesButton)
                        ViewUtils.setVisibility(View.GONE, progressBar)
                        // Update button  view enable/disable only.
                        getFilesButton.alpha = 1f
                        getFilesButton.isEnabled = true
                    }

                    else -> {
                        ViewUtils.setVisibility(View.GONE, messageView)
                    }
                }
            })
        })

    }

    /**
     * Shared by both tabs for an empty type and for an order without attachments; hides the list
     * and shows the given text.
     */
    private fun showFileNotAvailableView(message: Int) {
        noAttachmentView.setText(message)
        ViewUtils.setVisibility(View.GONE, recyclerView)
        ViewUtils.setVisible(true, noAttachmentView)
    }

    /**
     * To show PDF files.
     */
    private fun showPDFFiles() {
        RumLoggerProvider.logger.startView("PDFFiles", "PDFFiles", emptyMap())
        // Transfer applies only to prescriptions, so the button is hidden on the PDF tab.
        ViewUtils.setVisibility(View.GONE, filesTransferBtn)
        if (!isWithoutAttachments) {
            val files: List<WorkRecordAttachment> = fetchPDFFiles()
            val showRecyclerView = files.isNotEmpty()
            if (showRecyclerView) {
                ViewUtils.setVisible(true, recyclerView)
                ViewUtils.setVisibility(View.GONE, noAttachmentView)
                // A new adapter is built on each selection; its item clicks come back to
                // onItemClick.
                val adapter = PDFFileAdapter(this, files)
                recyclerView.adapter = adapter
            } else {
                showFileNotAvailableView(R.string.pdf_not_available)
            }
        } else {
            showFileNotAvailableView(R.string.pdf_not_available)
        }
    }

    /**
     * To show Rx Files
     */
    private fun showRXFiles() {
        RumLoggerProvider.logger.startView("RXFiles", "RXFiles", emptyMap())
        // Shown on the prescription tab; whether it is enabled is left to setTransferEnable.
        ViewUtils.setVisible(true, filesTransferBtn)
        if (!isWithoutAttachments) {
            val files: List<WorkRecordAttachment> = fetchRXFiles()
            val showRecyclerView = files.isNotEmpty()
            if (showRecyclerView) {
                ViewUtils.setVisibility(View.GONE, noAttachmentView)
                ViewUtils.setVisible(true, recyclerView)
                val adapter =
                    PrescriptionFilesAdapter(files, this)
                // The adapter gets this view as its TransferToDisplayCallback, so it can call
                // setTransferEnable.
                recyclerView.adapter = adapter
                adapter.isAnyAttachmentChecked()
            } else {
                showFileNotAvailableView(R.string.prescription_maps_not_available)
            }
        } else {
            showFileNotAvailableView(R.string.prescription_maps_not_available)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set before checking the first child, so that check runs
        // onRadioGroupCheckedChanged and shows that tab.
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener)
        (radioGroup.getChildAt(0) as RadioButton).isChecked = true
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.transfer_prescription -> {
                // Does nothing unless the prescription tab's adapter is installed.
                if (recyclerView.adapter is PrescriptionFilesAdapter) {
                    val adapter = recyclerView.adapter as PrescriptionFilesAdapter
                    val attachments = adapter.getFilesToTransfer()

                    if (attachments.isNotEmpty()) {
                        // Attachments with a null id are dropped, so three selected files with one
                        // missing id send two ids.
                        val ids = attachments.mapNotNull { it.attachmentId }.toTypedArray()
                        callbacks.onPrescriptionTransferRequested(ids, record.id)
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.no_documents_selected),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // The order matters: the database is set to DOWNLOADING first, so the reload shows the
            // wait banner and disables this button before the host is told and the download
            // starts.
            R.id.get_files -> {
                if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
                    // Update the status of the record's attachments to DOWNLOADING.
                    AgLogicDatabase.getInstance(AgLogicApplication.context)
                        .updateWorkRecordAttachmentStatusToDownloading(record.id)

                    refreshRecord()
                    updateAdapter()

                    // These are the ids of every prescription attachment on the record, not just
                    // the selected ones.
                    val ids = fetchRXFiles().mapNotNull { it.attachmentId }.toTypedArray()
                    callbacks.onPrescriptionDownloadRequested(ids, record.id)

                    WorkOrderManager.getInstance().startDownloadingAttachments(record)
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.connected_to_vpn_notification),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Only downloaded attachments open; the file is found at localStoragePath/fileName, and any
     * other status gets a please-wait toast.
     */
    override fun onItemClick(file: WorkRecordAttachment) {
        if (FileStatus.ATTACHMENT_DOWNLOADED == file.fileStatus) {
            openPDFFile(
                File(
                    file.localStoragePath,
                    file.fileName
                )
            )
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.please_wait_message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The onResume method called, when network available.
     */
    fun onNetworkResume() {
        // Reloads the record and re-lists the shown tab, as the get-files action does.
        refreshRecord()
        updateAdapter()
    }

    /**
     * To show the selected files in its recycler view.
     */
    fun onResume() {
        // Rebuilds the adapter for whichever radio button is checked, so the tab picked last is
        // shown with fresh data.
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        // Keep the last selected tab.
        onSelectFileType(radioGroup.checkedRadioButtonId)
    }

    /**
     * To update the work record with latest data from database
     */
    fun refreshRecord() {
        record.id
        // Replaces the held record with the database copy that has the same id; everything else in
        // this class reads from it.
        record =
            AgLogicDatabase.getInstance(context).retrieveWorkRecord(record.id)
        record.isWorkOrderNull ?: return
        // Decides between hiding the list and banner or working out the download banner from the
        // attachment statuses.
        isWithoutAttachments = !record.workOrder.hasAttachments()
        if (isWithoutAttachments) {
            orderWithoutRXAndPDF()
        } else {
            showDownloadStatusAndActionButtons()
        }
    }

    /**
     * To enable/desiable the transfer prescription button
     *
     * @param enableTransferButton whether transfer buttion enable.
     */
    override fun setTransferEnable(enableTransferButton: Boolean) {
        // Called through PrescriptionFilesAdapter.TransferToDisplayCallback; disabled means half
        // opacity and no clicks.
        if (enableTransferButton) {
            filesTransferBtn.alpha = 1f
            filesTransferBtn.isEnabled = true
        } else {
            filesTransferBtn.alpha = 0.5f
            filesTransferBtn.isEnabled = false
        }
    }

    /**
     * initViews must run first, because refreshRecord touches the lateinit views and would throw
     * if they were not yet assigned.
     */
    init {
        initViews(context)
        record = workRecord
        refreshRecord()
    }

    /**
     * Allows us to pass data from the JobTabFilesView up through the activity
     */
    interface Callbacks {
        /**
         * Sent from the get-files action with the ids of all prescription attachments, before the
         * download starts.
         */
        fun onPrescriptionDownloadRequested(
            prescriptionIds: Array<String>,
            recordId: String?
        )

        /**
         * Sent from the transfer button with the ids of the selected prescription attachments;
         * never called with an empty array.
         */
        fun onPrescriptionTransferRequested(
            prescriptionIds: Array<String>,
            recordId: String?
        )
    }
}
