/*
 * Gson deserializer that builds immersive-reader content from "title" and "text". The whole text
 * becomes a single chunk, and a null or non-object element gives null.
 */
package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.commons.data.ImmersiveReaderChunk
import com.telsavia.commons.data.ImmersiveReaderContent
import java.lang.reflect.Type

internal class ImmersiveContentDeserializer : JsonDeserializer<ImmersiveReaderContent?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): ImmersiveReaderContent? {
        var result: ImmersiveReaderContent? = null
        if (jsonElement != null && jsonElement is JsonObject) {
            val immersiveContentJson = jsonElement.asJsonObject
            // Both fields are read with get(...).asString, which throws rather than returning null
            // when a field is absent or JSON null.
            val contentText = immersiveContentJson.get("text").asString
            val title = immersiveContentJson.get("title").asString

            // Empty text yields a null chunk list, not an empty list.
            result = ImmersiveReaderContent(title, if (contentText.isNotEmpty()) listOf(ImmersiveReaderChunk(contentText)) else null)
        }

        return result
    }

}
