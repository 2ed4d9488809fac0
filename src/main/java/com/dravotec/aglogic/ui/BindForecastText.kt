/*
 * Puts the forecast text into an edit field, passing null straight through.
 */
package com.dravotec.aglogic.ui

import android.widget.EditText

fun bindForecastText(viewObs: EditText, value: String?) {
    viewObs.setText(value)
}
