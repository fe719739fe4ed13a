/*
 * Email invite whose id is its display text and whose type is always EMAIL.
 */
package com.telsavia.telsavia.data

data class InviteEmail(override val displayText: String,
                       override val avatarUrl: String) : Invite {
    override val type = Invite.Type.EMAIL
    override val id = displayText
}
