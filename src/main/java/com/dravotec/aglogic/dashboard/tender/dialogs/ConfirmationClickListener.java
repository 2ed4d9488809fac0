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
                ConfirmationPopUp.onYesClick(this.popUp, dialogInterface, i);
                return;
            default:
                ConfirmationPopUp.onNoClick(this.popUp, dialogInterface, i);
                return;
        }
    }
}
