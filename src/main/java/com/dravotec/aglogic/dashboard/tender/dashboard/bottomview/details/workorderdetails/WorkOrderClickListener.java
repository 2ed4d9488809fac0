/*
 * One click listener reused by several screens. The ordinal picks a static handler, and the three
 * untyped objects are cast to the argument types that handler needs before the clicked view is
 * passed along. It covers work order popup options, organization, machine and operator picks in
 * selection lists, and work record taps in the quantity adjustment list.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrganizationSelectionAdapter;
import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.Worker;
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterMachineSelectionAdapter;
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterOperatorSelectionAdapter;
import com.dravotec.aglogic.organization.Organization;
import com.dravotec.aglogic.ui.AdjustQuantityRecyclerAdapter;

import java.util.List;

public final class WorkOrderClickListener implements View.OnClickListener {

    /**
     * 0 is a popup option, 1 an organization, 2 a machine and 3 an operator; any other value is
     * handled as a work record click.
     */
    public final int ordinal;
    /**
     * The owning fragment or adapter. obj1 and obj2 are the row data and its view holder, or the
     * popup option list and the popup window.
     */
    @NonNull
    public final Object _this;
    @NonNull
    public final Object obj1;
    @NonNull
    public final Object obj2;

    /**
     * The argument order must match the types the ordinal expects, because wrong objects only fail
     * at click time with a ClassCastException.
     */
    public WorkOrderClickListener(@NonNull Object _this, int ordinal, @NonNull Object obj1, @NonNull Object obj2) {
        this.ordinal = ordinal;
        this._this = _this;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }


    @Override
    public final void onClick(View view) {
        switch (ordinal){
            case 0: {
                WorkOderDetailFragment.onPopupOptionClick((
                        WorkOderDetailFragment) this._this,(List)this.obj1,(PopupWindow)
                        this.obj2,view);
                return;
            }

            case 1:{
                OrganizationSelectionAdapter.OrgSelectionViewHolder.onOrganizationClick((OrganizationSelectionAdapter) this._this,(Organization)
                        this.obj1,(OrganizationSelectionAdapter.OrgSelectionViewHolder)this.obj2,view);
                return;
            }

            case 2:{
                OpCenterMachineSelectionAdapter.OpCenterMachineSelectionViewHolder.onMachineClick(
                        (OpCenterMachineSelectionAdapter)this._this,
                        (Asset) this.obj1,
                        (OpCenterMachineSelectionAdapter.OpCenterMachineSelectionViewHolder)this.obj2,
                        view);
                return;
            }

            case 3:{

               OpCenterOperatorSelectionAdapter.OpCenterOperatorSelectionViewHolder.onOperatorClick(
                       (OpCenterOperatorSelectionAdapter)this._this,
                       (Worker)this.obj1,
                       (OpCenterOperatorSelectionAdapter.OpCenterOperatorSelectionViewHolder)this.obj2,
                       view);

                return;
            }

            default:{
                // Here obj1 is the holder and obj2 the WorkRecord, the reverse of the
                // data-then-holder order used by cases 1 to 3.
                AdjustQuantityRecyclerAdapter.Holder.onWorkRecordClick(
                        (AdjustQuantityRecyclerAdapter)this._this,
                        (AdjustQuantityRecyclerAdapter.Holder)this.obj1,
                        (WorkRecord)this.obj2,
                        view);
                return;
            }
        }
    }


}
