// Stand-in for Okta's OIDC Android SDK (not served here): the outcome of a successful sign-in.
package com.okta.oidc;

public enum AuthorizationStatus {
    AUTHORIZED
}
