package com.dravotec.aglogic.ui;

import android.content.DialogInterface;

public final class ExactValueClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ExactValueDialog dialog;

    public ExactValueClickListener(ExactValueDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ExactValueDialog.onPositiveButtonClicked(dialog, dialogInterface, which);
                break;
            default:
                ExactValueDialog.onNegativeButtonClicked(dialog, dialogInterface, which);
        }
    }
}
