/*
 * Confirmation popup that back presses and outside touches can't cancel.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

class SessionExpiryPopup(listener: YesNoListener?, configuration: DialogConfiguration) :
    ConfirmationPopUp(listener, configuration) {
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, which comes before onCreateDialog builds the dialog, so the flag
        // is set in time.
        setCancelable(false)
    }
}
