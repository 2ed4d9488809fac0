/*
 * Function1 that delivers observed values to ChangeOperatorDialogFragment. Index 0 hands a List of
 * operators to onOperatorsChanged, and any other index hands an ApiRequestState to
 * onAssetAssociationStateChanged. Both branches return Unit.INSTANCE, so callers get no result.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel;

import java.util.List;

import kotlin.Unit;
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
                // Raw List cast, so the element types are not checked at this point.
                this.fragment.onOperatorsChanged((List) p0);
                return Unit.INSTANCE;
            default:
                this.fragment.onAssetAssociationStateChanged((MachineSelectionViewModel.ApiRequestState) p0);
                return Unit.INSTANCE;
        }
    }
}
