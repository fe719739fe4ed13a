/*
 * Value type pairing a profile id and profile URL with a username.
 */
package com.telsavia.telsavia.data

data class Username(
    val profileId: String,
    val profileUrl: String,
    val username: String
)
