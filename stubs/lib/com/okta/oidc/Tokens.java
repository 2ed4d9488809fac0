// Stand-in for Okta's OIDC Android SDK (not served here): the tokens of a signed-in user.
package com.okta.oidc;

public class Tokens {
    private final String accessToken;
    private final String refreshToken;
    private final int expiresIn;

    public Tokens(String accessToken, String refreshToken, int expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    /** A JWT whose payload carries the user as {@code sub}. */
    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** Seconds from the issue until the access token expires. */
    public int getExpiresIn() {
        return expiresIn;
    }
}
