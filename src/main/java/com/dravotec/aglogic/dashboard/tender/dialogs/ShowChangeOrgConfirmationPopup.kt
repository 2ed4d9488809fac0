/*
 * Confirmation popup whose only additions are a tag taken from the class name and empty viewmodel
 * creation extras.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.viewmodel.CreationExtras

class ShowChangeOrgConfirmationPopup(
    listener: YesNoListener?,
    configuration: DialogConfiguration
) : ConfirmationPopUp(listener, configuration) {
    /**
     * Used when the system recreates the fragment, which then has no listener and a configuration
     * of nulls and zero.
     */
    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {
        val TAG: String = ShowChangeOrgConfirmationPopup::class.java.simpleName
    }
}
