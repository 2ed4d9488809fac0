package com.dravotec.aglogic.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

/**
 * Item-click handler for the product lists of the two add-product dialogs, with the host dialog
 * picked by kind.
 */
public final class SwitchItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DialogFragment host;

    public SwitchItemClickListener(DialogFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Kind 0 needs an AddProductDialog host; any other kind needs an AddProductOpCenterDialog,
        // or the cast fails.
        switch (kind) {
            case 0:
                AddProductDialog.onItemClicked((AddProductDialog) host, parent, view, position, id);
                break;
            default:
                AddProductOpCenterDialog.onItemClicked((AddProductOpCenterDialog) host, parent, view, position, id);
        }
    }
}
