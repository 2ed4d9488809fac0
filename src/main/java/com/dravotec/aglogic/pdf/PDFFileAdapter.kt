/*
 * Shows work record attachments in a RecyclerView, one row per file with its name and an optional
 * status line. Taps on a row pass that row's attachment to the ItemClickListener. updateList
 * replaces the whole list and redraws every row.
 */
package com.dravotec.aglogic.pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachment

class PDFFileAdapter(
    private val itemClickListener: ItemClickListener,
    private var pdfFiles: List<WorkRecordAttachment>
) : RecyclerView.Adapter<PDFFileAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.filenameText.text = pdfFiles[position].fileName
        // The lambda reads pdfFiles[position] at tap time, so it indexes whichever list is current
        // then.
        holder.itemView.setOnClickListener { itemClickListener.onItemClick(pdfFiles[position]) }

        // Both views are hidden first because a recycled holder may still show another row's
        // status; the checkbox is never shown.
        holder.checkBox.visibility = View.GONE
        holder.statusText.visibility = View.GONE
        // Downloaded files show a fixed string in Charcoal65, failed downloads show the status
        // label in Watch, and any other status leaves the status line hidden.
        if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED == pdfFiles[position].fileStatus) {
            holder.statusText.visibility = View.VISIBLE
            setColor(R.color.Charcoal65, holder.statusText)
            holder.statusText.text =
                AgLogicApplication.context.getText(R.string.job_detail_download_pdf_status)
        } else if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED == pdfFiles[position].fileStatus) {
            holder.statusText.visibility = View.VISIBLE
            holder.statusText.text = pdfFiles[position].fileStatus?.label
            setColor(R.color.Watch, holder.statusText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.imagefile_item_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The colour is resolved against a new, empty theme from the application resources, not the
     * theme of the view's own context.
     */
    private fun setColor(colorId: Int, statusTextView: TextView) {
        statusTextView.setTextColor(
            AgLogicApplication.context.resources.getColor(
                colorId,
                AgLogicApplication.context.resources.newTheme()
            )
        )
    }

    override fun getItemCount(): Int {
        return pdfFiles.size
    }

    fun updateList(pdfFiles: List<WorkRecordAttachment>) {
        this.pdfFiles = pdfFiles
        // The whole list is invalidated, so every row rebinds and individual changes are not
        // animated.
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClick(item: WorkRecordAttachment)
    }

    /**
     * Each view is looked up once per holder and reused on every bind.
     */
    class ViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val checkBox: CheckBox = row.findViewById<CheckBox>(R.id.pdfselect)
        val filenameText: TextView = row.findViewById<TextView>(R.id.pdffilename)
        val statusText: TextView = row.findViewById<TextView>(R.id.pdffilestatus)
    }
}
