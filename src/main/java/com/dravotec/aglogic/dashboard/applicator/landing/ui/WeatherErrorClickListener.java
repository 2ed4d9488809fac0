/*
 * Button handler for a WeatherErrorDialog that reports the choice to the dialog's
 * StartJobDialogsListeners as operation code 1 for kind 0 and 2 for any other kind. The listener
 * is fetched at click time, and a null listener turns the click into a no-op.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.content.DialogInterface;

import com.dravotec.aglogic.dashboard.applicator.landing.listners.StartJobDialogsListeners;

public final class WeatherErrorClickListener implements DialogInterface.OnClickListener {
	// Selects which dialog button handler this listener forwards to.
	public final int kind;
	public final WeatherErrorDialog dialog;

    public WeatherErrorClickListener(WeatherErrorDialog dialog, int i) {
		this.kind = i;
		this.dialog = dialog;
    }


	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		switch (this.kind) {
			case 0: {
				StartJobDialogsListeners listeners = this.dialog.getStartJobDialogsListeners();
				if (listeners != null) listeners.startWeatherDialogCallbacks(1);
				break;
			}
			default: {
				StartJobDialogsListeners listeners = this.dialog.getStartJobDialogsListeners();
				if (listeners != null) listeners.startWeatherDialogCallbacks(2);
			}
		}
	}
}
