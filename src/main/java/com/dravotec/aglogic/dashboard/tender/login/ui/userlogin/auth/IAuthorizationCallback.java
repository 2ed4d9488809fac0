/*
 * Callback handed a UserLoginState when authorization reports back.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth;

public interface IAuthorizationCallback {
    void onAuthorization(UserLoginState userLoginState);
}
