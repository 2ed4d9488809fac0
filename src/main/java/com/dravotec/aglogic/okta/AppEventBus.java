/*
 * Declares app-wide events for authentication failures, an expired session or license, token
 * failures and device association breaks.
 */
package com.dravotec.aglogic.okta;

import com.dravotec.aglogic.constants.ApiConstants;

public interface AppEventBus {
    void authFailure(ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR authError);

    void sessionExpired();

    void isLicenseExpired();

    void snsTokenFailure();

    void onMobileDeviceAssociationBreak();

}
