/*
 * Callbacks the menu settings use to tell the host about operator, machine and organization
 * changes, sign-out, and session expiry.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard;

public interface MenuSettingCallbacks {
    void operatorChanged(boolean markActiveTime);

    void machineChanged(boolean markActiveTime, boolean reset);

    void onOrgChange();

    void userSignOut();

    void presentSessionExpiryPopup();
}
