package com.dravotec.aglogic.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.dravotec.aglogic.ui.EditProductDialog;
import com.dravotec.aglogic.ui.EditProductOpCenterDialog;
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment;

public final class CompoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object first;
    public final Object second;
    public CompoundCheckedChangeListener(int type, Object object, Object object2) {
        this.type = type;
        first = object;
        second = object2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(this.type) {
            case 0:
                AsAppliedFilesListAdapter.onFileCheckChanged((WorkRecordAsAppliedAttachment)this.first, (AsAppliedFilesListAdapter)second, compoundButton, isChecked);
                break;
            case 1:
                EditProductDialog.onUomSwitchChanged((EditProductDialog)this.first, (View)second, compoundButton, isChecked);
                break;
            default:
                EditProductOpCenterDialog.onCalcSwitchCheckedChanged((View)this.first, (EditProductOpCenterDialog)second, compoundButton, isChecked);
        }
    }
}
