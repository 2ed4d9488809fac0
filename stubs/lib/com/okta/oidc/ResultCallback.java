// Stand-in for Okta's OIDC Android SDK (not served here): the callback of a sign-in.
package com.okta.oidc;

import com.okta.oidc.util.AuthorizationException;

public interface ResultCallback<T, U extends AuthorizationException> {
    void onSuccess(T result);

    void onCancel();

    void onError(String error, U exception);
}
