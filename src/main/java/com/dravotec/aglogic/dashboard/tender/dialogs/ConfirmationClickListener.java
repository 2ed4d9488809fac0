/*
 * Dialog button listener that relays a choice to the ConfirmationPopUp's YesNoListener: index 0
 * reports Yes, and any other index reports No. With no listener set, the click does nothing beyond
 * the dialog's own handling.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import android.content.DialogInterface;

public final /* synthetic */ class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ConfirmationPopUp popUp;

    public ConfirmationClickListener(ConfirmationPopUp confirmationPopUp, int i) {
        this.caseIndex = i;
        this.popUp = confirmationPopUp;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                if (this.popUp.getButtonListener() != null) {
                    this.popUp.getButtonListener().confirmationDialogYesOption();
                }
                return;
            default:
                if (this.popUp.getButtonListener() != null) {
                    this.popUp.getButtonListener().confirmationDialogNoOption();
                }
                return;
        }
    }
}
