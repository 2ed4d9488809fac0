/*
 * Wraps a machine selection fragment and a kind code as a UnaryFunction, so one class can serve as
 * several callbacks; invoke casts its argument to the type the chosen static fragment method
 * expects and returns that method's result.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage;

import java.util.List;

import functional.UnaryFunction;

public final class MachineSelectionCallback implements UnaryFunction {
    /**
     * Picks the branch in invoke. 0 and 1 are fixed, and any other value, negative included, falls
     * to the List handler.
     */
    public final int kind;
    public final MachineSelectionFragment fragment;

    public MachineSelectionCallback(MachineSelectionFragment machineSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = machineSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the argument is not an ApiRequestState, so
                // kind must match what the caller delivers.
                return MachineSelectionFragment.k(this.fragment, (MachineSelectionViewModel.ApiRequestState) obj);
            case 1:
                return MachineSelectionFragment.g(this.fragment, (ActivityMessage) obj);
            default:
                return MachineSelectionFragment.o(this.fragment, (List) obj);
        }
    }
}
