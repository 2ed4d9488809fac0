/*
 * Lists work record attachments, each with its file name, a status label and a checkbox that
 * selects the file for transfer. Binding derives the label's visibility and colour, and whether
 * the checkbox is enabled, from each attachment's status. Checking a box writes the flag back into
 * the attachment object, then reports through the callback whether any file is now selected.
 * getFilesToTransfer collects the checked attachments, and updateList swaps in a new list and
 * redraws every row.
 */
package com.dravotec.aglogic.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachment

class PrescriptionFilesAdapter(
    private var attachmentFiles: List<WorkRecordAttachment>,
    private var transferToDisplayCallback: TransferToDisplayCallback
) :
    RecyclerView.Adapter<PrescriptionFilesAdapter.ViewHolder>() {

    /**
     * Resolves the colour resource against a fresh theme built from the application resources, not
     * against the row's own context.
     */
    private fun setColor(colorId: Int, view: TextView) {
        view.setTextColor(
            AgLogicApplication.context.resources.getColor(
                colorId,
                AgLogicApplication.context.resources.newTheme()
            )
        )
    }

    class ViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val filenameText: TextView = row.findViewById<View>(R.id.filename_text) as TextView
        val statusText: TextView = row.findViewById<View>(R.id.status) as TextView
        val checkBox: CheckBox = row.findViewById<View>(R.id.checkbox) as CheckBox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.files_list_item, parent, false)
        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.filenameText.text = attachmentFiles[position].fileName
        // The status line is hidden while a file is downloading. For any other status it shows the
        // label, in red for a failed download and in black otherwise.
        if (WorkRecordAttachment.FileStatus.DOWNLOADING == attachmentFiles[position].fileStatus) {
            holder.statusText.visibility = View.GONE
        } else {
            holder.statusText.visibility = View.VISIBLE
            holder.statusText.text = attachmentFiles[position].fileStatus?.label
            if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED == attachmentFiles[position].fileStatus) {
                setColor(R.color.redText, holder.statusText)
            } else {
                setColor(R.color.black, holder.statusText)
            }
        }
        // Only downloaded or already transferred files can be selected. Every other status,
        // including null, disables the box.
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

        // to handle on call back change
        holder.checkBox.setOnCheckedChangeListener(null)
        // The listener was cleared just before this, so restoring isChecked from the model during
        // rebinding cannot fire the previous row's listener.
        if (holder.checkBox.isEnabled) {
            holder.checkBox.isChecked = attachmentFiles[position].isChecked
            // The attachment is read from the list when the user taps, not captured at bind time.
            // After storing the flag, the transfer callback is refreshed.
            holder.checkBox.setOnCheckedChangeListener { _buttonView, isChecked ->
                val attachment = attachmentFiles[position]
                attachment.isChecked = isChecked
                isAnyAttachmentChecked()
            }
        } else {
            // A disabled box is always shown unchecked, with no listener attached.
            holder.checkBox.isChecked = false
        }
    }

    override fun getItemCount(): Int {
        return attachmentFiles.size
    }

    /**
     * Walks the current list in order and returns a new list of the checked attachments, which is
     * empty when none are checked.
     */
    fun getFilesToTransfer(): List<WorkRecordAttachment> {
        val transferFiles = ArrayList<WorkRecordAttachment>()
        for (file in attachmentFiles) {
            if (file.isChecked) {
                transferFiles.add(file)
            }
        }
        return transferFiles
    }

    fun isAnyAttachmentChecked() {
        // Enables transfer when at least one file is checked and disables it otherwise.
        transferToDisplayCallback.setTransferEnable(getFilesToTransfer().isNotEmpty())
    }

    fun updateList(rxFiles: List<WorkRecordAttachment>) {
        // Keeps the given list reference, and the checked flags travel with the attachment objects
        // themselves.
        attachmentFiles = rxFiles
        notifyDataSetChanged()
    }

    /**
     * Implemented by the owner to toggle its transfer control. It is called after every change the
     * user makes to a checkbox.
     */
    interface TransferToDisplayCallback {
        fun setTransferEnable(enable: Boolean)
    }
}
