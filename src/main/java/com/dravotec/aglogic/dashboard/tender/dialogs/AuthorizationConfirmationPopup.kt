/*
 * Confirmation pop-up on top of ConfirmationPopUp whose one change in behaviour is that it cannot
 * be cancelled once created.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

class AuthorizationConfirmationPopup(
    listener: YesNoListener?,
    configuration: DialogConfiguration
) : ConfirmationPopUp(listener, configuration) {

    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    /**
     * Turning off cancelling means back press or an outside touch cannot dismiss it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = false
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
