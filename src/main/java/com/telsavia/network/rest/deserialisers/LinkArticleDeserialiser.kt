package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import unnamed.LinkArticleResponse as LinkArticle

internal class LinkArticleDeserialiser : JsonDeserializer<LinkArticle?> {

    override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): LinkArticle? {
        // A non-object element makes asJsonObject throw; a null element leaves json null for the
        // property readers.
        val json = jsonElement?.asJsonObject
        val content = json.getStringProperty("content")
        val textAvailable = json.getBooleanProperty("textAvailable")

        return LinkArticle(content, textAvailable)
    }

}
