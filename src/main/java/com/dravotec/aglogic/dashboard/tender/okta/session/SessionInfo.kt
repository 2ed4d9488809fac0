/*
 * A closed set of singleton states that SessionProvider stores and compares to decide whether to
 * return, refresh or reject a token.
 */
package com.dravotec.aglogic.dashboard.tender.okta.session

sealed class SessionInfo {
    object TOKEN_AVAILABLE: SessionInfo()
    object SESSION_EXPIRED: SessionInfo()
    object UN_AUTHORISED_USER: SessionInfo()
    object UNABLE_TO_FIND_BROWSER: SessionInfo()
    object ACCESS_TOKEN_EXPIRED: SessionInfo()
    object UNKNOWN: SessionInfo()
}
