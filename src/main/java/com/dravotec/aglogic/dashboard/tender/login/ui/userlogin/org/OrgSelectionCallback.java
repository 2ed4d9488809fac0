/*
 * Lets one class act as three distinct UnaryFunction callbacks for an organization selection
 * fragment. Kind chooses the static handler, and the argument is cast to a List, an
 * ActivityMessage or a DeviceRegistrationState to match it.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org;

import com.dravotec.aglogic.dashboard.common.interfaces.DeviceRegistrationState;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage;

import java.util.List;

import functional.UnaryFunction;

public final class OrgSelectionCallback implements UnaryFunction {
    /**
     * Kinds 0 and 1 are fixed; every other value falls to the DeviceRegistrationState handler, so
     * a mismatched kind fails with ClassCastException.
     */
    public final int kind;
    public final OrgSelectionFragment fragment;

    public OrgSelectionCallback(OrgSelectionFragment orgSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = orgSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OrgSelectionFragment.i(this.fragment, (List) obj);
            case 1:
                return OrgSelectionFragment.k(this.fragment, (ActivityMessage) obj);
            default:
                return OrgSelectionFragment.l(this.fragment, (DeviceRegistrationState) obj);
        }
    }
}
