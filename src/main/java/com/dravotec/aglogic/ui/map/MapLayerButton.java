package com.dravotec.aglogic.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

/**
 * Button for the Layers UI that keeps its checked state in its selected state.
 */
public final class MapLayerButton extends Button implements Checkable {
    private OnCheckedChangeListener mListener;

    public MapLayerButton(Context context) {
        super(context);
    }

    public MapLayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLayerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    public final void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public final void setChecked(boolean checked, boolean notifyListener) {
        if (isChecked() == checked) return;
        setSelected(checked);
        if (notifyListener && mListener != null) {
            if (mListener != null) {
                mListener.onCheckedChanged(MapLayerButton.this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    /**
     * Interface definition for a callback to be invoked when the checked state of a map layer
     * button has changed.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a map layer button has changed.
         *
         * @param buttonView The button whose state has changed.
         * @param isChecked  The new checked state of buttonView.
         */
        void onCheckedChanged(MapLayerButton buttonView, boolean isChecked);
    }
}
