/*
 * Three addCardToCollection overloads share m95 and a caller address and differ by request type:
 * link, note-and-link and image. The last two also take headers. Kotlin picks the overload from
 * the request class passed. getCard takes only an address, and every call is typed to return Card.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Card
import unnamed.d95
import unnamed.h95
import unnamed.LinkCardRequest
import unnamed.ImageCardRequest
import unnamed.NoteLinkCardRequest
import unnamed.m95
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface SaveCardService {
    @m95
    fun addCardToCollection(
        @w95 addCardToWakeUrl: String,
        @y85 linkRequest: LinkCardRequest
    ): s75<Card>

    @m95
    fun addCardToCollection(
        @w95 addCardToWakeUrl: String,
        @h95 headers: Map<String, String>,
        @y85 noteAndLinkRequest: NoteLinkCardRequest
    ): s75<Card>

    @m95
    fun addCardToCollection(
        @w95 addCardToWakeUrl: String,
        @h95 headers: Map<String, String>,
        @y85 imageRequest: ImageCardRequest
    ): s75<Card>

    @d95
    fun getCard(
        @w95 getCardWithCardIdUrl: String
    ): s75<Card>
}
