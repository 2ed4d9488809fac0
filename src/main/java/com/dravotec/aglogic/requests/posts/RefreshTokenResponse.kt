/*
 * Holds the refreshToken flag parsed from the organization permissions response.
 */
package com.dravotec.aglogic.requests.posts

data class RefreshTokenResponse(
    val refreshToken: Boolean
)
