// Stand-in for Okta's OIDC Android SDK (not served here): signs in without a browser the user named by the
// system property okta.standin.user (the user stays signed in to the stand-in's "browser session" until
// signOut/signOutOfOkta). Callbacks run on the caller's thread.
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

public class WebAuthClient {
    public static final String USER_PROPERTY = "okta.standin.user";
    private static final String KEY_BROWSER_SESSION = "standin_browser_session";

    private final SharedPreferenceStorage storage;
    private final SessionClient sessionClient;
    private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

    public WebAuthClient(OIDCConfig config, SharedPreferenceStorage storage) {
        this.storage = storage;
        this.sessionClient = new SessionClient(config, storage);
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback, Activity activity) {
        this.callback = callback;
    }

    /** {@code payload}: extra sign-in parameters of the real client; the stand-in takes none. */
    public void signIn(Activity activity, Object payload) {
        String user = storage.get(KEY_BROWSER_SESSION);
        if (user == null) {
            user = System.getProperty(USER_PROPERTY, "");
        }
        if (user.isEmpty()) {
            if (callback != null) {
                callback.onError("No user to sign in",
                        new AuthorizationException(AuthorizationException.NO_USER, "Set " + USER_PROPERTY));
            }
            return;
        }
        storage.save(KEY_BROWSER_SESSION, user);
        sessionClient.issueTokens(user);
        if (callback != null) {
            callback.onSuccess(AuthorizationStatus.AUTHORIZED);
        }
    }

    /** Revokes the tokens and ends the browser session; the result is 0 (all done). */
    public void signOut(Activity activity, RequestCallback<Integer, AuthorizationException> callback) {
        sessionClient.revokeRefreshToken();
        signOutOfOkta(activity);
        callback.onSuccess(0);
    }

    public void signOutOfOkta(Activity activity) {
        storage.delete(KEY_BROWSER_SESSION);
    }
}
