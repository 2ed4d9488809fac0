package com.dravotec.aglogic.dashboard.tender.dialogs;

/**
 * The YesNoListener is an interface used for handling user interactions in a confirmation dialog.
 * Implementing classes should define behavior for both the "Yes" and "No" options chosen by the user in the dialog.
 */
public interface YesNoListener {

    /**
     * Called when the user selects the "No" option in the confirmation dialog.
     */
    void confirmationDialogNoOption();

    /**
     * Called when the user selects the "Yes" option in the confirmation dialog.
     */
    void confirmationDialogYesOption();
}
