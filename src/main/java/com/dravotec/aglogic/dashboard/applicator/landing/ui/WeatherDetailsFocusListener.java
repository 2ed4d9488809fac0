/*
 * Stateless focus listener that forwards each focus change, with its view and flag, to
 * AddWeatherDetailsDialog.onFocusChanged.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.view.View;

public final class WeatherDetailsFocusListener implements View.OnFocusChangeListener {
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		AddWeatherDetailsDialog.onFocusChanged(v, hasFocus);
	}
}
