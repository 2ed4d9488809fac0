/*
 * Shows a list of as-applied attachments, one row per attachment with a checkbox, a file name and
 * a last-modified time, and tracks which attachments are checked in a selection list. getView
 * binds each row and routes checkbox changes through onFileCheckChanged. Tapping a row toggles its
 * checkbox, so it takes the same path. selectAll and deselectAll change the selection in bulk,
 * refresh the list and report a FileListState to the optional Callbacks. Single toggles report the
 * state from currentSelectionState.
 */
package com.dravotec.aglogic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class AsAppliedFilesListAdapter(
    private val mFiles: List<WorkRecordAsAppliedAttachment?>,
    private var mSelectedFiles: MutableList<WorkRecordAsAppliedAttachment>,
    private val mCallbacks: Callbacks?
) : BaseAdapter() {
    /**
     * Twelve-hour time with an AM/PM marker, in the default locale.
     */
    private val mTimeFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm aa")

    override fun getCount(): Int {
        return mFiles.size
    }

    override fun getItem(position: Int): WorkRecordAsAppliedAttachment? {
        return mFiles[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var cv = convertView
        val holder: ViewHolder

        // A row is inflated and its child views are looked up only once. The holder kept in the
        // view's tag serves every later reuse of that row.
        if (cv == null) {
            val vi = LayoutInflater.from(parent.context)
            cv = vi.inflate(R.layout.list_as_applied_file, parent, false)
            holder = ViewHolder(
                cv!!.findViewById(R.id.list_item_as_applied_file_checkbox),
                cv.findViewById(R.id.list_item_as_applied_file_name),
                cv.findViewById(R.id.list_item_as_applied_file_date)
            )
            cv.tag = holder
        } else {
            holder = cv.tag as ViewHolder
        }

        val attachment = mFiles[position]

        //remove before setting IN case we get a recycled view
        holder.checkbox.setOnCheckedChangeListener(null)
        // The checked state comes from equality-based membership in the selection list. The old
        // listener is already removed at this point, so setting the state here cannot alter the
        // selection for the attachment a recycled row showed before.
        holder.checkbox.isChecked = mSelectedFiles.contains(attachment)

        val filePath = attachment?.usbFilePath

        // The shown name is the segment after the last "/": "a/b/log.zip" gives "log.zip", and a
        // path with no "/" is shown whole. A null attachment leaves the name text as the view
        // already had it.
        val slugs = filePath?.split("/")?.toTypedArray()
        if (slugs != null) {
            holder.filenameText.text = slugs[slugs.size - 1]
        }

        // The listener captures this position's attachment, so a toggle updates the selection for
        // the item the row now shows.
        holder.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onFileCheckChanged(attachment, this@AsAppliedFilesListAdapter, buttonView, isChecked)
        }

        cv.setOnClickListener { v -> onRowClicked(holder, v) }

        if (attachment != null) {
            // lastModified is read as epoch milliseconds by Date.
            val formattedDate = mTimeFormat.format(Date(attachment.lastModified))
            holder.dateText.text = formattedDate
        }

        return cv
    }

    fun deselectAll() {
        // The selection is replaced with a new empty list rather than cleared in place. From here
        // on, selectedFiles returns the new list and not the one given to the constructor.
        mSelectedFiles = arrayListOf()
        notifyDataSetChanged()

        if (mCallbacks == null) {
            return
        }

        mCallbacks.onItemSelectionStateChanged(FileListState.NONE_SELECTED)
    }

    /**
     * Non-null files not already selected are appended after the existing selection, so duplicates
     * never arise. ONE_OR_MORE_SELECTED is reported whether or not anything was added.
     */
    fun selectAll() {
        for (file in mFiles) {
            if (file == null) {
                continue
            }

            if (!mSelectedFiles.contains(file)) {
                mSelectedFiles.add(file)
            }
        }
        notifyDataSetChanged()

        if (mCallbacks == null) {
            return
        }
        mCallbacks.onItemSelectionStateChanged(FileListState.ONE_OR_MORE_SELECTED)
    }

    val currentSelectionState: FileListState
        get() = if (mSelectedFiles.isEmpty()) FileListState.NONE_SELECTED else FileListState.ONE_OR_MORE_SELECTED

    /**
     * Returns the adapter's own list object, so later selection changes show through it.
     */
    val selectedFiles: List<WorkRecordAsAppliedAttachment>
        get() = mSelectedFiles

    class ViewHolder(
        var checkbox: CheckBox,
        var filenameText: TextView,
        var dateText: TextView
    )

    enum class FileListState {
        NONE_SELECTED,
        ONE_OR_MORE_SELECTED
    }

    interface Callbacks {
        fun onItemSelectionStateChanged(state: FileListState) 
    }

    companion object {

        @JvmStatic
        fun onRowClicked(holder: ViewHolder, view: View) {
            // toggle flips the checked state, which fires the listener set in getView.
            holder.checkbox.toggle()
        }

        @JvmStatic
        fun onFileCheckChanged(file: WorkRecordAsAppliedAttachment?, adapter: AsAppliedFilesListAdapter, checkBox: CompoundButton, isChecked: Boolean) {
            // Null files are ignored. Unchecking removes the file, and checking adds it only when
            // absent. The state reported afterwards is derived from whether the selection is now
            // empty.
            if (file != null) {
                val mSelectedFiles = adapter.mSelectedFiles
                if (!isChecked) {
                    mSelectedFiles.remove(file)
                } else if (!mSelectedFiles.contains(file)) {
                    adapter.mSelectedFiles.add(file)
                }

                val mCallbacks = adapter.mCallbacks
                mCallbacks?.onItemSelectionStateChanged(adapter.currentSelectionState)
            }
        }
    }
}
