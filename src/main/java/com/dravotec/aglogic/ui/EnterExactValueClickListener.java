package com.dravotec.aglogic.ui;

import android.content.DialogInterface;

public final class EnterExactValueClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EnterExactValueDialog dialog;

    public EnterExactValueClickListener(EnterExactValueDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                EnterExactValueDialog.onPositiveButtonClicked(dialog, dialogInterface, which);
                break;
            default:
                EnterExactValueDialog.onNegativeButtonClicked(dialog, dialogInterface, which);
        }
    }
}
