/*
 * Yes-listener for the change-operator confirmation. It shows a please-wait progress indicator,
 * hides content and buttons, and starts the asset and device association with "true" when the view
 * model exists. The No option does nothing.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.view.View
import androidx.annotation.Keep
import com.dravotec.aglogic.R

@Keep
class ChangeOperatorDialogFragmentAssociateOnYesListener(private val fragment: ChangeOperatorDialogFragment) :
    YesNoListener {
    override fun confirmationDialogNoOption() {}

    override fun confirmationDialogYesOption() {
        fragment.toggleProgressIndicator(View.VISIBLE, R.string.please_wait)
        fragment.toggleContent(View.GONE)
        fragment.toggleButtons(View.GONE)
        // A null view model leaves the progress indicator showing with nothing started.
        fragment.machineSelectionViewModel?.performAssetAndDeviceAssociation(
            fragment.requireContext(),
            "true"
        )
    }

}
