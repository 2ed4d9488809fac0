/*
 * Receives session and authentication events: refresh cancellation and auth failures carrying an
 * AUTH_ERROR, token and sign-in failures, login completion, association breaks, session or license
 * expiry, org-check retries and footer hiding.
 */
package com.dravotec.aglogic.okta;

import com.dravotec.aglogic.constants.ApiConstants;

public interface OKTAEventBus {
    void refreshSessionCancelled(ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR error);
    void authFailure(ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR error);
    void snsTokenFailure();
    void postOKTALogin();
    void onMobileDeviceAssociationBreak();
    void retryOrgCheck();
    void onSignInError();
    void sessionExpired();
    void isLicenseExpired();
    void hideSessionExpiryFooter();
}
