/*
 * Confirmation popup that back presses and outside touches can't dismiss; everything else comes
 * from ConfirmationPopUp.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

class GPSLocationServiceOffPopUp(listener: YesNoListener?, configuration: DialogConfiguration) :
    ConfirmationPopUp(listener, configuration) {
    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super builds the dialog, so the flag is already in place when the Dialog is
        // created and shown.
        setCancelable(false)
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        val TAG: String = GPSLocationServiceOffPopUp::class.java.simpleName
    }
}
