/*
 * Routes a dialog's OnShow event to one of eight static handlers picked by kind. The
 * three-argument constructor takes kind from the caller: values 0 to 5 select specific dialog
 * classes, and any other value selects SimpleMessageDialog. The Context constructor fixes kind at
 * 6 for AppUtils.onAlertDialogShow. Each handler receives the stored AlertDialog, the target cast
 * to its type, and the shown DialogInterface.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.dravotec.aglogic.ui.AddProductDialog;
import com.dravotec.aglogic.ui.AddProductOpCenterDialog;
import com.dravotec.aglogic.ui.EditAcreDialog;
import com.dravotec.aglogic.ui.EditProductDialog;
import com.dravotec.aglogic.ui.EditProductOpCenterDialog;
import com.dravotec.aglogic.utils.AppUtils;

public final class DialogOnShowListener implements DialogInterface.OnShowListener {
	// Selects which dialog's show handler this listener forwards to.
	public final int kind;
	public final AlertDialog dialog;
	/**
	 * Typed as Object because the Context constructor stores a Context here. The cast in onShow
	 * must match kind, or a ClassCastException follows.
	 */
	public final Object target;

	/**
	 * Passing 6 here would make onShow cast a DialogFragment to Context, which fails at runtime.
	 */
	public DialogOnShowListener(AlertDialog dialog, DialogFragment dfrag, int i) {
		this.kind = i;
		this.dialog = dialog;
		this.target = dfrag;
	}

	public DialogOnShowListener(Context context, AlertDialog dialog) {
		this.kind = 6;
		this.target = context;
		this.dialog = dialog;
	}


	@Override
	public final void onShow(DialogInterface dialog) {
		switch (this.kind) {
			case 0:
				AddWeatherDetailsDialog.onDialogShow(this.dialog,(AddWeatherDetailsDialog) this.target, dialog);
				break;
			case 1:
				AddProductDialog.onDialogShow(this.dialog,(AddProductDialog) this.target, dialog);
				break;
			case 2:
				AddProductOpCenterDialog.onDialogShow(this.dialog,(AddProductOpCenterDialog) this.target, dialog);
				break;
			case 3:
				EditAcreDialog.onDialogShow(this.dialog,(EditAcreDialog) this.target, dialog);
				break;
			case 4:
				EditProductDialog.onDialogShow(this.dialog,(EditProductDialog) this.target, dialog);
				break;
			case 5:
				EditProductOpCenterDialog.onDialogShow(this.dialog, (EditProductOpCenterDialog) this.target, dialog);
				break;
			case 6:
				AppUtils.onAlertDialogShow((Context) this.target , this.dialog, dialog);
				break;
			default:
				AppUtils.SimpleMessageDialog.onDialogShow(this.dialog, (AppUtils.SimpleMessageDialog) this.target, dialog);
		}
	}
}
