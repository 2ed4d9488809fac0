package com.dravotec.aglogic.dashboard.tender.dialogs

class ChangeMachineDialogFragmentObserveAssetAssociationPostClosure1x2 : YesNoListener {
    override fun confirmationDialogYesOption() {
        // No-op.
    }

    override fun confirmationDialogNoOption() {
        // No-op.
    }

}
