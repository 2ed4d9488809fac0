/*
 * Function1 that feeds ChangeMachineDialogFragment's static handlers. Index 0 passes a List of
 * machine data to handleMachineDataChange, and any other index passes an ApiRequestState to
 * handleAssetAssociationPost. The handler's return value is passed back unchanged.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChangeMachineCallback implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ChangeMachineDialogFragment fragment;

    public ChangeMachineCallback(ChangeMachineDialogFragment changeMachineDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = changeMachineDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                // The argument is cast without a check, so a value of the wrong type throws
                // ClassCastException.
                return ChangeMachineDialogFragment.handleMachineDataChange(this.fragment, (List) p0);
            default:
                return ChangeMachineDialogFragment.handleAssetAssociationPost(this.fragment, (MachineSelectionViewModel.ApiRequestState) p0);
        }
    }
}
