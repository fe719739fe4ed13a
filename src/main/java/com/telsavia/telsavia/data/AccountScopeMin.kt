/*
 * Minimal identity of a scope: its id and token.
 */
package com.telsavia.telsavia.data

interface AccountScopeMin {
    val id: String
    val token: String
}
