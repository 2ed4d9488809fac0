/*
 * Steps of the login and authorization flow that an auth screen implements: starting and finishing
 * authentication, authorization, sign-out and session expiry, plus setting up and removing its
 * view model.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth;

public interface IAuthProcess {
    void initSessionExpiryView();

    void initViewModel();

    void observeAuthentication();

    void onAuthorizationComplete();

    void onAuthorizationCompleteButDiffOrg(String str);

    void onAuthorizationFailed();

    void onAuthorizationStart();

    void onLoginFailed();

    void onLoginStart();

    void onSessionExpired();

    void onSignOutComplete();

    void onSignOutFailed();

    void onSignOutStart();

    void performAuthentication();

    void performAuthorization();

    void removeViewModel();

    void showAuthorizationConfirmation(String str);

    void showAuthorizationFailure();

    void showSessionExpiry();
}
