/*
 * Runnable that delivers one boolean either to JobListActivity.applyAutodetectToggle or to
 * NetworkDiagnosticsDialog.applyConnectionStatus. Argument order picks the constructor: (boolean,
 * activity) sets kind 0 and (dialog, boolean) sets kind 1. Since kind is final and always set
 * alongside target, the cast in run matches the stored type.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

import com.dravotec.aglogic.ui.NetworkDiagnosticsDialog;

public final class NetworkDiagnosticsRunnable implements Runnable {
	public final boolean flag;
	public final Object target;
	// Selects which handler this runnable forwards to.
	public final int kind;

    public NetworkDiagnosticsRunnable(boolean flag, JobListActivity activity) {
		this.kind = 0;
		this.flag = flag;
		this.target = activity;
    }

    public NetworkDiagnosticsRunnable(NetworkDiagnosticsDialog dialog, boolean flag) {
		this.kind = 1;
		this.target = dialog;
		this.flag = flag;
    }

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				JobListActivity.applyAutodetectToggle(this.flag, (JobListActivity) this.target);
				break;
			default:
				NetworkDiagnosticsDialog.applyConnectionStatus(
					(NetworkDiagnosticsDialog) this.target,
					this.flag
				);
		}
	}
}
