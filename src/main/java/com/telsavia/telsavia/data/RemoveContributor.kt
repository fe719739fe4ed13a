/*
 * Pairs a wake id with an invite id; both default to empty.
 */
package com.telsavia.telsavia.data

data class RemoveContributor(
    val wakeId: String = "",
    val inviteId: String = ""
)
