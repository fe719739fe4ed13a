/*
 * Maps an image JSON object to ImageInfoImpl. It takes "url" and "originalUrl", the self and edit
 * hrefs from the object's links, and a crop rectangle from the integer members "left", "top",
 * "right" and "bottom". Null or non-object input returns null.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.ImageCropRectImpl
import com.telsavia.telsavia.data.ImageInfoImpl
import java.lang.reflect.Type
import unnamed.JsonHelper

class ImageInfoDeserialiser: JsonDeserializer<ImageInfoImpl?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ImageInfoImpl? {
        var imageInfo: ImageInfoImpl? = null

        if (json != null && json is JsonObject) {
            val url = JsonHelper.getString(json, "url")

            // links
            val links = JsonHelper.getLinks(json)
            // Both hrefs come from the same links object read once above.
            val selfHref = JsonHelper.getHref(links, "self")
            val editHref = JsonHelper.getHref(links, "edit")

            val originalUrl = JsonHelper.getString(json, "originalUrl")
            val left = JsonHelper.getInt(json, "left")
            val top = JsonHelper.getInt(json, "top")
            val right = JsonHelper.getInt(json, "right")
            val bottom = JsonHelper.getInt(json, "bottom")

            // The crop rectangle is built for every image object, whatever values getInt returns
            // for the four edges, and its edges are not checked for order.
            val cropRect = ImageCropRectImpl(left = left, top = top, right = right, bottom = bottom)
            imageInfo = ImageInfoImpl(url = url, selfHref = selfHref, editHref = editHref, originalUrl = originalUrl, cropRect = cropRect)
        }

        return imageInfo
    }
}
