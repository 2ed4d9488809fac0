package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection;

import android.view.View;

public final class OperatorSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final OperatorSelectionFragment fragment;

    public OperatorSelectionClickListener(OperatorSelectionFragment operatorSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = operatorSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OperatorSelectionFragment.h(this.fragment, view);
                return;
            case 1:
                OperatorSelectionFragment.k(this.fragment, view);
                return;
            default:
                OperatorSelectionFragment.g(this.fragment, view);
                return;
        }
    }
}
