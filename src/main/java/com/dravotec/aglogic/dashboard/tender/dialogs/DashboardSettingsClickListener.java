package com.dravotec.aglogic.dashboard.tender.dialogs;

import android.view.View;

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
                DashboardSettingsDialogFragment.onChangeOrgClick(this.fragment, view);
                return;
            case 1:
                DashboardSettingsDialogFragment.onChangeOperatorClick(this.fragment, view);
                return;
            case 2:
                DashboardSettingsDialogFragment.onChangeMachineClick(this.fragment, view);
                return;
            case 3:
                DashboardSettingsDialogFragment.onSignOutClick(this.fragment, view);
                return;
            case 4:
                DashboardSettingsDialogFragment.onSupportClick(this.fragment, view);
                return;
            default:
                DashboardSettingsDialogFragment.onCloseClick(this.fragment, view);
                return;
        }
    }
}
