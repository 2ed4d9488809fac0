/*
 * Chooses which activity classes to launch for login and for the tender dashboard from one integer
 * resource, read through the application context. A value of 1 picks the landscape login and the
 * tablet dashboard; any other value picks the portrait login and the phone dashboard. Because
 * Android resolves resources for the current configuration, the choice can differ between device
 * configurations.
 */
package com.dravotec.aglogic.login.common;

import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.dashboard.tender.dashboard.DashboardActivity;
import com.dravotec.aglogic.dashboard.tender.dashboard.TenderPhoneDashboardActivity;
import com.dravotec.aglogic.dashboard.tender.dashboard.TenderTabletDashboardActivity;
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;
import com.dravotec.aglogic.login.applicator.LoginLandscapeActivity;
import com.dravotec.aglogic.login.tender.LoginPortraitActivity;

public final class ScreenProvider {
    public static final ScreenProvider INSTANCE = new ScreenProvider();

    private ScreenProvider() {
    }

    public static Class<? extends TenderLoginContainerActivity> getLoginActivity() {
        return AgLogicApplication.Companion.getContext().getResources().getInteger(2131361863) == 1 ? LoginLandscapeActivity.class : LoginPortraitActivity.class;
    }

    public static Class<? extends DashboardActivity> getTenderDashboardActivity() {
        return AgLogicApplication.Companion.getContext().getResources().getInteger(2131361863) == 1 ? TenderTabletDashboardActivity.class : TenderPhoneDashboardActivity.class;
    }
}
