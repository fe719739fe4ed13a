/*
 * One n95 call that sends an EditLinkCardRequest to a caller-given address and is typed to return
 * SavedCard.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.SavedCard
import unnamed.n95
import unnamed.EditLinkCardRequest
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface EditLinkWakeService {
    @n95
    fun saveEdited(
        @w95 saveWakeUrl: String,
        @y85 requestBody: EditLinkCardRequest
    ): s75<SavedCard>
}
