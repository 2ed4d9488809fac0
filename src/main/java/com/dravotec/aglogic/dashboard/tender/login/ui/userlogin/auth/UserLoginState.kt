/*
 * Enumerates the states of user login, authorization and sign-out as one closed set; stages
 * without data are singletons, while the failures carry an error message and an organization
 * mismatch carries the new organization id, which may be null.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth

sealed class UserLoginState {
    object NONE: UserLoginState()
    object LoginInitiated: UserLoginState()
    object LoggedIn: UserLoginState()
    object AuthorizationComplete: UserLoginState()
    object AuthorizationFailed: UserLoginState()
    object SignOutInitiated: UserLoginState()
    object SignOutCompleted: UserLoginState()
    object SessionExpired: UserLoginState()
    data class LoginFailed(val errorMessage: String) : UserLoginState()
    data class SignOutFailed(val errorMessage: String) : UserLoginState()
    data class AuthorizationSuccessButOrgIsDiff(val newOrgId: String?) : UserLoginState()
}
