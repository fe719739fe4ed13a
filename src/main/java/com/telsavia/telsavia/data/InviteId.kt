/*
 * Invite carrying an ID, whose type is always Invite.Type.ID.
 */
package com.telsavia.telsavia.data

data class InviteId(
    override val id: String,
    override val displayText: String,
    override val avatarUrl: String
) : Invite {
    override val type: Invite.Type = Invite.Type.ID
}
