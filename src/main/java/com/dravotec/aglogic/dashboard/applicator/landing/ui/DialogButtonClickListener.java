/*
 * Dispatches a dialog button click to one of two handlers chosen by kind. Kind 0 forwards to
 * AutomaticActivityWaringDialog.onConfirmClick, and any other value treats target as an
 * AutoAdjustQuantityDialog. Because kind also fixes the runtime type expected of target, a
 * mismatched pair throws ClassCastException when the button is clicked.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.content.DialogInterface;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

import com.dravotec.aglogic.R;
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
				AutoAdjustQuantityDialog adjustDialog = (AutoAdjustQuantityDialog) this.target;
				// When flag is set and the view exists, the switch's checked state is inverted
				// with its listener detached and then adjustDialog reattached, so the setChecked
				// call does not re-enter onCheckedChanged.
				if (this.flag && adjustDialog.getView() != null) {
					adjustDialog.getView().<Switch>findViewById(R.id.switch_core_selection)
							.setOnCheckedChangeListener(null);
					adjustDialog.getView().<Switch>findViewById(R.id.switch_core_selection).setChecked(
							!adjustDialog.getView().<Switch>findViewById(R.id.switch_core_selection).isChecked());
					adjustDialog.getView().<Switch>findViewById(R.id.switch_core_selection)
							.setOnCheckedChangeListener(adjustDialog);
				}
				dialogInterface.dismiss();
		}
	}
}
