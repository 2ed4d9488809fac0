package com.dravotec.aglogic.ui;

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
        switch (kind) {
            case 0:
                NetworkDiagnosticsDialog.onRetryAsAppliedClick(dialog, view);
                break;
            case 1:
                NetworkDiagnosticsDialog.onActionClick(dialog, view);
                break;
            case 2:
                NetworkDiagnosticsDialog.onRetryGpsClick(dialog, view);
                break;
            default:
                NetworkDiagnosticsDialog.onRetryStatusClick(dialog, view);
        }
    }
}
