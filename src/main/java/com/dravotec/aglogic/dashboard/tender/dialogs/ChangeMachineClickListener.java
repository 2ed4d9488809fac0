/*
 * Click listener that passes the fragment and the clicked view to ChangeMachineDialogFragment's
 * static handlers: index 0 retries, 1 saves, and any other index cancels.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import android.view.View;

public final /* synthetic */ class ChangeMachineClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    /**
     * Passed as the first argument to each handler because the handlers are static.
     */
    public final /* synthetic */ ChangeMachineDialogFragment fragment;

    public ChangeMachineClickListener(ChangeMachineDialogFragment changeMachineDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = changeMachineDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ChangeMachineDialogFragment.onRetryClick(this.fragment, view);
                return;
            case 1:
                ChangeMachineDialogFragment.onSaveClick(this.fragment, view);
                return;
            // Indices above 1, not only 2, fall through to cancel.
            default:
                ChangeMachineDialogFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
