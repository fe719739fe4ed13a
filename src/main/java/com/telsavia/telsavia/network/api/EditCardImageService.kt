/*
 * Two calls on caller-given addresses, both typed to return SavedCard. The first is under m95 with
 * an ImageCardRequest, and the second is under n95 with an EditCardImageRequest. They differ only
 * in annotation and request type.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.SavedCard
import unnamed.ImageCardRequest
import unnamed.m95
import unnamed.n95
import unnamed.EditCardImageRequest
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface EditCardImageService {
    @m95
    fun addCardToCollection(
        @w95 addCardToWakeUrl: String,
        @y85 imageRequest: ImageCardRequest
    ): s75<SavedCard>

    @n95
    fun saveEditedCard(
        @w95 saveImageCardUrl: String,
        @y85 editCardImageRequest: EditCardImageRequest
    ): s75<SavedCard>
}
