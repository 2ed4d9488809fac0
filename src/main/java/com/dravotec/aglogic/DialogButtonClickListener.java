/*
 * Routes a dialog button click to one of several static handlers, chosen by an integer type code
 * fixed at construction. Each handler receives the stored target object, the dialog and the
 * clicked button index. Type and target must match, because each case casts target to a specific
 * class, and a mismatched pair throws ClassCastException when the button is clicked. Any type
 * outside 0 to 7 falls through to the simple message dialog's cancel handler.
 */
package com.dravotec.aglogic;

import android.content.DialogInterface;

import com.dravotec.aglogic.dashboard.applicator.landing.ui.AddWeatherDetailsDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.InternetConnectivityDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.OutOfBoundaryWarningDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.ReviewWorkOrderCommentDialog;
import com.dravotec.aglogic.dashboard.applicator.ui.AppEventActivity;
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.ConnectionErrorMessageDialog;
import com.dravotec.aglogic.utils.AppUtils;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener{
    /**
     * Selects the handler in onClick: 0 to 7 map to named dialogs and activities, and anything
     * else goes to the fallback after the switch.
     */
    public final int type;
    /**
     * Object the handler acts on; its runtime class must be the one it is cast to for the chosen
     * type.
     */
    public final Object target;
    public DialogButtonClickListener(Object object, int type) {
        this.type = type;
        target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Each case returns, so only the default path reaches the fallback call below; for
        // example, type 3 invokes only the out-of-boundary warning handler.
        switch(this.type) {
            case 0:
                BaseActivity.confirmLogoutOption((BaseActivity)this.target, dialogInterface, which);
                return;
            case 1:
                AddWeatherDetailsDialog.dismissDialog((AddWeatherDetailsDialog)this.target, dialogInterface, which);
                return;
            case 2:
                InternetConnectivityDialog.onDialogButtonClicked((InternetConnectivityDialog)this.target, dialogInterface, which);
                return;
            case 3:
                OutOfBoundaryWarningDialog.onDialogButtonClicked((OutOfBoundaryWarningDialog)this.target, dialogInterface, which);
                return;
            case 4:
                ReviewWorkOrderCommentDialog.onDialogButtonClicked((ReviewWorkOrderCommentDialog)this.target, dialogInterface, which);
                return;
            case 5:
                AppEventActivity.confirmBreakAssociation((AppEventActivity)this.target, dialogInterface, which);
                return;
            case 6:
                DashboardSettingsDialogFragment.onSignOutChoice((DashboardSettingsDialogFragment)this.target, dialogInterface, which);
                return;
            case 7:
                ConnectionErrorMessageDialog.onDialogButtonClicked((ConnectionErrorMessageDialog)this.target, dialogInterface, which);
                return;
            default:
                break;
        }

        // Reached only for types other than 0 to 7, such as -1 or 8, which require target to be a
        // simple message dialog.
        AppUtils.SimpleMessageDialog.invokeCancelListener((AppUtils.SimpleMessageDialog)this.target, dialogInterface, which);
    }
}
