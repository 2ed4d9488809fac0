/*
 * Confirmation popup with a tag taken from the class name and empty viewmodel creation extras.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.lifecycle.viewmodel.CreationExtras

class NoInternetPopup(listener: YesNoListener?, configuration: DialogConfiguration) :
    ConfirmationPopUp(listener, configuration) {
    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    /**
     * Viewmodels made by the default factory get no application, arguments or saved-state owner.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {
        val TAG: String = NoInternetPopup::class.java.simpleName
    }
}
