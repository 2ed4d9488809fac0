/*
 * Confirmation pop-up that reuses ConfirmationPopUp as it is, adding only a lookup tag, a
 * no-argument constructor and empty view-model creation extras.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.viewmodel.CreationExtras

class AssetAssociationBreakDialog(
    listener: YesNoListener?, configuration: DialogConfiguration
) : ConfirmationPopUp(listener, configuration) {

    /**
     * Builds the pop-up with a null listener and a blank configuration.
     */
    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    companion object {
        val TAG: String = "AssetAssociationBreakDialog"
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
