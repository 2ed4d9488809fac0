/*
 * A single DialogInterface.OnClickListener shared by many dialogs. The constructor fixes a target
 * object and a kind; onClick casts the target to the type that kind expects and runs that dialog's
 * button action. Actions range from plain dismissal, to resetting a quantity dialog, to handing
 * results to a host activity when that activity implements the matching Callbacks interface. The
 * which argument reaches only the static handlers of kinds 0, 1 and 8.
 */
package com.dravotec.aglogic.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.dravotec.aglogic.utils.AppUtils;

public final class DialogSwitchClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The target's runtime type must match the kind. A mismatch fails with ClassCastException at
     * click time, not at construction. For kind 12 the target is the Callbacks implementer itself,
     * not a dialog.
     */
    public final Object target;

    public DialogSwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                AddProductDialog.dismissDialog((AddProductDialog) target, dialogInterface, which);
                break;
            case 1:
                AddProductOpCenterDialog.onCancelButtonClicked((AddProductOpCenterDialog) target, dialogInterface, which);
                break;
            case 2:
                // Kind 2 restores the dialog's state and buttons before closing: reset, toggle
                // calculate, disable reset and submit, then dismiss the dialog interface.
                AutoAdjustQuantityDialog adjustDialog = (AutoAdjustQuantityDialog) target;
                adjustDialog.reset();
                adjustDialog.toggleCalculateButton();
                adjustDialog.toggleResetButton(false);
                adjustDialog.toggleSubmitButton(false);
                dialogInterface.dismiss();
                break;
            case 3:
                Activity host = ((AsAppliedFilesPickerDialog) target).getActivity();
                // isAssignableFrom on the host's class acts as an instanceof test. With no
                // activity, or an activity lacking Callbacks, the selected files are not
                // delivered.
                if (host != null && AsAppliedFilesPickerDialog.Callbacks.class.isAssignableFrom(host.getClass())) {
                    ((AsAppliedFilesPickerDialog.Callbacks) host).onAsAppliedFilesSelected(((AsAppliedFilesPickerDialog) target).getMSelectedFiles());
                }
                break;
            case 4:
                ConnectUsbDrivePrompt prompt = (ConnectUsbDrivePrompt) target;
                Activity activity = prompt.getActivity();
                // The prompt's attachment and work-record IDs are passed along with TAG. Nothing
                // is sent when the activity is missing or does not implement Callbacks.
                if (activity != null && ConnectUsbDrivePrompt.Callbacks.class.isAssignableFrom(activity.getClass())) {
                    ((ConnectUsbDrivePrompt.Callbacks) activity).onNextAction(ConnectUsbDrivePrompt.TAG, prompt.getAttachmentId(), prompt.getWorkRecordId());
                }
                break;
            case 5:
                Activity hostActivity = ((ConnectUsbDriveToDisplayPrompt) target).getActivity();
                if (hostActivity != null && ConnectUsbDriveToDisplayPrompt.Callbacks.class.isAssignableFrom(hostActivity.getClass())) {
                    ((ConnectUsbDriveToDisplayPrompt.Callbacks) hostActivity).onNextAction(ConnectUsbDriveToDisplayPrompt.TAG);
                }
                break;
            case 6:
                ((EditAcreDialog) target).onCancelClicked();
                break;
            case 7:
                EditProductDialog editDialog = (EditProductDialog) target;
                // The keyboard is hidden first, which needs the fragment attached because
                // requireActivity throws IllegalStateException otherwise. getDialog can be null
                // for a fragment not shown as a dialog, so dismissal is guarded.
                AppUtils.hideSoftKeyboard(editDialog.requireActivity());
                if (editDialog.getDialog() != null) {
                    editDialog.getDialog().dismiss();
                }
                break;
            case 8:
                EditProductOpCenterDialog.onNegativeButtonClick((EditProductOpCenterDialog) target, dialogInterface, which);
                break;
            case 9:
                ((FileTransferProgressDialog) target).dismiss();
                break;
            case 10:
                ((NetworkDiagnosticsDialog) target).dismiss();
                break;
            case 11:
                ((PrescriptionsDownloadDialog) target).dismiss();
                break;
            case 12:
                PrescriptionsDownloadFailureDialog.Callbacks callbacks = (PrescriptionsDownloadFailureDialog.Callbacks) target;
                // A null target skips the retry without any error.
                if (callbacks != null) {
                    callbacks.onRetryAction();
                }
                break;
            case 13:
                ((ProductTotalMessageDialog) target).dismiss();
                break;
            // Kind 14 and every unlisted value, negatives included, end up here and need a
            // SAFFileTransferProgressDialog target.
            default:
                ((SAFFileTransferProgressDialog) target).dismiss();
                break;
        }
    }
}
