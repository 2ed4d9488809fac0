/*
 * Dispatches clicks to one of three static handlers on an organization selection fragment, passing
 * the fragment and the clicked view.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org;

import android.view.View;

public final class OrgSelectionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 choose fixed handlers; any other value, negative included, goes to the default one.
     */
    public final int kind;
    public final OrgSelectionFragment fragment;

    public OrgSelectionClickListener(OrgSelectionFragment orgSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = orgSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrgSelectionFragment.h(this.fragment, view);
                return;
            case 1:
                OrgSelectionFragment.j(this.fragment, view);
                return;
            default:
                OrgSelectionFragment.g(this.fragment, view);
                return;
        }
    }
}
