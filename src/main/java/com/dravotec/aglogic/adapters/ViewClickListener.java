/*
 * Handles view clicks by type code. Type 0 forwards a row click of the as-applied files list, and
 * every other type runs the logout action through the menu adapter.
 */
package com.dravotec.aglogic.adapters;

import android.view.View;

import com.dravotec.aglogic.BaseActivity;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.login.ui.LogoutWarningDialog;
import com.dravotec.aglogic.utils.WorkOrderManager;

public final class ViewClickListener implements View.OnClickListener{
    public final int type;
    public final Object target;

    public ViewClickListener(Object object, int cID) {
        this.type = cID;
        this.target = object;
    }

    @Override
    public final void onClick(final View v) {
        switch(this.type) {
            // Default comes first but matches any type except 0; target must then be the menu
            // adapter.
            default: {
                UpdatedMenuAdapter adapter = (UpdatedMenuAdapter)target;
                // While network requests are still pending, a warning dialog is shown instead of
                // logging out. Otherwise the adapter's context, which must be a BaseActivity, logs
                // out directly.
                if (WorkOrderManager.hasPendingNetworkRequests(adapter.getSContext())) {
                    LogoutWarningDialog dialog = new LogoutWarningDialog();
                    dialog.show(adapter.getFragmentManager(), LogoutWarningDialog.TAG,
                            adapter.getSContext().getString(R.string.lbl_logout));
                } else {
                    ((BaseActivity)adapter.getSContext())
                            .onLogOutActionSelected(adapter.getSContext().getString(R.string.lbl_logout));
                }
                return;
            }
            case 0:
                AsAppliedFilesListAdapter.onRowClicked((AsAppliedFilesListAdapter.ViewHolder)target, v);
                break;
        }

    }
}
