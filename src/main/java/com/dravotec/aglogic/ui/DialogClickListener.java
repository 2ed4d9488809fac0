/*
 * Dialog button handler that has no target of its own and forwards the dialog and button index to
 * one of three static handlers.
 */
package com.dravotec.aglogic.ui;

import android.content.DialogInterface;

import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectDropdownAdapter;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kinds 0 and 1 go to the edit-product dialogs' handlers; kind 2 and any other value go to
        // MultiSelectDropdownAdapter.
        switch (kind) {
            case 0:
                EditProductDialog.ignoreClick(dialogInterface, which);
                break;
            case 1:
                EditProductOpCenterDialog.onIgnoredClick(dialogInterface, which);
                break;
            default:
                MultiSelectDropdownAdapter.onDialogClick(dialogInterface, which);
        }
    }
}
