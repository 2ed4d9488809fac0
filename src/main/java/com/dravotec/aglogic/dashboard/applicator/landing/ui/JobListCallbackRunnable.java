/*
 * Runnable that calls a static JobListActivity handler with the stored activity and text. Kind 0
 * refreshes attachments after a download, and any other kind shows download-started progress.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui;

public final class JobListCallbackRunnable implements Runnable {
	public final JobListActivity activity;
	public final String text;
	// Selects which callback handler this runnable forwards to.
	public final int kind;

	public JobListCallbackRunnable(JobListActivity activity, String text, int i) {
		this.kind = i;
		this.activity = activity;
		this.text = text;
	}


	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				JobListActivity.refreshAttachmentsAfterDownload(
					this.activity,
					this.text
				);
				break;
			default:
				JobListActivity.showDownloadStartedProgress(
					this.activity,
					this.text
				);
		}
	}
}
