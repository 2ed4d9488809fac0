/*
 * Handles the yes answer to the asset association confirmation by hiding the machine selection
 * screen's content and buttons, showing an associating progress indicator, then asking its view
 * model to associate asset and device with "true".
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import android.view.View
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener

class AssetAssociationYesListener(private val fragment: MachineSelectionFragment) : YesNoListener {
    override fun confirmationDialogYesOption() {
        fragment.toggleProgressIndicator(View.VISIBLE, R.string.progress_associating_asset_id_with_device)
        fragment.toggleContent(View.GONE)
        fragment.toggleButtons(View.GONE)
        fragment.machineSelectionViewModel?.performAssetAndDeviceAssociation(
            fragment.requireContext(),
            "true"
        )
    }

    override fun confirmationDialogNoOption() {
        //no op
    }
}
