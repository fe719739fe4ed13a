/*
 * addCard and saveEditedCard both send a NoteCardRequest to a caller-given address and are typed
 * to return SavedCard. They differ only in annotation, m95 versus n95.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.SavedCard
import unnamed.m95
import unnamed.n95
import unnamed.NoteCardRequest
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface NoteService {
    @m95
    fun addCard(
        @w95 addCardToWakeUrl: String,
        @y85 cardRequest: NoteCardRequest
    ): s75<SavedCard>

    @n95
    fun saveEditedCard(
        @w95 editNoteCardUrl: String,
        @y85 cardRequest: NoteCardRequest
    ): s75<SavedCard>
}
