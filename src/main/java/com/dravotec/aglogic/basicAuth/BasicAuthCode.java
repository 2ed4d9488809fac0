/*
 * Outcome values a basic-auth request reports, from success to connection or credential failure.
 */
package com.dravotec.aglogic.basicAuth;

/**
 * Different result codes
 *
 */

public enum  BasicAuthCode {
    CONNECTION_ERROR,
    INVALID_CREDENTIAL,
    SUCCESS,
    OTHER,
    CONTINUE_WITH_NEW_USER,
    SIGN_IN_CANCELLED,
    SIGN_IN_ERROR

}
