/*
 * Provides a labelled text field for a form of custom views. It inflates edit_text_layout into
 * itself and watches the field, so every edit calls the registered ICustomViewCallback's
 * onDataChange. setPreviousData and getData write and read the field's text, while bindData and
 * setPlaceholder set the label and the hint.
 */
package com.dravotec.aglogic.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.ui.view.ICustomViewCallback

class EditTextCustomView : LinearLayout, ICustomView, TextWatcher {

    private var callback: ICustomViewCallback? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        init(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init(context)
    }

    /**
     * All three constructors end here, so the layout and the text watcher are set up however the
     * view is created.
     */
    private fun init(context: Context) {
        View.inflate(context, R.layout.edit_text_layout, this)
        val editText = findViewById<EditText?>(R.id.edtCustomView)
        editText!!.addTextChangedListener(this)
    }

    /**
     * Also runs when setPreviousData calls setText, so restoring data after setCallback reports a
     * change. With no callback, the edit is not reported.
     */
    override fun afterTextChanged(editable: Editable) {
        if (callback != null) callback!!.onDataChange()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun bindData(label: String?) {
        val textView = findViewById<TextView?>(R.id.lblCustomView)
        textView!!.text = label
    }

    fun setPlaceholder(hint: Int) {
        val editText = findViewById<EditText?>(R.id.edtCustomView)
        editText!!.setHint(hint)
    }

    override fun getTag(): Any? {
        return super.getTag()
    }

    override fun setCallback(callback: ICustomViewCallback?) {
        this.callback = callback
    }

    override fun setPreviousData(previousData: String?) {
        findViewById<EditText?>(R.id.edtCustomView)!!.setText(previousData)
    }

    /**
     * Returns an empty string rather than null when the field has no text.
     */
    override fun getData(): String {
        val previousData = findViewById<EditText?>(R.id.edtCustomView)!!.text
        return previousData?.toString() ?: ""
    }

}
