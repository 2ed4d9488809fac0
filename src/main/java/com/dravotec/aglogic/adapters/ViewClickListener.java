package com.dravotec.aglogic.adapters;

import android.view.View;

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
            default:
                UpdatedMenuAdapter.onLogoutClicked((UpdatedMenuAdapter)target, v);
                return;
            case 0:
                AsAppliedFilesListAdapter.onRowClicked((AsAppliedFilesListAdapter.ViewHolder)target, v);
                break;
        }

    }
}
