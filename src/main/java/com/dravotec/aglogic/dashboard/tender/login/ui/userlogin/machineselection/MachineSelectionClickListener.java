/*
 * Routes clicks from several views to one fragment: each instance carries a kind code that selects
 * which static fragment method receives the fragment and the clicked view.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection;

import android.view.View;

public final class MachineSelectionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 map to distinct handlers; every other value, such as 4 or -1, reaches the
     * default branch.
     */
    public final int kind;
    public final MachineSelectionFragment fragment;

    public MachineSelectionClickListener(MachineSelectionFragment machineSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = machineSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each branch returns right after its call, so exactly one handler runs per click.
                MachineSelectionFragment.p(this.fragment, view);
                return;
            case 1:
                MachineSelectionFragment.h(this.fragment, view);
                return;
            case 2:
                MachineSelectionFragment.l(this.fragment, view);
                return;
            case 3:
                MachineSelectionFragment.i(this.fragment, view);
                return;
            default:
                MachineSelectionFragment.m(this.fragment, view);
                return;
        }
    }
}
