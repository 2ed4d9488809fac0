/*
 * Adapts a Volley request to IAuthorizationCallback: a success casts the reply to
 * OrganizationPreferences and passes it with the callback to
 * AuthorizationRepository.onPreferencesLoaded, while an error goes to onPreferencesError with the
 * same callback.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravotec.aglogic.data.OrganizationPreferences;

public final class AuthorizationCallbackHandler implements Response.Listener, Response.ErrorListener {
    public final IAuthorizationCallback callback;

    public AuthorizationCallbackHandler(IAuthorizationCallback iAuthorizationCallback) {
        this.callback = iAuthorizationCallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AuthorizationRepository.onPreferencesError(this.callback, volleyError);
    }

    @Override
    public void onResponse(Object obj) {
        AuthorizationRepository.onPreferencesLoaded(this.callback, (OrganizationPreferences) obj);
    }
}
