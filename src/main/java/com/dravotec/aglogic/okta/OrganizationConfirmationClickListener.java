/*
 * Forwards a dialog button click to the organization confirmation dialog. Selector 0 calls its
 * negative handler and any other selector calls its positive handler, passing on the original
 * dialog interface and button index.
 */
package com.dravotec.aglogic.okta;

import android.content.DialogInterface;

public final class OrganizationConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final OrganizationConfirmationDialog dialog;

    public OrganizationConfirmationClickListener(OrganizationConfirmationDialog organizationConfirmationDialog, int i) {
        this.selector = i;
        this.dialog = organizationConfirmationDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                this.dialog.onNegativeClick(dialogInterface, i);
                break;
            default:
                this.dialog.onPositiveClick(dialogInterface, i);
                break;
        }
    }
}
