/*
 * An invitee, identified either by ID or by email, with display text and an avatar URL.
 */
package com.telsavia.telsavia.data

interface Invite {

    val id: String
    val type: Type
    val displayText: String
    val avatarUrl: String

    enum class Type {
        ID,
        EMAIL
    }
}
