package com.dravotec.aglogic.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogSwitchClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogSwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                AddProductDialog.onButtonClick((AddProductDialog) target, dialogInterface, which);
                break;
            case 1:
                AddProductOpCenterDialog.onButtonClick((AddProductOpCenterDialog) target, dialogInterface, which);
                break;
            case 2:
                AutoAdjustQuantityDialog.onButtonClick((AutoAdjustQuantityDialog) target, dialogInterface, which);
                break;
            case 3:
                AsAppliedFilesPickerDialog.onButtonClick((AsAppliedFilesPickerDialog) target, dialogInterface, which);
                break;
            case 4:
                ConnectUsbDrivePrompt.onButtonClick((ConnectUsbDrivePrompt) target, dialogInterface, which);
                break;
            case 5:
                ConnectUsbDriveToDisplayPrompt.onButtonClick((ConnectUsbDriveToDisplayPrompt) target, dialogInterface, which);
                break;
            case 6:
                EditAcreDialog.onButtonClick((EditAcreDialog) target, dialogInterface, which);
                break;
            case 7:
                EditProductDialog.onButtonClick((EditProductDialog) target, dialogInterface, which);
                break;
            case 8:
                EditProductOpCenterDialog.onButtonClick((EditProductOpCenterDialog) target, dialogInterface, which);
                break;
            case 9:
                FileTransferProgressDialog.onButtonClick((FileTransferProgressDialog) target, dialogInterface, which);
                break;
            case 10:
                NetworkDiagnosticsDialog.onButtonClick((NetworkDiagnosticsDialog) target, dialogInterface, which);
                break;
            case 11:
                PrescriptionsDownloadDialog.onButtonClick((PrescriptionsDownloadDialog) target, dialogInterface, which);
                break;
            case 12:
                PrescriptionsDownloadFailureDialog.onButtonClick((Activity) target, dialogInterface, which);
                break;
            case 13:
                ProductTotalMessageDialog.onButtonClick((ProductTotalMessageDialog) target, dialogInterface, which);
                break;
            default:
                SAFFileTransferProgressDialog.onButtonClick((SAFFileTransferProgressDialog) target, dialogInterface, which);
                break;
        }
    }
}
