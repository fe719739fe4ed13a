/*
 * Turns a Gson tree from a tweet search or timeline response into a PagedCollection of Tweet.
 * deserialize accepts either an object whose statuses array holds the tweets, or a bare array of
 * tweets; any other input gives the no-argument PagedCollection. Both shapes go through
 * parseTweets, which builds one TweetImpl per complete status, and through previousIdString, which
 * takes the paging key from the array's first element. The one dateFormat instance is reused by
 * every call on the same deserialiser.
 */
package com.telsavia.telsavia.network.deserialisers

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.Tweet
import com.telsavia.telsavia.data.TweetImpl
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.JsonUtils
import unnamed.PagedCollection
import unnamed.TweetHelper

class TweetCollectionDeserialiser : JsonDeserializer<PagedCollection<Tweet>> {
    private val lazyHelper by lazy { TweetHelper() }
    // Twitter uses a format of EEE MMM dd HH:mm:ss Z yyyy
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PagedCollection<Tweet> {
        // The branch is chosen by the runtime type of json, so a null json falls through to the
        // else case.
        return when {
            json is JsonObject -> {
                val jsonObject = json.asJsonObject
                // A missing statuses key, or one that is not an array (for example JSON null or a
                // string), leads to the empty collection below, not an exception.
                val e = if (jsonObject.isJsonNull) null else jsonObject["statuses"]
                if (e == null || !e.isJsonArray) {
                    PagedCollection()
                } else {
                    val tweetArray = e.asJsonArray
                    // The second argument is built from the first array element even if that
                    // element was dropped by parseTweets; an empty array gives an empty key.
                    PagedCollection(
                        tweetArray.parseTweets(),
                        if (tweetArray.size() > 0) tweetArray.first().previousIdString() else ""
                    )
                }
            }
            // A top-level array is treated as a list of tweets with no statuses wrapper.
            json is JsonArray -> {
                json.asJsonArray.let { array ->
                    when {
                        array.isJsonNull -> PagedCollection()
                        else -> PagedCollection(
                            array.parseTweets(),
                            if (array.size() > 0) array.first().previousIdString() else ""
                        )
                    }
                }
            }
            else -> {
                PagedCollection()
            }
        }
    }

    /**
     * Elements that are not objects, have no user object, lack a parseable created_at, or have an
     * empty id, text, name or screen name are skipped, so the result can be shorter than the
     * array.
     */
    private fun JsonArray.parseTweets(): List<Tweet> {
        val list = mutableListOf<Tweet>()
        forEach { item ->        // request parts of item:
            if (item.isJsonObject) {
                val itemObj = item.asJsonObject

                val id: String = JsonUtils.getString(itemObj, "id_str")
                val text: String = JsonUtils.getString(itemObj, "text")
                val sensitiveElement = itemObj["possibly_sensitive"]
                // Only a real JSON boolean counts; a missing field, null, or a string such as
                // "true" all give false.
                val possiblySensitive: Boolean =
                    if (sensitiveElement != null && sensitiveElement.isJsonPrimitive && sensitiveElement.asJsonPrimitive.isBoolean) {
                        sensitiveElement.asBoolean
                    } else false
                val user: JsonObject? = itemObj.getAsJsonObject("user")
                if (user != null && !user.isJsonNull) {
                    val name: String = JsonUtils.getString(user, "name")
                    val username: String = JsonUtils.getString(user, "screen_name")
                    val avatar: String = JsonUtils.getString(user, "profile_image_url_https")
                    // created_at must be a JSON string; any other type becomes empty and so date
                    // 0.
                    val createdAt: String = itemObj.stringOrEmpty("created_at")
                    // A parse failure, or parse returning null, also gives 0, which the check
                    // below treats as no usable date.
                    val date = if (createdAt.isEmpty()) 0L
                    else try { dateFormat.parse(createdAt)?.time ?: 0L }
                    catch (e: ParseException) {
                        0L
                    }
                    // date is compared with 0 because 0 is the value used above for a missing or
                    // unparseable timestamp.
                    if (date != 0L && id.isNotEmpty() && text.isNotEmpty() && name.isNotEmpty() && username.isNotEmpty()) {
                        // The thumbnail is the media_url of the first media entry, if any
                        val media = itemObj["entities"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("media")
                        // Each step checks the type first, so a missing entities or media field,
                        // or an empty media array, leaves firstMedia null and the thumbnail empty.
                        val firstMedia = media?.takeIf { it.isJsonArray }?.asJsonArray?.takeIf { it.size() > 0 }?.get(0)
                        val thumbnail: String = firstMedia?.takeIf { it.isJsonObject }?.asJsonObject?.stringOrEmpty("media_url") ?: ""
                        // The link to the tweet is built from the handle and the post id
                        val link = with(lazyHelper) {
                            // With id 123 and username abc, this gives the status path
                            // /abc/status/123 under the twitter.com host.
                            if (id.isNotEmpty() && username.isNotEmpty()) "https://twitter.com/$username/status/$id" else ""
                        }
                        list.add(
                            TweetImpl(
                                link,
                                name,
                                username,
                                avatar,
                                text,
                                date,
                                possiblySensitive,
                                thumbnail
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns the id_str of this tweet object decreased by one, which can be used as a reference for paging,
     * or an empty string if this is not an object or has no numeric id_str.
     */
    private fun JsonElement.previousIdString(): String {
        // For an id_str of "1000" the result is "999"; a missing, non-string or non-numeric id_str
        // gives "".
        if (!isJsonObject) return ""
        // BigInteger is used, so an id_str of any number of digits parses without overflow.
        val num = asJsonObject.stringOrEmpty("id_str").toBigIntegerOrNull() ?: return ""
        return (num - 1.toBigInteger()).toString()
    }

    /**
     * This works on a nullable receiver, so callers can chain it after a safe call; null, JSON
     * null, a missing field, or a non-string primitive all give "".
     */
    private fun JsonObject?.stringOrEmpty(field: String): String {
        if (this != null && !isJsonNull) {
            val element = get(field)
            if (element != null && element.isJsonPrimitive) {
                val primitive = element.asJsonPrimitive
                if (primitive.isString) return primitive.asString
            }
        }
        return ""
    }
}
