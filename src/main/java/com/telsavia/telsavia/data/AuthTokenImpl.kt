/*
 * Expired exactly when no AuthTokenData is wrapped; then secret() and token() return their
 * fallback value.
 */
package com.telsavia.telsavia.data

import unnamed.AuthTokenData

data class AuthTokenImpl(private val authToken: AuthTokenData? = null) : AuthToken {

    override val isExpired: Boolean
        get() = authToken == null

    override fun secret(): String? = authToken?.secret ?: ""

    override fun token(): String? = authToken?.token ?: ""
}
