/*
 * Calls on invites/{wake-id} and related paths, each keyed by a wake id whose q95 name matches the
 * path placeholder. The invite, code and listing calls share that one placeholder, while the two
 * removal calls add a second one.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Contributor
import unnamed.d95
import unnamed.ls3
import unnamed.m95
import unnamed.CurrentInvitesResponse
import unnamed.q95
import unnamed.InviteCodeResponse
import unnamed.s75
import unnamed.InviteToWakeRequest
import unnamed.InviteAnyoneToWakeRequest
import unnamed.y85
import unnamed.z85

interface InviteToWakeService {
    @m95("invites/{wake-id}")
    fun inviteToWake(
        @q95("wake-id") wakeId: String,
        @y85 inviteToWakeRequest: InviteToWakeRequest
    ): s75<Contributor>

    /**
     * Same path and annotation as the overload above; Kotlin picks between the two by the request
     * class passed, InviteToWakeRequest or InviteAnyoneToWakeRequest.
     */
    @m95("invites/{wake-id}")
    fun inviteToWake(
        @q95("wake-id") wakeId: String,
        @y85 inviteAnyoneToWakeRequest: InviteAnyoneToWakeRequest
    ): s75<Contributor>

    /**
     * Adds a /code suffix to the same wake path and is typed to return InviteCodeResponse.
     */
    @d95("invites/{wake-id}/code")
    fun getInviteToWakeCode(
        @q95("wake-id") wakeId: String
    ): s75<InviteCodeResponse>

    @d95("invites/{wake-id}")
    fun getCurrentlyInvited(
        @q95("wake-id") wakeId: String
    ): s75<CurrentInvitesResponse>

    /**
     * Unlike the other paths here, this one starts with a slash; invite-id names a second
     * placeholder.
     */
    @z85("/invites/{wake-id}/{invite-id}")
    fun removeUser(
        @q95("wake-id") wakeId: String,
        @q95("invite-id") inviteId: String
    ): s75<ls3>

    /**
     * The code argument's q95 name matches the {code} placeholder after /code/.
     */
    @z85("invites/{wake-id}/code/{code}")
    fun deleteInviteCode(
        @q95("wake-id") wakeId: String,
        @q95("code") code: String
    ): s75<ls3>
}
