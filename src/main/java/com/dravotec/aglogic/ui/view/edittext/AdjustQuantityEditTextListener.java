/*
 * Callback that receives the AdjustQuantityEditText and its String value through
 * onKeyboardDismiss.
 */
package com.dravotec.aglogic.ui.view.edittext;

public interface AdjustQuantityEditTextListener {
    void onKeyboardDismiss(AdjustQuantityEditText view, String value);
}
