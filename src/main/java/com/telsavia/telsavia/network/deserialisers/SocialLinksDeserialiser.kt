/*
 * Collects social links from the "links" array of a JSON object. Each non-empty "url" string is
 * turned into a SocialLink through SocialLinkFactoryImpl. ProfileDeserialiser calls this directly,
 * and it can also be registered as a deserializer. It returns an empty SocialLinks when the input
 * is not an object or has no "links" array.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.SocialLink
import com.telsavia.telsavia.data.SocialLinkFactory
import com.telsavia.telsavia.data.SocialLinkFactoryImpl

import java.lang.reflect.Type

import unnamed.JsonArray
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonParseException
import unnamed.JsonPrimitive
import unnamed.SocialLinks

class SocialLinksDeserialiser : JsonDeserializer<SocialLinks> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) = parseSocialLinks(json)

    @Throws(JsonParseException::class)
    fun parseSocialLinks(json: JsonElement?): SocialLinks {
        val links = mutableListOf<SocialLink>()

        if (json is JsonObject) {
            val throwaway = json.asJsonObject
            // A "links" value that is not an array is treated as absent, which leaves the list
            // empty.
            val linkArray = throwaway.get("links") as? JsonArray

            // A new factory is made on each call that receives an object.
            val socialLinkFactory: SocialLinkFactory = SocialLinkFactoryImpl()

            linkArray?.forEach { linkElem ->
                if (linkElem is JsonObject) {
                    val httpLink = linkElem.asJsonObject

                    // only a string primitive counts as a url
                    val urlElem = httpLink.get("url")
                    var linkAddress = ""
                    if (urlElem is JsonPrimitive) {
                        val primitive = urlElem.asJsonPrimitive
                        if (primitive.value is String)
                            linkAddress = primitive.asString
                    }

                    // Entries without a usable url are skipped, so the result can be shorter than
                    // the array. For example, three entries with one empty url give two links.
                    if (linkAddress.isNotEmpty()) {
                        val link = socialLinkFactory.createSocialLink(linkAddress)
                        links.add(link)
                    }
                }
            }
        }

        return SocialLinks(links.toList())
    }
}
