/*
 * Turns a tree element into a Wake. a() hands the element to deserializeWake, which reads the
 * creator and both images from "_embedded", requires a "summary" typed "collection", and takes the
 * collection id from the self link. It then reads the title, description, display options, card
 * count, visibility and share link. Any missing required piece makes the whole result null rather
 * than a partial Wake. The companion mappers turn lower-cased strings into enum values with fixed
 * fallbacks, so an unknown or absent value still yields a value.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.ImageImpl
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeUnknown
import java.lang.reflect.Type
import java.util.Locale
import unnamed.JsonUtils
import unnamed.a72
import unnamed.b72
import unnamed.u62
import unnamed.v62
import unnamed.w62
import unnamed.y62
import unnamed.z62

class WakeDeserialiser : v62<Wake?> {

    companion object {
        /**
         * Only "none" and "half" are recognised; any other text, including null or "", gives FULL.
         */
        @JvmStatic
        fun toImageSize(raw: String?): Wake.ImageSize = when (raw) {
            "none" -> Wake.ImageSize.NONE
            "half" -> Wake.ImageSize.HALF
            else -> Wake.ImageSize.FULL
        }

        /**
         * An unrecognised, null or empty layout falls back to LIST, the same result as "list".
         */
        @JvmStatic
        fun toLayout(raw: String?): Wake.Layout = when (raw) {
            "list" -> Wake.Layout.LIST
            "grid" -> Wake.Layout.GRID
            "masonry" -> Wake.Layout.MASONRY
            "compact" -> Wake.Layout.COMPACT
            else -> Wake.Layout.LIST
        }

        /**
         * Anything other than the three known names falls back to PRIVATE, so a missing visibility
         * is treated like an explicit "private".
         */
        @JvmStatic
        fun toVisibility(raw: String?): Wake.Visibility = when (raw) {
            "public" -> Wake.Visibility.PUBLIC
            "private" -> Wake.Visibility.PRIVATE
            "unlisted" -> Wake.Visibility.UNLISTED
            else -> Wake.Visibility.PRIVATE
        }
    }

    /**
     * typeOfT and context are ignored; the result depends on the element alone.
     */
    override fun a(
        jsonElement: w62,
        typeOfT: Type,
        context: u62
    ): Wake? {
        return deserializeWake(jsonElement)
    }

    @Throws(a72::class)
    fun deserializeWake(jsonElement: w62?): Wake? {
        // An element of any other type gives null, while one whose a.h is 0 gives a WakeUnknown
        // placeholder rather than null.
        if (jsonElement !is z62) return null
        if (jsonElement.a.h == 0) return WakeUnknown()

        val background: ImageImpl?
        val image: ImageImpl?
        val title: String
        val description: String
        val size: Wake.ImageSize
        val layout: Wake.Layout
        val count: Int
        val privacy: Wake.Visibility
        val creator: ProfileImpl?
        val shareLink: String?

        val embedded = jsonElement.x("_embedded")
        // Without a usable "_embedded" entry neither the creator nor the images can be read, so
        // the Wake is dropped.
        if (embedded == null || (embedded as Any) is y62)
            return null

        creator = JsonUtils.parseProfile(embedded)
        if (creator == null)
            return null

        // Both images are required, and either one failing to parse rejects the whole Wake.
        background = JsonUtils.parseImage(embedded.x("backgroundImage"))
        image = JsonUtils.parseImage(embedded.x("image"))
        if (background == null || image == null)
            return null

        val summary = jsonElement.x("summary")
        if (summary == null || (summary as Any) is y62)
            return null
        // Only summaries typed "collection" are accepted.
        if (JsonUtils.getString(summary, "type") != "collection")
            return null
        val links = JsonUtils.getLinks(jsonElement)

        val self = JsonUtils.getLink(links, "self")
        if (self.isEmpty())
            return null

        // The collection id is the path segment following "/collections/" in the self link
        var collectionId = ""
        // 13 is the length of "/collections/". For example, a self path
        // "/api/collections/abc123/cards" leaves "abc123/cards" after the marker, and cutting at
        // the next "/" gives "abc123". With no later slash, the whole tail is kept.
        if (self.length > 13 && self.indexOf("/collections/") != -1) {
            collectionId = self.substring(self.indexOf("/collections/") + 13)
            val locationOfNextPath = collectionId.indexOf("/")
            if (locationOfNextPath != -1) {
                collectionId = collectionId.substring(0, locationOfNextPath)
            }
            collectionId.trim()
        }
        if (collectionId.isEmpty())
            return null

        // An empty title rejects the Wake, but an empty description is accepted.
        title = JsonUtils.getString(jsonElement, "title")
        if (title.isEmpty())
            return null

        description = JsonUtils.getString(jsonElement, "description")
        // A display option is read only when the value is a b72 whose l().a is a String; anything
        // else becomes "" and takes the mapper's fallback. Lower-casing with Locale.ENGLISH makes
        // a value such as "HALF" match "half" whatever the device locale.
        size = toImageSize(jsonElement.v("coverImageMode").let { element ->
            if (element is b72) element.l().let { primitive -> if (primitive.a is String) primitive.asString else "" }
            else ""
        }.toLowerCase(Locale.ENGLISH))
        layout = toLayout(jsonElement.v("layout").let { element ->
            if (element is b72) element.l().let { primitive -> if (primitive.a is String) primitive.asString else "" }
            else ""
        }.toLowerCase(Locale.ENGLISH))
        count = JsonUtils.getInt(summary, "cardCount")

        // Visibility is read from the summary, not from the top-level element as layout and cover
        // image mode are.
        privacy = toVisibility(
                if ((summary as Any) is y62) ""
                else summary.v("visibility").let { element ->
                    if (element is b72) element.l().let { primitive -> if (primitive.a is String) primitive.asString else "" }
                    else ""
                }.toLowerCase(Locale.ENGLISH))

        // Unlike the self link, the share link is not checked, so an empty value is passed through
        // to WakeImpl.
        shareLink = JsonUtils.getLink(links, "share")
        return WakeImpl(collectionId,
                        image,
                        size,
                        background,
                        title,
                        description,
                        count,
                        privacy,
                        creator,
                        layout,
                        shareLink)
    }
}
