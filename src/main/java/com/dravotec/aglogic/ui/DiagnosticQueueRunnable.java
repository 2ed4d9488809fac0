/*
 * Deferred task that either refreshes or clears the queue views of a network-diagnostics data
 * object, depending on the kind fixed when it is built.
 */
package com.dravotec.aglogic.ui;

public final class DiagnosticQueueRunnable implements Runnable {
    public final int kind;
    public final NetworkDiagnosticsDialog.GetDiagnosticQueueData data;

    public DiagnosticQueueRunnable(NetworkDiagnosticsDialog.GetDiagnosticQueueData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        // Kind 0 calls updateQueueViews; any other kind calls clearQueueViews on the same data
        // object.
        switch (kind) {
            case 0:
                NetworkDiagnosticsDialog.GetDiagnosticQueueData.updateQueueViews(data);
                break;
            default:
                NetworkDiagnosticsDialog.GetDiagnosticQueueData.clearQueueViews(data);
        }
    }
}
