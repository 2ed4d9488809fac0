/*
 * AuthActivity base that skips login when an access token is stored: a null or empty token starts
 * authentication, anything else completes authorization at once.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth;

import com.dravotec.aglogic.okta.OAuthTokens;

public abstract class RegistrationAuthActivity extends AuthActivity {
    public final void authoriseUser() {
        CharSequence accessToken = OAuthTokens.getAccessToken();
        if (accessToken == null || accessToken.length() == 0) {
            performAuthentication();
        } else {
            onAuthorizationComplete();
        }
    }
}
