/*
 * Forwards each radio group selection change, with the checked button id, to the field assessment
 * question adapter's static handler.
 */
package com.dravotec.aglogic.adapters;

import android.widget.RadioGroup;

public final class RadioGroupCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FieldAssessmentQuestionAdapter.handleOptionChecked(radioGroup, checkedId);
    }
}
