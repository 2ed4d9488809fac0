/*
 * Stateless click listener that forwards the clicked view to JobDetailFragment.onStartJobClick.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.view.View;

public final class JobDetailSimpleClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		JobDetailFragment.onStartJobClick(view);
	}
}
