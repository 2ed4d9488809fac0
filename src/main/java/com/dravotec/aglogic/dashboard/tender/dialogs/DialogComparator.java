/*
 * Comparator whose caseIndex, set at construction, picks which static compare helper runs; the
 * helper gets the stored context and both operands. Indices 0 to 5 cast the context to
 * DispatchingOperation and delegate to helpers in the machine and operator dialogs, the selection
 * screens, the op-center operator adapter and SortingUtils. Any other index casts the context to a
 * Map and calls BandSet.a. The order produced therefore depends entirely on the chosen helper and
 * its context.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionFragment;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionFragment;
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterOperatorSelectionAdapter;
import com.dravotec.aglogic.utils.SortingUtils;

import java.util.Comparator;
import java.util.Map;

import org.apache.commons.compress.harmony.pack200.BandSet;

public final /* synthetic */ class DialogComparator implements Comparator {
    public final /* synthetic */ int caseIndex;
    /**
     * Typed as Object because its real type depends on caseIndex. A context that does not match
     * the index throws ClassCastException on the first compare.
     */
    public final /* synthetic */ Object context;

    public DialogComparator(Object obj, int i) {
        this.caseIndex = i;
        this.context = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ChangeMachineDialogFragment.compareWith((DispatchingOperation) this.context, obj, obj2);
            case 1:
                return ChangeOperatorDialogFragment.compareWithFunction((DispatchingOperation) this.context, obj, obj2);
            case 2:
                return MachineSelectionFragment.compareWithSortKey((DispatchingOperation) this.context, obj, obj2);
            case 3:
                return OperatorSelectionFragment.compareWithFunction((DispatchingOperation) this.context, obj, obj2);
            case 4:
                return OpCenterOperatorSelectionAdapter.compareWithFunction((DispatchingOperation) this.context, obj, obj2);
            case 5:
                return SortingUtils.compareWithFunction((DispatchingOperation) this.context, obj, obj2);
            default:
                return BandSet.a((Map) this.context, obj, obj2);
        }
    }
}
