/*
 * Gson deserializer that builds a TelsaviaCollection from a HAL-style object, or returns null if
 * any required piece is missing. The creator profile, both images, a summary typed "collection", a
 * self link containing a collection id and a title are all required. Enum fields fall back to
 * defaults when missing or unrecognised. Dates are parsed as UTC with a formatter created for each
 * call.
 */
package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.CollectionSort
import unnamed.CoverImageSize
import unnamed.CollectionVisibility

internal class CollectionDeserialiser : JsonDeserializer<TelsaviaCollection?> {

    /**
     * Each stage returns null to drop the whole collection; return@let null leaves the innermost
     * let, whose null then becomes the method's result.
     */
    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?) =
        (jsonElement as? JsonObject)?.let {
            // An empty object {} is treated like a non-object and gives null.
            if (it.size() > 0) it else null
        }?.let { json ->
            json.getAsJsonObject("_embedded")?.let {
                if (!it.isJsonNull()) it else null
            }?.let { embeddedNode ->
                val createdBy = embeddedNode.getAsJsonObject("createdBy")
                val name = createdBy.getStringProperty("name")
                val handle = createdBy.getStringProperty("handle")
                val profileLink = links(createdBy).getLinkHref("self")
                // The profile id follows "/profiles/" in the creator's self link
                val profileId = if (profileLink != null && profileLink.length > 10 && profileLink.contains("/profiles/")) {
                    profileLink.substring(profileLink.indexOf("/profiles/") + 10).trim()
                } else ""
                val avatar = createdBy.getAsJsonObject("_embedded")?.let {
                    parseImage(it.getAsJsonObject("avatar"))
                }
                // A creator needs a name, a profile id, a link and an avatar; the handle may be
                // empty.
                val profile = if (name.isNotEmpty() && profileId.isNotEmpty() && profileLink.isNotEmpty() && avatar != null) {
                    Profile(name, handle, profileId, avatar)
                } else null
                // Without a complete creator profile, the collection is dropped.
                if (profile == null) return@let null

                val backgroundImage = parseImage(embeddedNode.getAsJsonObject("backgroundImage"))
                val image = parseImage(embeddedNode.getAsJsonObject("image"))
                // Both the background image and the main image are required.
                if (backgroundImage == null || image == null) return@let null

                val summary = json.getAsJsonObject("summary")
                // Only summaries whose type is exactly "collection" pass; cardCount and visibility
                // are read from this node.
                if (summary == null || summary.isJsonNull() || summary.getStringProperty("type") != "collection") return@let null

                val collectionLink = links(json).getLinkHref("self")
                if (collectionLink.isEmpty()) return@let null

                // The collection id is the path segment following "/collections/"
                var collectionId = ""
                // 13 is the length of "/collections/", so "/api/collections/xyz/cards" first gives
                // "xyz/cards", which is then cut at the first '/' to "xyz".
                if (collectionLink.length > 13) {
                    val start = collectionLink.indexOf("/collections/")
                    if (start != -1) {
                        collectionId = collectionLink.substring(start + 13)
                        val end = collectionId.indexOf("/")
                        if (end != -1) {
                            collectionId = collectionId.substring(0, end)
                        }
                        collectionId.trim()
                    }
                }
                // A self link without "/collections/", or one of 13 characters or fewer, leaves
                // the id empty and drops the collection.
                if (collectionId.isEmpty()) return@let null

                val title = json.getStringProperty("title")
                if (title.isEmpty()) return@let null

                // English upper-casing makes the match case-insensitive regardless of the device
                // locale, so "half" maps to HALF. Missing or unknown modes become FULL.
                val coverImageMode = when (json.getStringProperty("coverImageMode")?.uppercase(Locale.ENGLISH)) {
                    "FULL" -> CoverImageSize.FULL
                    "HALF" -> CoverImageSize.HALF
                    "NONE" -> CoverImageSize.NONE
                    else -> CoverImageSize.FULL
                }
                val cardCount = summary.getIntProperty("cardCount")
                // Anything other than PUBLIC or UNLISTED, including a missing value, becomes
                // PRIVATE.
                val visibility = when (summary.getStringProperty("visibility")?.uppercase(Locale.ENGLISH)) {
                    "PUBLIC" -> CollectionVisibility.PUBLIC
                    "UNLISTED" -> CollectionVisibility.UNLISTED
                    else -> CollectionVisibility.PRIVATE
                }
                val description = json.getStringProperty("description")
                // Missing or unrecognised layouts fall back to LIST.
                val layout = when (json.getStringProperty("layout")?.uppercase(Locale.ENGLISH)) {
                    "GRID" -> CollectionSort.GRID
                    "COLUMN" -> CollectionSort.COLUMN
                    "COMPACT" -> CollectionSort.COMPACT
                    "LIST" -> CollectionSort.LIST
                    "MASONRY" -> CollectionSort.MASONRY
                    else -> CollectionSort.LIST
                }
                // 'Z' is matched as a literal character, not as a zone pattern, so the time is read in UTC.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                // Both timestamps share one formatter that is built inside each call, so no
                // SimpleDateFormat instance is shared across threads.
                val createdDateTime = json.getDateProperty("createdDateTime", dateFormat)
                val updatedDateTime = json.getDateProperty("updatedDateTime", dateFormat)
                val viewCount = json.getIntProperty("viewCount")

                // The arguments are positional, so their order must track the TelsaviaCollection
                // constructor. The creator's profile id fills two slots, one slot gets null, and
                // Permissions is left at its defaults.
                TelsaviaCollection(
                    collectionId, image, coverImageMode, backgroundImage, title, visibility, layout, description,
                    cardCount, null, profile.id, Permissions(), profile, profile.id,
                    createdTime = createdDateTime,
                    updatedTime = updatedDateTime,
                    viewCount = viewCount
                )
            }
        }

}
