package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.dravotec.aglogic.ui.AutoAdjustQuantityDialog;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
	// Selects which dialog's click handler this listener forwards to.
	public final int kind;
	public final boolean flag;
	public final DialogFragment target;

    public DialogButtonClickListener(boolean flag, DialogFragment target, int i) {
		this.kind = i;
		this.flag = flag;
		this.target = target;
    }

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		switch (this.kind) {
			case 0:
				AutomaticActivityWaringDialog.onConfirmClick(this.flag, (AutomaticActivityWaringDialog) this.target, dialogInterface, n);
				break;
			default:
				AutoAdjustQuantityDialog.onDialogButtonClick(this.flag, (AutoAdjustQuantityDialog) this.target, dialogInterface, n);
		}
	}
}
