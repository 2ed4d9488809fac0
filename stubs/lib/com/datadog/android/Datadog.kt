// Stand-in for the Datadog SDK (not served here): keeps the user info it is given.
package com.datadog.android

object Datadog {

    data class UserInfo(val id: String?, val name: String?, val email: String?, val extraInfo: Map<String, Any?>)

    @Volatile
    var userInfo: UserInfo? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null, extraInfo: Map<String, Any?> = emptyMap()) {
        userInfo = UserInfo(id, name, email, HashMap(extraInfo))
    }
}
