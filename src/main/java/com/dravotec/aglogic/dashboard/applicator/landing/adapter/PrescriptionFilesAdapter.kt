/*
 * Lists a work order's prescription attachments with a file name, a status label and a checkbox,
 * and tracks which files the user picks to transfer. Ticks are written straight into each
 * attachment's isChecked flag, so the attachment objects hold the selection. getFilesToTransfer
 * reads those flags back, and each tick tells TransferToDisplayCallback whether any file is
 * picked. updateList swaps in a new list and rebinds all rows.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachment

/**
 * Shows list of Prescription files for a given WorkOrder from the selected WorkOrder Dialog
 */

class PrescriptionFilesAdapter(
    private var attachmentFiles: List<WorkRecordAttachment>,
    private var transferToDisplayCallback: TransferToDisplayCallback
) : RecyclerView.Adapter<PrescriptionFilesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.filenameText.text = attachmentFiles[position].fileName

        // Downloading files show no status text; every other status shows its label, red when the
        // download failed and grey otherwise, and a null status shows empty text.
        if (WorkRecordAttachment.FileStatus.DOWNLOADING ==
            attachmentFiles[position].fileStatus
        ) {
            holder.statusText.visibility = View.GONE
        } else {
            holder.statusText.visibility = View.VISIBLE
            holder.statusText.text =
                attachmentFiles[position].fileStatus?.label
            if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED ==
                attachmentFiles[position].fileStatus
            ) {
                setColor(R.color.color_red, holder.statusText)
            } else {
                setColor(R.color.jdGreyColor, holder.statusText)
            }
        }

        // Only downloaded or already transferred files can be selected; every other status,
        // including null, disables the checkbox.
        when (attachmentFiles[position].fileStatus) {
            WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED -> {
                holder.checkBox.isEnabled = true
            }
            WorkRecordAttachment.FileStatus.ATTACHMENT_TRANSFERRED -> {
                holder.checkBox.isEnabled = true
            }
            else -> {
                holder.checkBox.isEnabled = false
            }
        }

        // A recycled holder still carries the previous row's listener, so it is cleared first;
        // otherwise setting isChecked below would write into that other row's attachment.
        holder.checkBox.setOnCheckedChangeListener(null)
        if (holder.checkBox.isEnabled) {
            holder.checkBox.isChecked = attachmentFiles[position].isChecked
            // Each tick updates this attachment and then re-evaluates the whole list, so the
            // transfer control follows the selection.
            holder.checkBox.setOnCheckedChangeListener { compoundButton, checked ->
                attachmentFiles[position].isChecked = checked
                isAnyAttachmentChecked()
            }
        } else {
            // Disabled rows are shown unchecked; the attachment's stored flag is not changed here.
            holder.checkBox.isChecked = false
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_select_prescription_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Resolves the colour through the application context with a new theme, so the result does not
     * depend on any activity theme.
     */
    private fun setColor(color: Int, view: TextView) {
        view.setTextColor(
            AgLogicApplication.context.resources.getColor(
                color,
                AgLogicApplication.context.resources.newTheme()
            )
        )
    }

    /**
     * Returns the attachments whose isChecked flag is set, in list order, or an empty list when
     * none are.
     */
    fun getFilesToTransfer(): List<WorkRecordAttachment> {
        val filesToTransfer: MutableList<WorkRecordAttachment> = mutableListOf()
        for (attachmentFile in attachmentFiles) {
            if (attachmentFile.isChecked) {
                filesToTransfer.add(attachmentFile)
            }
        }
        return filesToTransfer
    }

    override fun getItemCount(): Int {
        return attachmentFiles.size
    }

    /**
     * Enables transfer only when at least one attachment is checked; with none checked the
     * callback receives false.
     */
    fun isAnyAttachmentChecked() {
        val filesToTransfer: MutableList<WorkRecordAttachment> = mutableListOf()
        for (attachmentFile in attachmentFiles) {
            if (attachmentFile.isChecked) {
                filesToTransfer.add(attachmentFile)
            }
        }
        transferToDisplayCallback.setTransferEnable(filesToTransfer.isNotEmpty())
    }

    /**
     * Selection now comes from the new objects' isChecked flags, and the callback is not notified
     * until a checkbox changes.
     */
    fun updateList(rxFiles: List<WorkRecordAttachment>) {
        attachmentFiles = rxFiles
        notifyDataSetChanged()
    }

    class ViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val filenameText: TextView = row.findViewById(R.id.attachment_name)
        val statusText: TextView = row.findViewById(R.id.attachment_status_text)
        val checkBox: CheckBox = row.findViewById(R.id.attachment_checkbox)
    }

    /**
     * Receives true when at least one attachment is checked and false when none are.
     */
    interface TransferToDisplayCallback {
        fun setTransferEnable(enable: Boolean)
    }
}
