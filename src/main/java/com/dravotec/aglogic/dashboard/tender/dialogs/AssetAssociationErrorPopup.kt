package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.viewmodel.CreationExtras

class AssetAssociationErrorPopup(
    listener: YesNoListener?,
    configuration: DialogConfiguration
) : ConfirmationPopUp(listener, configuration) {

    companion object {
        val TAG: String = "AssetAssociationErrorPopup"
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
