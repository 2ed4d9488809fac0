/*
 * Yes-listener for the change-machine confirmation. It swaps the dialog's content and buttons for
 * a progress indicator with the association title, then asks the fragment's machine-selection view
 * model, if any, to associate the asset and device with the flag "true". The No option does
 * nothing.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.view.View
import com.dravotec.aglogic.dashboard.tender.R
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel

class ChangeMachineDialogFragmentAssociateOnYesListener constructor(private val fragment: ChangeMachineDialogFragment) : YesNoListener {
    override fun confirmationDialogYesOption() {
        fragment.toggleProgressIndicator(
            View.VISIBLE,
            R.string.device_association_title
        )
        fragment.toggleContent(View.GONE)
        fragment.toggleButtons(View.GONE)

        // If the view model is null, the content stays hidden behind the progress indicator and no
        // association starts.
        val model: MachineSelectionViewModel? = fragment.machineSelectionViewModel
        model?.performAssetAndDeviceAssociation(
            fragment.requireContext(),
            "true"
        )
    }

    override fun confirmationDialogNoOption() {
        // No-op.
    }

}
