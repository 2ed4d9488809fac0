package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.annotation.Keep

@Keep
class ChangeOperatorDialogFragmentObserveAssetAssociationPostClosure1x2: YesNoListener {
    override fun confirmationDialogNoOption() {}

    override fun confirmationDialogYesOption() {}
}
