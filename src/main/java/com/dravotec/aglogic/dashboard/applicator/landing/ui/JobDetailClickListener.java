/*
 * Forwards a view click, together with the fragment, to one of six JobDetailFragment handlers
 * chosen by kind. The mapping is 0 directions, 1 start field assessment, 2 complete, 3 incomplete,
 * 4 cancel, and any other value edit summary.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import android.view.View;

public final class JobDetailClickListener implements View.OnClickListener {
	// Selects which fragment click handler this listener forwards to.
	public final int kind;
	public final JobDetailFragment fragment;

    public JobDetailClickListener(JobDetailFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
    }


	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				JobDetailFragment.onDirectionsClick(this.fragment, view);
				break;
			case 1:
				JobDetailFragment.onStartFieldAssessmentClick(this.fragment, view);
				break;
			case 2:
				JobDetailFragment.onCompleteJobClick(this.fragment, view);
				break;
			case 3:
				JobDetailFragment.onIncompleteJobClick(this.fragment, view);
				break;
			case 4:
				JobDetailFragment.onCancelJobClick(this.fragment, view);
				break;
			default:
				JobDetailFragment.onEditSummaryClick(this.fragment, view);
		}
	}
}
