/*
 * Click handler for the two buttons of AppUpdateDialogFragment, told apart by the kind passed at
 * construction.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

import com.dravotec.aglogic.utils.Workflow;

public final class AppUpdateClickListener implements View.OnClickListener {

    public final int kind;
    public final AppUpdateDialogFragment fragment;

    public AppUpdateClickListener(AppUpdateDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss first. Kind 0 then reports the ignore to the fragment's listener;
        // any other kind calls Workflow.INSTANCE.openPlayStore with the fragment's activity.
        switch (kind) {
            case 0:
                fragment.dismiss();
                fragment.getMAppUpdateDialogListener().onAppUpdateIgnore();
                break;
            default:
                fragment.dismiss();
                Workflow.INSTANCE.openPlayStore(fragment.requireActivity());
        }
    }
}
