/*
 * Turns a Gson tree from a photo listing into a PagedResult of UnsplashPhoto. An object response
 * is read as a search result, with its results array and total_pages count. A bare array is read
 * as a plain list with page count -1. Both shapes use parsePhotos. When no photo survives parsing,
 * or the input has another type, the result is emptyPage, whose count is 0.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.UnsplashPhoto
import java.lang.reflect.Type
import unnamed.JsonUtils
import unnamed.PagedResult

class UnsplashPhotoDeserialiser : JsonDeserializer<PagedResult<UnsplashPhoto>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PagedResult<UnsplashPhoto> {
        return when {
            json is JsonObject -> {
                val searchResult = json.asJsonObject
                // -1 when the response has no page count
                var totalPages = -1
                if (!searchResult.isJsonNull) {
                    // A total_pages that is absent or not a number leaves -1. asInt drops any
                    // fractional part.
                    val pages = searchResult["total_pages"]
                    if (pages != null && pages.isJsonPrimitive) {
                        val primitive = pages.asJsonPrimitive
                        if (primitive.isNumber) totalPages = primitive.asInt
                    }
                }
                // A missing, null or non-array results field gives emptyPage and ignores any
                // total_pages that was read.
                searchResult["results"].let { e ->
                    when {
                        // A results array with no usable photos also falls back to emptyPage, so
                        // its count becomes 0, not the parsed totalPages.
                        e == null || e.isJsonNull || !e.isJsonArray -> emptyPage<UnsplashPhoto>()
                        else -> e.asJsonArray.parsePhotos()
                            .takeIf(List<UnsplashPhoto>::isNotEmpty)
                            ?.let { PagedResult(it, totalPages) }
                            ?: emptyPage()
                    }
                }
            }
            json is JsonArray -> {
                // A bare array carries no page count, so -1 is passed whenever at least one photo
                // parses.
                json.asJsonArray.parsePhotos()
                    .takeIf(List<UnsplashPhoto>::isNotEmpty)
                    ?.let { PagedResult(it, -1) }
                    ?: emptyPage()
            }
            else -> {
                emptyPage()
            }
        }
    }

    /**
     * Each object's links, urls and user objects are read, along with the html link in user.links.
     * Non-object elements are skipped.
     */
    private fun JsonArray.parsePhotos(): MutableList<UnsplashPhoto> {
        val list = mutableListOf<UnsplashPhoto>()
        forEach { obj ->
            if (obj.isJsonObject) {
                val photo = obj.asJsonObject
                val links: JsonObject = photo.getAsJsonObject("links")
                val downloadUrl: String = JsonUtils.getString(links, "download")
                val downloadReportEndpoint: String = JsonUtils.getString(links, "download_location")
                val photoUrl: JsonObject = photo.getAsJsonObject("urls")
                val thumbNailUrl: String = JsonUtils.getString(photoUrl, "regular")
                val userObj: JsonObject = photo.getAsJsonObject("user")
                val avatarUrl: String = JsonUtils.getString(userObj, "name")
                val userLinks: JsonObject = userObj.getAsJsonObject("links")
                val endpoint: String = JsonUtils.getString(userLinks, "html")
                // A photo is kept only when it has a regular image URL and both download URLs. An
                // empty avatar or endpoint does not drop it.
                if (thumbNailUrl.isNotEmpty() && downloadUrl.isNotEmpty() && downloadReportEndpoint.isNotEmpty()) {
                    list.add(
                        UnsplashPhoto(
                            thumbNailUrl,
                            avatarUrl,
                            endpoint,
                            downloadUrl,
                            downloadReportEndpoint
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * The count of 0 tells an empty result apart from a list with an unknown count, which uses -1.
     */
    private fun <T : Any> emptyPage(): PagedResult<T> = PagedResult(emptyList(), 0)
}
