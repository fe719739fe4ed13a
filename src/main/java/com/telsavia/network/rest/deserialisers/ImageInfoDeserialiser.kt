/*
 * Gson deserializer that maps an image object to ImageInfo. It reads the url and originalUrl, the
 * self and edit link hrefs, and four integer edges, which become a Rect. A non-object gives null.
 */
package com.telsavia.network.rest.deserialisers

import android.graphics.Rect
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.commons.data.ImageInfo
import java.lang.reflect.Type

internal class ImageInfoDeserialiser : JsonDeserializer<ImageInfo?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): ImageInfo? {
        // as? turns non-objects into null, which makes the whole result null; for a real object,
        // asJsonObject returns the same object.
        val json = (jsonElement as? JsonObject)?.asJsonObject
        return json?.let{
            val url = json.getStringProperty("url")
            val links = links(json)
            val self = links.getLinkHref("self")
            val edit = links.getLinkHref("edit")
            val originalUrl = json.getStringProperty("originalUrl")

            val left = json.getIntProperty("left")
            val top = json.getIntProperty("top")
            val right = json.getIntProperty("right")
            val bottom = json.getIntProperty("bottom")
            // The edges are passed as-is, so left 10, top 20, right 110 and bottom 70 describe a
            // 100 by 50 region.
            val rectOffset = Rect(left, top, right, bottom)
            ImageInfo(url, self, edit, originalUrl, rectOffset)
        }
    }

}
