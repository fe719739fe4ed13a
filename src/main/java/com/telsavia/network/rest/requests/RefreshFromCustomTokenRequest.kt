/*
 * Value holding a token string and a returnSecureToken flag.
 */
package com.telsavia.network.rest.requests

data class RefreshFromCustomTokenRequest(
    val token: String,
    val returnSecureToken: Boolean
)
