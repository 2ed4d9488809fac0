/*
 * Click handler for NetworkDiagnosticsDialog's buttons: three kinds retry one request queue each,
 * and one kind moves to the GPS diagnostics screen.
 */
package com.dravotec.aglogic.ui;

import android.content.Intent;
import android.view.View;

public final class NetworkDiagnosticsClickListener implements View.OnClickListener {

    public final int kind;
    public final NetworkDiagnosticsDialog dialog;

    public NetworkDiagnosticsClickListener(NetworkDiagnosticsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 retries AS_APPLIED, kind 2 retries GPS, and kind 3 or any other value retries
        // STATUS.
        switch (kind) {
            case 0:
                dialog.retryRequests(NetworkDiagnosticsDialog.QueueType.AS_APPLIED);
                break;
            case 1:
                // The intent is built from the application context and the dialog's activity, and
                // it has the no-animation flag. The dialog is dismissed, then the activity is
                // started through the dialog fragment.
                Intent subIntent = new Intent(dialog.requireActivity().getApplicationContext(), GPSDiagnosticsActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                dialog.dismiss();
                dialog.startActivity(subIntent);
                break;
            case 2:
                dialog.retryRequests(NetworkDiagnosticsDialog.QueueType.GPS);
                break;
            default:
                dialog.retryRequests(NetworkDiagnosticsDialog.QueueType.STATUS);
        }
    }
}
