package com.dravotec.aglogic.dashboard.tender.dialogs;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChangeOperatorCallback implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ChangeOperatorDialogFragment fragment;

    public ChangeOperatorCallback(ChangeOperatorDialogFragment changeOperatorDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = changeOperatorDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                return ChangeOperatorDialogFragment.onOperatorsChanged(this.fragment, (List) p0);
            default:
                return ChangeOperatorDialogFragment.onAssetAssociationStateChanged(this.fragment, (MachineSelectionViewModel.ApiRequestState) p0);
        }
    }
}
