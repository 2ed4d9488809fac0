/*
 * Holds the single boolean flag parsed from the orgUserPermissions reply.
 */
package com.dravotec.aglogic.requests.posts.opcenter

data class RefreshTokenResponse(val refreshToken: Boolean)
