package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.viewmodel.CreationExtras

class AssetAssociationBreakDialog(
    listener: YesNoListener?, configuration: DialogConfiguration
) : ConfirmationPopUp(listener, configuration) {

    companion object {
        val TAG: String = "AssetAssociationBreakDialog"
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
