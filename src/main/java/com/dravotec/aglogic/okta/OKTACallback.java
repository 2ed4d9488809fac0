/*
 * Hooks for showing progress or an error message from two int ids, and for launching the landing,
 * organization, worker-asset, app info or device name screens.
 */
package com.dravotec.aglogic.okta;

import com.dravotec.aglogic.data.MobileDevice;

public interface OKTACallback {
    void showProgressView();
    void launchLandingScreen();
    void launchAppInfoFragment(MobileDevice mobileDevice);
    void showErrorMessage(int title, int msg, boolean showOKText);
    void launchOrganizationSelectionScreen();
    void launchWorkerAssetFragment();
    void launchDeviceNameEntryFragment(MobileDevice mobileDevice);
}
