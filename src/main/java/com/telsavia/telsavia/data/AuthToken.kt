/*
 * Auth token view: an expiry flag plus secret and token accessors.
 */
package com.telsavia.telsavia.data

interface AuthToken {
    val isExpired: Boolean
    fun secret(): String?
    fun token(): String?
}
