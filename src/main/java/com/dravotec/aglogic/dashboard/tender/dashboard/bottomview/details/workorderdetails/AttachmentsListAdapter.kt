/*
 * Lists a work record's attachments as rows with a file name and a status view: a done icon, a
 * retry icon, or a progress bar while downloading. Items are read from a MutableLiveData the
 * adapter holds; updateList sets its value and redraws every row. Tapping the icon passes that
 * attachment to the ItemClickListener supplied by the caller, which decides what happens next.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import com.dravotec.aglogic.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.attachments.WorkRecordAttachment

class AttachmentsListAdapter(
    private var attachmentList: MutableLiveData<List<WorkRecordAttachment>> = MutableLiveData<List<WorkRecordAttachment>>(),
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<AttachmentsListAdapter.AttachmentsListViewHolder>() {

    inner class AttachmentsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val fileName: TextView = itemView.findViewById(R.id.file_name)
        private val downloadImage: ImageView = itemView.findViewById(R.id.download)
        private val downloadProgressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        fun bind(attachment: WorkRecordAttachment) {
            fileName.text = attachment.fileName
            // A status other than these three leaves the icon and progress bar as they were last
            // set on this recycled row.
            if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED == attachment.fileStatus) {
                downloadImage.setImageResource(R.drawable.file_download_done_24px)
                downloadProgressBar.visibility = View.GONE
                downloadImage.visibility = View.VISIBLE
            } else if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED == attachment.fileStatus) {
                downloadImage.setImageResource(R.drawable.retry_24px)
                downloadProgressBar.visibility = View.GONE
                downloadImage.visibility = View.VISIBLE
            } else if (WorkRecordAttachment.FileStatus.DOWNLOADING == attachment.fileStatus) {
                downloadProgressBar.visibility = View.VISIBLE
                downloadImage.visibility = View.GONE
            }
            // The listener is set on the icon only, so it cannot be tapped while the progress bar
            // replaces it.
            downloadImage.setOnClickListener {
                itemClickListener.onItemClick(attachment)
            }
        }
    }

    override fun onBindViewHolder(holder: AttachmentsListViewHolder, position: Int) {
        // With no value set nothing is bound; getItemCount then returns 0, so this does not happen
        // in normal use.
        attachmentList.value?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.work_order_attachment_item_layout, parent, false)
        return AttachmentsListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return attachmentList.value?.size ?: 0
    }

    interface ItemClickListener {
        fun onItemClick(attachment: WorkRecordAttachment)
    }

    /**
     * LiveData's value setter must run on the main thread; the whole list is redrawn because no
     * diff is computed.
     */
    fun updateList(attachments: MutableList<WorkRecordAttachment>) {
        this.attachmentList.value = attachments
        notifyDataSetChanged()
    }
}
