/*
 * Deferred task for PrescriptionsDownloadDialog: kind 0 finishes the download updates and any
 * other kind refreshes the progress at start.
 */
package com.dravotec.aglogic.ui;

public final class PrescriptionsDownloadRunnable implements Runnable {
    public final int kind;
    public final PrescriptionsDownloadDialog dialog;

    public PrescriptionsDownloadRunnable(PrescriptionsDownloadDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PrescriptionsDownloadDialog.finishDownloadUpdates(dialog);
                break;
            default:
                PrescriptionsDownloadDialog.refreshProgressOnStart(dialog);
        }
    }
}
