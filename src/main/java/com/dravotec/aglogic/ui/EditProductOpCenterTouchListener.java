/*
 * Touch handler for the rate and quantity fields of EditProductOpCenterDialog that forwards each
 * event to a static handler chosen by kind.
 */
package com.dravotec.aglogic.ui;

import android.view.MotionEvent;
import android.view.View;

public final class EditProductOpCenterTouchListener implements View.OnTouchListener {

    public final int kind;
    public final EditProductOpCenterDialog dialog;

    public EditProductOpCenterTouchListener(EditProductOpCenterDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned as is; under View.OnTouchListener, true marks the
        // event consumed so the view's own touch handling is skipped.
        switch (kind) {
            case 0:
                return EditProductOpCenterDialog.onRateFieldTouch(dialog, view, motionEvent);
            default:
                return EditProductOpCenterDialog.onQuantityFieldTouch(dialog, view, motionEvent);
        }
    }
}
