/*
 * Dispatches checked-state changes of a compound button by a type code. Type 0 forwards to the
 * as-applied file list adapter, type 1 runs the unit-of-measure calculation switch logic of the
 * edit product dialog inline, and any other type forwards to the op-center edit product dialog.
 * For type 1, switching on when conversion is not allowed first requires rate and quantity to be
 * filled, then locks those fields and shows the calculation containers. Switching off re-enables
 * the fields and restores the plain layout.
 */
package com.dravotec.aglogic.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.data.LineItem;
import com.dravotec.aglogic.ui.EditProductDialog;
import com.dravotec.aglogic.ui.EditProductOpCenterDialog;
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment;
import com.dravotec.aglogic.utils.UIUtils;

import viewutils.ViewUtils;

public final class CompoundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Meaning depends on type: a file attachment for type 0, the edit product dialog for type 1,
     * and a view for any other type.
     */
    public final Object first;
    /**
     * Paired with first: the list adapter for type 0, the dialog's root view for type 1, and the
     * op-center dialog otherwise.
     */
    public final Object second;
    public CompoundCheckedChangeListener(int type, Object object, Object object2) {
        this.type = type;
        first = object;
        second = object2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(this.type) {
            case 0:
                AsAppliedFilesListAdapter.onFileCheckChanged((WorkRecordAsAppliedAttachment)this.first, (AsAppliedFilesListAdapter)second, compoundButton, isChecked);
                break;
            case 1: {
                EditProductDialog dialog = (EditProductDialog)this.first;
                View view = (View)second;
                // The divider line is hidden on check only when conversion is not allowed, and it
                // is always shown on uncheck.
                if (isChecked) {
                    if (!dialog.isUOMConverterAllow()) {
                        view.findViewById(R.id.line_view).setVisibility(View.GONE);
                    }
                } else {
                    view.findViewById(R.id.line_view).setVisibility(View.VISIBLE);
                }
                // When conversion is allowed, the calc switch is forced off and the calc spinner
                // layout disabled, and all the validation and layout work below is skipped.
                if (dialog.isUOMConverterAllow()) {
                    dialog.getSwitchUOMNonCalc().setChecked(false);
                    UIUtils.INSTANCE.disableSpinnerWithString(true, view.findViewById(R.id.layout_spinner_uom_calc));
                    break;
                }
                // Reached only when conversion is not allowed; the spinner layout is hidden before
                // either branch runs.
                ViewUtils.setVisibility(View.GONE, view.findViewById(R.id.layout_spinner_uom_calc));
                // Reads the button's state directly; the first branch builds the calculation
                // layout and the second restores manual entry.
                if (compoundButton.isChecked()) {
                    // An empty rate blocks calculation mode: the field shows an error and the
                    // switch is turned back off. Rate is checked before quantity, so at most one
                    // error appears per attempt.
                    if (TextUtils.isEmpty(dialog.getEdtProductRateEdit().getText())) {
                        dialog.getEdtProductRateEdit().setError(dialog.getString(R.string.unable_to_empty));
                        dialog.getSwitchUOMNonCalc().setChecked(false);
                        break;
                    }
                    if (TextUtils.isEmpty(dialog.getEdtProductQuantityEdit().getText())) {
                        dialog.getEdtProductQuantityEdit().setError(dialog.getString(R.string.unable_to_empty));
                        dialog.getSwitchUOMNonCalc().setChecked(false);
                        break;
                    }
                    LineItem lineItem = dialog.getLineItem();
                    // Flags a missing rate unit when the line item has no actual unit and its
                    // quantity unit maps, in the dialog's unit map, to the localized "other"
                    // string, compared ignoring case.
                    if (lineItem.getActualUOM() == null &&
                            dialog.getUomMap().containsKey(lineItem.getQuantityUnits()) &&
                            AgLogicApplication.getContext().getString(R.string.string_other).equalsIgnoreCase(
                                    (String)dialog.getUomMap().get(lineItem.getQuantityUnits()))) {
                        dialog.setRateUnitNotFind(true);
                    }
                    // Either an earlier error or the missing-unit flag disables the calc spinner
                    // layout, but the rest of the on-state setup still runs.
                    if (dialog.isGettingError() || dialog.isRateUnitNotFind()) {
                        UIUtils.INSTANCE.disableSpinnerWithString(true, view.findViewById(R.id.layout_spinner_uom_calc));
                    }
                    // The target unit spinner is usable only when the line item reports a valid
                    // unit.
                    dialog.getSpinnerToUOM().setEnabled(dialog.getLineItem().isValidUOM());
                    // A non-empty combined mass and volume list clears the target spinner's
                    // adapter; otherwise the spinner's first entry is selected.
                    if (!dialog.getCombineListMassVolume().isEmpty()) {
                        dialog.getSpinnerToUOM().setAdapter(null);
                    } else {
                        dialog.getSpinnerToUOM().setSelection(0);
                    }
                    dialog.getSpinnerUOMFrom().setSelection(0);
                    // Rate and quantity become read-only while calculation mode is on; the three
                    // containers are then switched to their calculation layout.
                    dialog.getEdtProductQuantityEdit().setEnabled(false);
                    dialog.getEdtProductRateEdit().setEnabled(false);
                    dialog.showUIBasedOnCalc(view, true, R.id.no_uom_container);
                    dialog.showUIBasedOnCalc(view, true, R.id.quantity_con_non_uom_container);
                    dialog.showUIBasedOnCalc(view, true, R.id.uom_unit_container);
                } else {
                    // Switching off clears the error flag and the conversion text, re-enables
                    // input and places the cursor at the end of the rate text.
                    dialog.setGettingError(false);
                    dialog.setClearTextWhenConversionFail();
                    dialog.getEdtProductQuantityEdit().setEnabled(true);
                    dialog.getEdtProductRateEdit().setEnabled(true);
                    dialog.getEdtProductRateEdit().requestFocus();
                    dialog.getEdtProductRateEdit().setSelection(dialog.getEdtProductRateEdit().getText().length());
                    ViewUtils.setVisibility(View.GONE, view.findViewById(R.id.layout_spinner_uom_calc));
                    dialog.showUIBasedOnCalc(view, false, R.id.no_uom_container);
                    dialog.showUIBasedOnCalc(view, false, R.id.quantity_con_non_uom_container);
                    dialog.showUIBasedOnCalc(view, false, R.id.uom_unit_container);
                }
                break;
            }
            // Every type other than 0 and 1 goes here, with first as a view and second as the
            // op-center dialog.
            default:
                EditProductOpCenterDialog.onCalcSwitchCheckedChanged((View)this.first, (EditProductOpCenterDialog)second, compoundButton, isChecked);
        }
    }
}
