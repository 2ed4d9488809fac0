/*
 * Click handler for MovementDetectionDebugDialog in which kind 0 applies the changes and any other
 * kind dismisses the dialog.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

public final class MovementDetectionClickListener implements View.OnClickListener {

    public final int kind;
    public final MovementDetectionDebugDialog dialog;

    public MovementDetectionClickListener(MovementDetectionDebugDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.applyChanges();
                break;
            default:
                dialog.dismiss();
        }
    }
}
