/*
 * Runnable that updates the JobListFragment date title when kind is 0 and refreshes the fragment's
 * list for any other kind.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

public final class JobListFragmentRunnable implements Runnable {
	// Selects which fragment handler this runnable forwards to.
	public final int kind;
	public final JobListFragment fragment;

    public JobListFragmentRunnable(JobListFragment jobListFragment, int i) {
		this.kind = i;
		this.fragment = jobListFragment;
    }


	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				JobListFragment.updateDateTitle(this.fragment);
				break;
			default:
				JobListFragment.refreshFragmentList(this.fragment);
		}
	}
}
