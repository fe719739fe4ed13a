/*
 * Gson deserializer that reads "content" and "textAvailable" into a LinkArticleResponse, building
 * one for any element that does not throw.
 */
package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.LinkArticleResponse

internal class LinkArticleDeserialiser : JsonDeserializer<LinkArticleResponse?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): LinkArticleResponse? {
        // asJsonObject throws for a non-object; a null element hands a null json to the property
        // readers.
        val json = jsonElement?.asJsonObject
        val content = json.getStringProperty("content")
        val textAvailable = json.getBooleanProperty("textAvailable")

        return LinkArticleResponse(content, textAvailable)
    }

}
