/*
 * Progress dialog for importing as-applied files; it supplies only its title, message and
 * action-label string resources and passes the optional transfer manager to
 * FileTransferProgressDialog.
 */
package com.dravotec.aglogic.ui

import com.dravotec.aglogic.R
import com.dravotec.aglogic.usb.AgLogicUSBFileTransfer

class AsAppliedTransferProgressDialog(
    usbFileTransferManager: AgLogicUSBFileTransfer? = null
) : FileTransferProgressDialog(usbFileTransferManager) {

    companion object {
        val TAG = "AsAppliedTransferProgressDialog"
    }

    override fun getMessageResourceId() = R.string.asapplied_dialog_importing_files

    override fun getTitleResourceId() = R.string.asapplied_importing_title

    override fun getActionLabelResourceId() = R.string.canbus_importing_action_label

}
