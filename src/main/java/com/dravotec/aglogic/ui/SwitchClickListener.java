/*
 * A single View.OnClickListener shared by several dialogs, with the target's type chosen by kind.
 * Most kinds forward to a method on the target. Kind 3 holds the EditProductDialog save logic: it
 * copies the changed line item, checks the rate and quantity fields, updates the actual rate,
 * quantity or unit depending on the non-calculated switch and the chosen unit, then passes the
 * result to the dialog's line-item callback and closes.
 */
package com.dravotec.aglogic.ui;

import android.text.TextUtils;
import android.view.View;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.adapters.AsAppliedFilesListAdapter;
import com.dravotec.aglogic.data.LineItem;
import com.dravotec.aglogic.utils.AppUtils;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The checkbox's current checked state becomes the adapter's selection for every
                // product.
                AdjustQuantityDialog adjustDialog = (AdjustQuantityDialog) target;
                adjustDialog.getAdapter().setProductSelection(adjustDialog.getCheckbox().isChecked());
                break;
            case 1:
                ((AgLogicDatePicker) target).showDatePickerDialog();
                break;
            case 2:
                AsAppliedFilesPickerDialog picker = (AsAppliedFilesPickerDialog) target;
                boolean oneOrMoreSelected = picker.isOneOrMoreSelected();
                AsAppliedFilesListAdapter adapter = Objects.requireNonNull(picker.getMAppliedFilesAdapter());
                // Acts as a toggle: if any file is selected, all are cleared, otherwise all are
                // selected; for example, 1 of 5 selected becomes 0. requireNonNull throws
                // NullPointerException if the adapter is not set.
                if (oneOrMoreSelected) {
                    adapter.deselectAll();
                } else {
                    adapter.selectAll();
                }
                break;
            case 3:
                EditProductDialog editDialog = (EditProductDialog) target;
                // Later edits go to a clone of the changed item, and that clone is what the
                // callback receives.
                editDialog.setLineItem((LineItem) editDialog.getChangedLineItem().clone());
                LineItem lineItem = editDialog.getLineItem();
                // Unchanged means the texts match String.valueOf of the stored numbers exactly. A
                // stored rate of 2.5 matches "2.5" but not "2.50", so "2.50" goes on to
                // validation.
                String rateText = editDialog.getEdtProductRateEdit().getText().toString();
                String quantityText = editDialog.getEdtProductQuantityEdit().getText().toString();
                // Nothing changed: close without notifying
                if (!editDialog.getSwitchUOMNonCalc().isChecked()
                        && String.valueOf(lineItem.getRate()).equals(rateText)
                        && String.valueOf(lineItem.getQuantity()).equals(quantityText)) {
                    if (editDialog.getDialog() != null) {
                        editDialog.getDialog().dismiss();
                    }
                    break;
                }
                // The keyboard is hidden before validation, so it stays closed even when a field
                // error follows.
                AppUtils.hideSoftKeyboard(editDialog.requireActivity());
                try {
                    // An empty or zero rate flags the rate field, and break leaves both the try
                    // and the switch with the dialog still open. The rate is checked first, so
                    // only the first failing field gets an error. Text such as "1.2.3" throws
                    // NumberFormatException, which is handled in the catch.
                    if (TextUtils.isEmpty(editDialog.getEdtProductRateEdit().getText()) || Double.parseDouble(rateText) == 0.0) {
                        editDialog.getEdtProductRateEdit().setError(editDialog.getString(R.string.unable_to_empty));
                        break;
                    }
                    if (TextUtils.isEmpty(editDialog.getEdtProductQuantityEdit().getText()) || Double.parseDouble(quantityText) == 0.0) {
                        editDialog.getEdtProductQuantityEdit().setError(editDialog.getString(R.string.unable_to_empty));
                        break;
                    }
                    // With the switch off, an existing actual rate is always overwritten.
                    // Otherwise, a rate equal to the planned one leaves the actual rate null. For
                    // example, planned 10 typed as "10" stays null, while "12" stores 12.0.
                    if (!editDialog.getSwitchUOMNonCalc().isChecked()) {
                        if (lineItem.getActualRate() != null) {
                            lineItem.setActualRate(Double.parseDouble(rateText));
                        } else {
                            if (lineItem.getRate() != null && Double.parseDouble(rateText) == lineItem.getRate()) {
                                lineItem.setActualRate(null);
                            } else {
                                lineItem.setActualRate(Double.parseDouble(rateText));
                            }
                        }
                        lineItem.setActualQuantity(Double.parseDouble(quantityText));
                    } else {
                        // With the switch on and a unit other than the no-unit entry, the quantity
                        // comes from the converted text view and the unit is stored, while the
                        // rate is left alone.
                        if (editDialog.targetUOMUnitObj != null
                                && !Objects.equals(editDialog.getTargetUOMUnitObj().getDisplayName(), editDialog.getString(R.string.string_no_uom))) {
                            lineItem.setActualQuantity(Double.parseDouble(editDialog.getTvProductQuantityEditConNonUOM().getText().toString()));
                            lineItem.setActualUOM(editDialog.getTargetUOMUnitObj());
                        } else {
                            // With the no-unit entry or no target unit, the same planned-rate
                            // comparison applies as in the first branch, but without keeping an
                            // existing actual rate.
                            if (lineItem.getRate() != null && Double.parseDouble(rateText) == lineItem.getRate()) {
                                lineItem.setActualRate(null);
                            } else {
                                lineItem.setActualRate(Double.parseDouble(rateText));
                            }
                            lineItem.setActualQuantity(Double.parseDouble(quantityText));
                        }
                    }
                    // The callback runs before dismissal, and getDialog can be null, so dismissal
                    // is guarded.
                    editDialog.getOnLineItemChangedCallBack().onLineItemChanged(lineItem);
                    if (editDialog.getDialog() != null) {
                        editDialog.getDialog().dismiss();
                    }
                } catch (NumberFormatException nfe) {
                    if (StringsKt.toDoubleOrNull(editDialog.getEdtProductRateEdit().getText().toString()) == null) {
                        editDialog.getEdtProductRateEdit().setError(editDialog.getString(R.string.unable_to_empty));
                    } else {
                        editDialog.getEdtProductQuantityEdit().setError(editDialog.getString(R.string.unable_to_empty));
                    }
                }
                break;
            case 4:
                EditProductOpCenterDialog.onSaveButtonClick((EditProductOpCenterDialog) target, view);
                break;
            default:
                ((WhatsNewDialogFragment) target).dismiss();
        }
    }
}
