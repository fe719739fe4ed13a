/*
 * Turns an Unsplash reply into an UnsplashCollection of UnsplashPhoto entries. The reply may be a
 * bare array of photos or an object whose "results" member holds that array. Both shapes go
 * through parsePhotos, which reads each photo's links, urls and user and drops photos missing a
 * required value. Any other shape, or a reply with no usable photo, gives a collection with an
 * empty list rather than null.
 */
package com.telsavia.network.rest.deserialisers

import com.telsavia.network.rest.responses.UnsplashCollection

import java.lang.reflect.Type
import java.util.ArrayList

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import unnamed.UnsplashPhoto

class UnsplashPhotoDeserialiser : JsonDeserializer<Any?> {

    /**
     * Elements that are not objects are skipped. For objects, download and download_location come
     * from "links", the image from the "regular" entry of "urls", and the artist name and profile
     * link from "user" and its nested "links.html".
     */
    private fun parsePhotos(array: JsonArray): ArrayList<UnsplashPhoto> {
        val photos = ArrayList<UnsplashPhoto>()

        for (element in array) {
            val photo = element as? JsonObject

            if (photo != null && (photo as Any) !is JsonNull) {
                val links = photo.getAsJsonObject("links")
                val downloadLink = links.getStringProperty("download")
                val downloadLocationLink = links.getStringProperty("download_location")

                val urls = photo.getAsJsonObject("urls")
                val image = urls.getStringProperty("regular")

                val user = photo.getAsJsonObject("user")

                val artistName = user.getStringProperty("name")

                val profilePageLink = user?.getAsJsonObject("links").getStringProperty("html")

                // Example: of three photos where one has an empty download_location, only two are
                // added. An empty artist name or profile link does not exclude a photo.
                if (image.isNotEmpty() && downloadLink.isNotEmpty() && downloadLocationLink.isNotEmpty()) {
                    photos.add(
                        UnsplashPhoto(
                            image,
                            artistName,
                            profilePageLink,
                            downloadLink,
                            downloadLocationLink
                        )
                    )
                }
            }
        }

        return photos
    }

    /**
     * Never returns null: every branch ends in either emptyCollection or a collection built from
     * parsePhotos.
     */
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        val emptyCollection = UnsplashCollection(emptyList())
        val collection = if (json is JsonArray) {
            var inner: UnsplashCollection? = null

            if ((json as Any) !is JsonNull) {
                // An empty parse result is turned into null so that the elvis below substitutes
                // the shared emptyCollection.
                inner = parsePhotos(json).let {
                    if (it.isNotEmpty()) UnsplashCollection(it) else null
                }
            }

            inner ?: emptyCollection
        } else if (json is JsonObject) {
            var inner: UnsplashCollection? = null

            // Gson returns null for an absent member, and null fails the JsonArray check, so a
            // missing "results" gives the empty collection.
            val results = json["results"]

            if (results is JsonArray && (results as Any) !is JsonNull) {
                inner = parsePhotos(results).let {
                    if (it.isNotEmpty()) UnsplashCollection(it) else null
                }
            }

            inner ?: emptyCollection
        } else {
            emptyCollection
        }

        return collection
    }
}
