package com.dravotec.aglogic.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Touch handler that passes events to EditProductDialog's rate or quantity handlers, or to
 * JobCompletionFormFragment's field handler.
 */
public final class SwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment fragment;

    public SwitchTouchListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0 and 1 need an EditProductDialog fragment and any other kind a
        // JobCompletionFormFragment; the returned boolean tells the view whether the event was
        // consumed.
        switch (kind) {
            case 0:
                return EditProductDialog.onRateTouch((EditProductDialog) fragment, view, motionEvent);
            case 1:
                return EditProductDialog.onQuantityTouch((EditProductDialog) fragment, view, motionEvent);
            default:
                return JobCompletionFormFragment.onFieldTouch((JobCompletionFormFragment) fragment, view, motionEvent);
        }
    }
}
