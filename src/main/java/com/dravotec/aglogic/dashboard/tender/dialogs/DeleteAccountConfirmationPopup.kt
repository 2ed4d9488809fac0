/*
 * Subclass of ConfirmationPopUp with no behaviour of its own; its no-argument constructor lets the
 * framework re-create it, and TAG gives callers a fixed fragment tag.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.annotation.Keep
import androidx.lifecycle.viewmodel.CreationExtras

@Keep
class DeleteAccountConfirmationPopup(listener: YesNoListener?, configuration: DialogConfiguration ) :
    ConfirmationPopUp(listener, configuration) {

    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object{
        val TAG = "DeleteAccountConfirmationPopUp"
    }
}
