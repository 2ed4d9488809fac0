/*
 * Click listener whose caseIndex picks one ChangeOperatorDialogFragment action: 0 saves, 1
 * cancels, and any other index refreshes. The clicked view is ignored.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import android.view.View;

public final /* synthetic */ class ChangeOperatorClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ChangeOperatorDialogFragment fragment;

    public ChangeOperatorClickListener(ChangeOperatorDialogFragment changeOperatorDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = changeOperatorDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.fragment.onSaveClick();
                return;
            case 1:
                this.fragment.onCancelClick();
                return;
            // Refresh is the fallback, so an index outside 0 to 2 still triggers a refresh.
            default:
                this.fragment.onRefreshClick();
                return;
        }
    }
}
