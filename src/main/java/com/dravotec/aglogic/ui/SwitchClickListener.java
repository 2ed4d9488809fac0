package com.dravotec.aglogic.ui;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AdjustQuantityDialog.onViewClick((AdjustQuantityDialog) target, view);
                break;
            case 1:
                AgLogicDatePicker.onViewClick((AgLogicDatePicker) target, view);
                break;
            case 2:
                AsAppliedFilesPickerDialog.onViewClick((AsAppliedFilesPickerDialog) target, view);
                break;
            case 3:
                EditProductDialog.onViewClick((EditProductDialog) target, view);
                break;
            case 4:
                EditProductOpCenterDialog.onViewClick((EditProductOpCenterDialog) target, view);
                break;
            default:
                WhatsNewDialogFragment.onViewClick((WhatsNewDialogFragment) target, view);
        }
    }
}
