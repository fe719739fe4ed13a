/*
 * Carries two booleans: a success flag and a following flag.
 */
package com.telsavia.network.rest.responses

data class FollowingResponse(val success: Boolean, val following: Boolean)
