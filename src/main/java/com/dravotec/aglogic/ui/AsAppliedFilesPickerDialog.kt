/*
 * A dialog fragment that lists the as-applied files on the attached flash drive for one work
 * record and lets the user pick among them. On start it scans the Wellatec and Raven profile
 * folders into one list and builds an AsAppliedFilesListAdapter over it. Each selection change in
 * the adapter is copied into mSelectedFiles, which drives the OK label and the select-all/none
 * toggle, survives recreation through saved state, and goes to the host activity on OK. The order
 * is onCreateDialog (views and restored selection), onStart (scan and USB listener), onResume
 * (button labels), then onStop (listener removed).
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.AsAppliedFilesListAdapter
import com.dravotec.aglogic.app.USBConnectionManager
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.usb.AgLogicUSBFileReader
import com.dravotec.aglogic.usb.AgLogicUsbFile
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment

import java.io.IOException


/**
 * Shows a list of As Applied files that are attached to a given work record
 * retrieved from the USB flash drive.
 *
 * Users can check/uncheck the files they are interested in, or they can choose
 * to select or deselect all.
 *
 * The "Ok" button, when pushed, will transfer control to the parent activity
 * via the provided {@link Callbacks} implementation (if any.)
 */
class AsAppliedFilesPickerDialog : BaseDialogFragment(), AsAppliedFilesListAdapter.Callbacks,
    USBConnectionManager.USBState {

    companion object {

        val TAG = "AsAppliedFilesPickerDialog";

        private const val ARG_WORK_RECORD_ID = "arg.workRecordId";
        private const val ARG_SELECTED_FILES = "arg.selectedFiles";

        /**
         * The list is stored only when it has entries; a missing key later falls back to an empty
         * selection in onCreateDialog.
         */
        fun newInstance(
            workRecordId: String?,
            appliedFilesList: List<WorkRecordAsAppliedAttachment>?
        ): AsAppliedFilesPickerDialog {
            val arguments = Bundle().apply {
                putString(ARG_WORK_RECORD_ID, workRecordId)
                if ((appliedFilesList?.isNotEmpty() == true)) {
                    putParcelableArrayList(ARG_SELECTED_FILES, ArrayList(appliedFilesList))
                }
            }
            return AsAppliedFilesPickerDialog().apply {
                this.arguments = arguments
            }
        }

    }

    /**
     * Work record whose attachments are looked up on the drive; read from the arguments in
     * onCreateDialog.
     */
    private var mRecordId: String? = null

    /**
     * Current selection, kept as a copy of the adapter's selected files. It is non-null from
     * onCreateDialog onward, because the restore falls back to an empty list.
     */
    var mSelectedFiles: MutableList<WorkRecordAsAppliedAttachment>? = null

    private lateinit var mFilesListContainer: View;

    private lateinit var mFilesList: ListView

    private var mEmptyView: View? = null

    var mAppliedFilesAdapter: AsAppliedFilesListAdapter? = null

    private var mNextButton: Button? = null

    private var mSelectionButton: TextView? = null;

    /**
     * Refresh list of as-applied files being displayed by this dialog
     * every time it goes into the active (aka visible) state.
     */
    private fun refreshFilesList() {
        val rootDir = AgLogicFlashDriveManager.rootDir
        // With no drive root there is nothing to scan, so the empty view replaces the list and an
        // error toast is shown.
        if (rootDir == null) {
            ViewUtils.setVisible(true, mEmptyView)
            ViewUtils.setVisibility(View.GONE, mFilesListContainer)
            Toast
                .makeText(activity, R.string.asapplied_generic_error, Toast.LENGTH_LONG)
                .show()
            return;
        } else {
            val workRecordAsAppliedAttachments = mutableListOf<WorkRecordAsAppliedAttachment>()
            // Both profile families go into one list, Wellatec entries first and Raven entries
            // after them.
            addAllWellatecProfiles(workRecordAsAppliedAttachments)
            addAllRavenProfiles(workRecordAsAppliedAttachments)
            // mSelectedFiles is set in onCreateDialog, which DialogFragment runs before onStart,
            // so the adapter is built here with the current selection.
            mSelectedFiles?.also {
                mAppliedFilesAdapter = AsAppliedFilesListAdapter(
                    workRecordAsAppliedAttachments,
                    it,
                    this
                )
                mFilesList.adapter = mAppliedFilesAdapter
            }
            // An empty scan still leaves the adapter set, but the empty view is shown in place of
            // the list.
            if (workRecordAsAppliedAttachments.isEmpty()) {
                ViewUtils.setVisible(true, mEmptyView)
                ViewUtils.setVisibility(View.GONE, mFilesListContainer)
                return;
            }
            ViewUtils.setVisibility(View.GONE, mEmptyView);
            ViewUtils.setVisible(true, mFilesListContainer);
        }
    }

    /**
     * Builds its own AlertDialog from getBuilder rather than calling
     * BaseDialogFragment.onCreateDialog, so the base's outside-touch setting does not apply here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = getActivity()

        val builder: android.app.AlertDialog.Builder = getBuilder()
        builder.setNegativeButton(R.string.action_cancel, null)
        // The host receives the selection only if its class implements Callbacks; otherwise OK
        // just closes the dialog.
        builder.setPositiveButton(R.string.action_ok) { _, _ ->
            val host = activity
            if (host != null && Callbacks::class.java.isAssignableFrom(host.javaClass)) {
                (host as Callbacks).onAsAppliedFilesSelected(mSelectedFiles)
            }
        }

        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_transfer_picker, null)

        val filesListTitle = rootView.findViewById<TextView>(R.id.files_list_title)
        filesListTitle.setText(R.string.asapplied_select_files)

        builder.setView(rootView)

        mFilesListContainer = rootView.findViewById<View>(R.id.files_list_container);
        mSelectionButton = rootView.findViewById<View>(R.id.action_select) as TextView;
        mFilesList = mFilesListContainer.findViewById<View>(R.id.files_list) as ListView;
        mEmptyView = rootView.findViewById<View>(R.id.empty_container);

        // Toggles as a whole: if anything is selected, everything is cleared; if nothing is
        // selected, everything is selected.
        mSelectionButton!!.setOnClickListener {
            val oneOrMoreSelected = isOneOrMoreSelected()
            val adapter = mAppliedFilesAdapter!!
            if (oneOrMoreSelected) {
                adapter.deselectAll()
            } else {
                adapter.selectAll()
            }
        };

        mRecordId = arguments!!.getString(ARG_WORK_RECORD_ID)
        // After recreation, the user's saved selection takes precedence over the list first passed
        // to newInstance.
        val state = savedInstanceState ?: arguments
        mSelectedFiles = state!!.getParcelableArrayList<WorkRecordAsAppliedAttachment>(ARG_SELECTED_FILES)
            ?: ArrayList()

        return builder.create();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copied into an ArrayList because the Bundle stores parcelable lists only as that type.
        outState.putParcelableArrayList(ARG_SELECTED_FILES, mSelectedFiles?.let {
            ArrayList(it)
        })
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume();

        // AlertDialog buttons exist only after the dialog has been shown, so the positive button
        // is looked up here rather than in onCreateDialog.
        mNextButton = getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        updateNextButtonLabel();
        updateSelectionButton()
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart, so the dialog already exists. The scan repeats on every start,
        // so each time the dialog becomes visible the list reflects the drive's current contents.
        refreshFilesList()

        // Paired with the unregister in onStop, so a stopped dialog receives no USB events.
        USBConnectionManager.getInstance().registerForUsbState(this)
    }

    override fun onStop() {
        super.onStop()
        USBConnectionManager.getInstance().unRegisterForUsbState(this)
    }

    private fun addAllWellatecProfiles(attachments: MutableList<WorkRecordAsAppliedAttachment>) {
        addAllProfiles(
            attachments,
            Constants.WELLATEC_APPLIED_ROOT_DIR,
            Constants.WELLATEC_APPLIED_DIR_PROFILE_HIERARCHY,
            AgLogicUsbFile.Type.DravoTec2630
        )
    }

    private fun addAllRavenProfiles(attachments: MutableList<WorkRecordAsAppliedAttachment>) {
        addAllProfiles(
            attachments,
            Constants.RAVEN_APPLIED_ROOT_DIR,
            Constants.RAVEN_APPLIED_DIR_PROFILE_HIERARCHY,
            AgLogicUsbFile.Type.Raven
        )
    }

    fun isOneOrMoreSelected(): Boolean {
        return (mAppliedFilesAdapter != null) && (AsAppliedFilesListAdapter.FileListState.ONE_OR_MORE_SELECTED == mAppliedFilesAdapter?.currentSelectionState)
    }

    /**
     * Called only from refreshFilesList, after that method has checked that the drive root is
     * non-null. An IOException here produces a stack trace and a toast, and the other profile
     * family is still scanned because each family is handled in its own call.
     */
    private fun addAllProfiles(
        attachments: MutableList<WorkRecordAsAppliedAttachment>,
        rootDirPath: String,
        profileHierarchy: Array<String>,
        profileType: AgLogicUsbFile.Type
    ) {
        try {
            AgLogicUSBFileReader
                .getInstance()
                .buildFile(
                    attachments,
                    AgLogicFlashDriveManager.rootDir!!.listFiles(),
                    mRecordId,
                    profileType,
                    rootDirPath
                )
        } catch (e: IOException) {
            e.printStackTrace()
            Toast
                .makeText(activity, R.string.asapplied_generic_error, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun updateNextButtonLabel() {
        // The count serves as both the plural quantity and the format argument, so 1 and 2
        // selected files can produce different wording.
        mNextButton!!.setText(
            resources.getQuantityString(
                R.plurals.attachments_picked,
                mSelectedFiles!!.size,
                mSelectedFiles!!.size
            )
        )
    }

    private fun updateSelectionButton() {
        // Shows Select none when the adapter reports one or more selected files, otherwise Select
        // all; before the adapter exists it shows Select all.
        mSelectionButton!!.setText(if (isOneOrMoreSelected()) R.string.select_none else R.string.select_all)
    }

    override fun onItemSelectionStateChanged(state: AsAppliedFilesListAdapter.FileListState) {
        // The selection is copied from the adapter into a new list, and both labels are recomputed
        // from that copy.
        mSelectedFiles = mAppliedFilesAdapter!!.selectedFiles.toMutableList()
        updateNextButtonLabel()
        updateSelectionButton()
    }

    override fun usbConnectionState(connected: Boolean) {
        // Both attach and detach clear the selection and close the picker.
        mSelectedFiles?.clear()
        dialog!!.dismiss()
        dismiss()
    }

    interface Callbacks {
            /**
             * Called when the user has finished selecting zero or more files to
             * be imported from the attached Flash Drive.
             *
             * @param files the list of info about the selected files
             */
            fun onAsAppliedFilesSelected(files: List<WorkRecordAsAppliedAttachment>?)
    }

}
