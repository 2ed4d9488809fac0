/*
 * Declares a session source's operations: token reads, session state, refresh token expiry checks
 * and session refresh.
 */
package com.dravotec.aglogic.dashboard.tender.okta.session;

import com.android.volley.AuthFailureError;

public interface ISessionProvider {
    String getAccessToken();

    SessionInfo getSessionState();

    /**
     * Only this accessor declares Volley's AuthFailureError, so callers must handle it.
     */
    String getUserToken() throws AuthFailureError;

    boolean isRefreshTokenExpired();

    boolean refreshSession();
}
