/*
 * Builds ImmersiveReaderContent from an object's "text" and "title" strings, wrapping the whole
 * text in one ImmersiveReaderChunk.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.ImmersiveReaderChunk
import com.telsavia.telsavia.data.ImmersiveReaderContent
import java.lang.reflect.Type

class ImmersiveContentDeserializer: JsonDeserializer<ImmersiveReaderContent?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ImmersiveReaderContent? {
        val valid = (json is JsonObject)

        if (valid) {
            // A missing "text" or "title" makes this throw rather than return null.
            val text = (json as com.google.gson.JsonObject).getAsJsonPrimitive("text").asString
            val title = json.getAsJsonPrimitive("title").asString
            // no chunks when there is no text
            val chunks = if (text.isNotEmpty()) listOf(ImmersiveReaderChunk(text)) else null
            return ImmersiveReaderContent(title = title, chunks = chunks)
        }

        return null
    }
}
