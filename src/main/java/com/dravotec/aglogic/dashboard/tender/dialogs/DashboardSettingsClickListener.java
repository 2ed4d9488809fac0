/*
 * Handles the buttons of DashboardSettingsDialogFragment, with caseIndex choosing the action.
 * Index 0 changes the organisation, and off phones index 2 changes the machine. Offline, both show
 * a no-internet popup. Otherwise they ask for confirmation, and on Yes they dismiss the settings
 * dialog, stop location sync and notify the activity callback. On phones, index 2 opens
 * ChangeMachineDialogFragment instead. Index 1 opens ChangeOperatorDialogFragment, 3 signs out, 4
 * starts SupportActivity, and any other index only dismisses.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration;
import com.dravotec.aglogic.dashboard.tender.support.SupportActivity;
import com.dravotec.aglogic.utils.AppUtils;

import network.NetworkUtils;

public final /* synthetic */ class DashboardSettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ DashboardSettingsDialogFragment fragment;

    public DashboardSettingsClickListener(DashboardSettingsDialogFragment dashboardSettingsDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = dashboardSettingsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Offline, no confirmation is shown and the no-internet popup appears instead,
                // leaving the settings dialog open.
                if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                    // The fragment's own dialog (its private field), which requireDialog() returns while its views take clicks.
                    final Dialog settingsDialog = this.fragment.requireDialog();
                    // The No option does nothing, so the settings dialog stays up when the change
                    // is declined.
                    DialogPresenter.Companion.showChangeOrgConfirmationDialog(new YesNoListener() {
                        @Override
                        public void confirmationDialogNoOption() {
                        }

                        @Override
                        public void confirmationDialogYesOption() {
                            // Runs only when Yes is chosen. Location sync stops before the
                            // activity is told about the organisation change.
                            settingsDialog.dismiss();
                            AppUtils.stopLocationSyncComponent();
                            fragment.getActivityCallback().onOrgChange();
                        }
                    }, new DialogConfiguration(null, R.string.do_you_want_to_change_org, R.string.teradine_customer_support_content, R.string.admin_pwd_btn_cancel), this.fragment.requireActivity().getSupportFragmentManager(), ShowChangeOrgConfirmationPopup.Companion.getTAG());
                } else {
                    DialogPresenter.Companion.showNoInternetDialog(null, new DialogConfiguration(null, R.string.no_internet_title, R.string.no_internet_info_text, null), this.fragment.requireActivity().getSupportFragmentManager(), NoInternetPopup.Companion.getTAG());
                }
                return;
            case 1:
                // The settings dialog is hidden first. The operator dialog is then shown on the
                // parent manager, and the fragment itself is dismissed last.
                this.fragment.requireDialog().dismiss();
                // Receives the same activity callback so it can report back. It uses the settings
                // fragment's class name as its tag.
                new ChangeOperatorDialogFragment(this.fragment.getActivityCallback()).show(this.fragment.getParentFragmentManager(), DashboardSettingsDialogFragment.class.getSimpleName());
                this.fragment.dismiss();
                return;
            case 2: {
                // Taken now: once dismissed, the fragment leaves and requireDialog() has no dialog when Yes is tapped.
                final Dialog settingsDialog = this.fragment.requireDialog();
                // Dismissed before branching, so the settings dialog closes on every path below,
                // including the session expiry and no-internet popups.
                settingsDialog.dismiss();
                // Phones switch machine in a dialog, with no session or network check in this
                // listener.
                if (DeviceConfiguration.INSTANCE.getMDeviceType() == DeviceConfiguration.DeviceType.PHONE) {
                    new ChangeMachineDialogFragment(this.fragment.getActivityCallback()).show(this.fragment.getParentFragmentManager(), DashboardSettingsDialogFragment.class.getSimpleName());
                    this.fragment.dismiss();
                } else if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
                    this.fragment.getActivityCallback().presentSessionExpiryPopup();
                } else if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                    DialogPresenter.Companion.showChangeOrgConfirmationDialog(new YesNoListener() {
                        @Override
                        public void confirmationDialogNoOption() {
                        }

                        @Override
                        public void confirmationDialogYesOption() {
                            settingsDialog.dismiss();
                            AppUtils.stopLocationSyncComponent();
                            // Dismissing again on Yes repeats the earlier call on the captured
                            // dialog. Sync is stopped before machineChanged is called.
                            fragment.getActivityCallback().machineChanged(false, true);
                        }
                    }, new DialogConfiguration(null, R.string.do_you_want_to_change_machine, R.string.teradine_customer_support_content, R.string.admin_pwd_btn_cancel), this.fragment.requireActivity().getSupportFragmentManager(), ShowChangeOrgConfirmationPopup.Companion.getTAG());
                } else {
                    DialogPresenter.Companion.showNoInternetDialog(null, new DialogConfiguration(null, R.string.no_internet_title, R.string.no_internet_info_text, null), this.fragment.requireActivity().getSupportFragmentManager(), NoInternetPopup.Companion.getTAG());
                }
                return;
            }
            case 3:
                if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                    // Location sync is stopped as soon as sign-out is tapped, before the dialog
                    // asks anything.
                    AppUtils.stopLocationSyncComponent();
                    this.fragment.showSignOutDialog();
                } else {
                    // Offline, the settings fragment closes before the no-network dialog is shown.
                    this.fragment.dismiss();
                    this.fragment.showNoNetworkDialog();
                }
                return;
            case 4:
                // Uses the fragment's activity as the Intent context; the settings dialog is not
                // dismissed here.
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SupportActivity.class));
                return;
            default:
                // Every index not listed above only closes the settings fragment.
                this.fragment.dismiss();
                return;
        }
    }
}
