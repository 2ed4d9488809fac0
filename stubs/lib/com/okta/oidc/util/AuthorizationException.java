// Stand-in for Okta's OIDC Android SDK (not served here): a failed sign-in, refresh or sign-out, with its code.
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    /** No user is given to sign in (the stand-in's setting okta.standin.user is empty). */
    public static final int NO_USER = 1;
    /** No refresh token is stored: the session must be signed in again. */
    public static final int NO_REFRESH_TOKEN = 2;
    /** No tokens are stored. */
    public static final int NOT_AUTHENTICATED = 3;

    public final int code;

    public AuthorizationException(int code, String message) {
        super(message);
        this.code = code;
    }
}
