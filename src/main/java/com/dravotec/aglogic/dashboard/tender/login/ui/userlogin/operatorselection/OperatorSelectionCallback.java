/*
 * Wraps an operator selection fragment as a UnaryFunction whose kind picks one of two static
 * handlers, casting the argument to a List or an ActivityMessage to match.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage;

import java.util.List;

import functional.UnaryFunction;

public final class OperatorSelectionCallback implements UnaryFunction {
    /**
     * Only 0 is special; any other value goes to the ActivityMessage handler, so a mismatched kind
     * fails with ClassCastException.
     */
    public final int kind;
    public final OperatorSelectionFragment fragment;

    public OperatorSelectionCallback(OperatorSelectionFragment operatorSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = operatorSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OperatorSelectionFragment.j(this.fragment, (List) obj);
            default:
                return OperatorSelectionFragment.i(this.fragment, (ActivityMessage) obj);
        }
    }
}
