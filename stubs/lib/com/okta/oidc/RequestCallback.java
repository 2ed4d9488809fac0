// Stand-in for Okta's OIDC Android SDK (not served here): the callback of a request to the sign-in service.
package com.okta.oidc;

import com.okta.oidc.util.AuthorizationException;

public interface RequestCallback<T, U extends AuthorizationException> {
    void onSuccess(T result);

    void onError(String error, U exception);
}
