/*
 * Reports a back-key release to a listener, together with the field's current text, so callers can
 * react when the soft keyboard is dismissed with back. The key is caught before the input method
 * handles it.
 */
package com.dravotec.aglogic.ui.view.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

@SuppressLint("AppCompatCustomView")
class AdjustQuantityEditText : EditText {
    private var adjustQuantityEditTextListener: AdjustQuantityEditTextListener? = null

    constructor(context : Context?) : super(context)

    constructor(context: Context?, attrs : AttributeSet?) : super(context, attrs)

    constructor(context : Context?, attrs : AttributeSet?, defStyleAttr : Int)
            : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK
                && adjustQuantityEditTextListener != null) {
            adjustQuantityEditTextListener!!.onKeyboardDismiss(this, text.toString())

        }
        // The event still goes to the superclass, so the keyboard closes as usual after the
        // listener has run.
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnEditTextImeBackListener(listener: AdjustQuantityEditTextListener?) {
        adjustQuantityEditTextListener = listener
    }
}
