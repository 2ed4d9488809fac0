/*
 * Click listener for the three map style buttons. It forwards the SwitchingFunction, its
 * ToggleButton and the clicked view to MapTypesBottomSheetFragment. caseIndex, set at
 * construction, picks the first, second or third style handler, and any index above 1 goes to the
 * third.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map;

import android.view.View;
import android.widget.ToggleButton;

import com.dravotec.aglogic.app.SwitchingFunction;

public final /* synthetic */ class MapTypesClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ SwitchingFunction listener;
    public final /* synthetic */ ToggleButton typeButton;

    public MapTypesClickListener(SwitchingFunction switchingFunction, ToggleButton toggleButton, int i) {
        this.caseIndex = i;
        this.listener = switchingFunction;
        // The ToggleButton is kept so the handler gets the button this listener was built for, not
        // only the clicked view.
        this.typeButton = toggleButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                MapTypesBottomSheetFragment.onFirstStyleClicked(this.listener, this.typeButton, view);
                return;
            case 1:
                MapTypesBottomSheetFragment.onSecondStyleClicked(this.listener, this.typeButton, view);
                return;
            default:
                MapTypesBottomSheetFragment.onThirdStyleClicked(this.listener, this.typeButton, view);
                return;
        }
    }
}
