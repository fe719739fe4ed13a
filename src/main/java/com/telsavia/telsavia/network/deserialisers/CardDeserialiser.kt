/*
 * Converts one card JSON object into a Card, choosing the variant from summary.type. Link, image,
 * note and savedCollection cards each have their own branch. Error and unknown cards become
 * placeholders with text from string resources. Twitter, youtube and vimeo cards share a
 * link-style path that becomes a video type when a usable id is present. Typed branches need an
 * _embedded profile and a card id cut from the href, and return null rather than a partial card
 * when a required field is empty. parseCreatedDate reads createdDateTime through two GMT formats
 * set up in init.
 */
package com.telsavia.telsavia.network.deserialisers

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.ImageImpl
import com.telsavia.telsavia.data.ProfileImpl
import unnamed.CardParsingSupport
import unnamed.JsonHelper
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class CardDeserialiser(
        generateTrashUrl: Boolean = false
) : JsonDeserializer<Card?> {

    /**
     * Returns null for a non-object, an empty summary.type, an unsupported type, or any typed card
     * missing a required field. Only the error and unknown types succeed without a profile or card
     * id.
     */
    fun parseCard(element: JsonElement?): Card? {

        if (element is JsonObject) {

            val card = element
            val summary = card.getAsJsonObject("summary")

            val type = JsonHelper.getString(summary, "type")

            if (type.isNotEmpty()) {

                // A Kotlin when runs at most one branch and never falls through. A branch that
                // does not return just leaves this when, and the type check below then returns
                // null for these four types.
                when (type) {
                    // Handle non-default card types
                    "link" -> {

                        // embedded is the card's _embedded object and is reused below for the
                        // image, scrape and collection lookups.
                        val (embedded, profile) = extractProfile(card)

                        // Parse card specific information
                        if (profile != null) {

                            // A link card needs a profile, a card id, a title and a summary url.
                            // The description, image, domain, scrape data and collection are
                            // optional.
                            val cardId = extractCardId(card)

                            if (cardId.isNotEmpty()) {

                                val title = JsonHelper.getString(card, "title")

                                if (title.isNotEmpty()) {

                                    val url = JsonHelper.getString(summary, "url")

                                    if (url.isNotEmpty()) {

                                        val text = JsonHelper.getString(card, "description")
                                        val image = embedded?.getAsJsonObject("image")
                                        val imageUrl = extractImageUrl(image)
                                        val imageUri = JsonHelper.getHref(image)
                                        // The preview image is built even when the image object is
                                        // missing, in which case it carries an empty url.
                                        val previewImage = ImageImpl(imageUrl, imageUri, false)
                                        val domain = JsonHelper.getString(summary, "domain")
                                        val scrape = embedded?.getAsJsonObject("scrape")
                                        val iconUrl = extractFaviconUrl(scrape)
                                        val images = extractImageUrls(scrape)
                                        val collection = embedded?.getAsJsonObject("collection")
                                        val collectionId = extractCollectionId(collection)
                                        val collectionTitle = extractCollectionTitle(collection)
                                        val createdDate = parseCreatedDate(card)

                                        // cardType keeps the raw type string alongside the LINK
                                        // enum.
                                        return CardImpl(
                                                Card.Type.LINK,
                                                cardId,
                                                profile,
                                                createdDate,
                                                collectionId,
                                                collectionTitle,
                                                cardType = type,
                                                previewTitle = title,
                                                previewText = text,
                                                previewImage = previewImage,
                                                previewImageList = images,
                                                previewDomain = domain,
                                                previewIconUrl = iconUrl,
                                                previewSourceUrl = url
                                        )
                                    }
                                }
                            }
                        }

                        // Fallthrough
                    }
                    "image" -> {

                        val (embedded, profile) = extractProfile(card)

                        // Parse card specific information
                        if (profile != null) {

                            val cardId = extractCardId(card)

                            if (cardId.isNotEmpty()) {

                                // Unlike a link, an image card is rejected when
                                // _embedded.image.url is empty, while its title, description and
                                // url may be empty.
                                val image = embedded?.getAsJsonObject("image")
                                val imageUrl = extractImageUrl(image)

                                if (imageUrl.isNotEmpty()) {

                                    val title = JsonHelper.getString(card, "title")
                                    val text = JsonHelper.getString(card, "description")
                                    val url = JsonHelper.getString(summary, "url")
                                    val imageUri = JsonHelper.getHref(image)
                                    val collection = embedded?.getAsJsonObject("collection")
                                    val collectionId = extractCollectionId(collection)
                                    val collectionTitle = extractCollectionTitle(collection)
                                    val createdDate = parseCreatedDate(card)
                                    val media = ImageImpl(imageUrl, imageUri, false)

                                    // The summary url is stored as imageUri, while the image's
                                    // href goes into the ImageImpl.
                                    return CardImpl(
                                            Card.Type.IMAGE,
                                            cardId,
                                            profile,
                                            createdDate,
                                            collectionId,
                                            collectionTitle,
                                            imageUri = url,
                                            previewTitle = title,
                                            previewText = text,
                                            previewImage = media
                                    )
                                }
                            }
                        }

                        // Fallthrough
                    }
                    "note" -> {

                        val (embedded, profile) = extractProfile(card)

                        // Parse card specific information
                        if (profile != null) {

                            val cardId = extractCardId(card)

                            if (cardId.isNotEmpty()) {

                                val previewText = JsonHelper.getString(summary, "text")
                                val previewRichText = JsonHelper.getString(summary, "richText")

                                // A note needs both plain text and rich text; a note with only one
                                // of them is dropped.
                                if (previewText.isNotEmpty() && previewRichText.isNotEmpty()) {

                                    val collection = embedded?.getAsJsonObject("collection")
                                    val collectionId = extractCollectionId(collection)
                                    val collectionTitle = extractCollectionTitle(collection)
                                    val createdDate = parseCreatedDate(card)

                                    return CardImpl(
                                            Card.Type.NOTE,
                                            cardId,
                                            profile,
                                            createdDate,
                                            collectionId,
                                            collectionTitle,
                                            previewText = previewText,
                                            previewRichText = previewRichText
                                    )
                                }
                            }
                        }

                        // Fallthrough
                    }
                    "savedCollection" -> {

                        val (embedded, profile) = extractProfile(card)

                        // Parse card specific information
                        if (profile != null) {

                            val cardId = extractCardId(card)

                            if (cardId.isNotEmpty()) {

                                // A saved collection needs a profile, a card id, a title and a
                                // summary url that contains wakeBase.
                                val title = JsonHelper.getString(card, "title")

                                if (title.isNotEmpty()) {

                                    val url = JsonHelper.getString(summary, "url")
                                    var wakeId = ""

                                    // wakeId is whatever follows the first occurrence of wakeBase
                                    // in the url, so wakeBase + "abc" gives "abc". A url without
                                    // the prefix, or one that ends right at it, leaves wakeId
                                    // empty and the card is dropped.
                                    val wakeBase = "https://app.example/collection/"
                                    var found = url.indexOf(wakeBase)
                                    if (found != -1 && url.length > found) {
                                        wakeId = url.substring(wakeBase.length + found)
                                    }

                                    if (wakeId.isNotEmpty()) {

                                        val text = JsonHelper.getString(card, "description")
                                        // When JsonHelper.parseImage yields null, the whole
                                        // parseCard returns null at once instead of reaching the
                                        // type check below.
                                        val image = JsonHelper.parseImage(embedded?.getAsJsonObject("image"))
                                                ?: return null
                                        val collection = embedded?.getAsJsonObject("collection")
                                        val collectionId = extractCollectionId(collection)
                                        val collectionTitle = extractCollectionTitle(collection)
                                        val createdDate = parseCreatedDate(card)

                                        // previewSourceUrl holds only the extracted suffix, not
                                        // the full url, and the type is WAKE.
                                        return CardImpl(
                                                Card.Type.WAKE,
                                                cardId,
                                                profile,
                                                createdDate,
                                                collectionId,
                                                collectionTitle,
                                                previewTitle = title,
                                                previewText = text,
                                                previewImage = image,
                                                previewSourceUrl = wakeId
                                        )
                                    }
                                }
                            }
                        }

                        // Fallthrough
                    }
                    // Handle special card cases
                    "error" -> {

                        // Error and unknown cards skip the profile and card-id checks. Their id is
                        // the raw href from JsonHelper.getHref, not the segment extractCardId cuts
                        // out, and their text is read from string resources through the
                        // application context.
                        val createdDate = parseCreatedDate(card)
                        val cardId = JsonHelper.getHref(card)
                        val errorText = TelsaviaApplication.appContext.getString(R.string.text_item_error)
                        return CardImpl.createError(cardId, errorText, createdDate)
                    }
                    "unknown" -> {

                        val cardId = JsonHelper.getHref(card)
                        val text = TelsaviaApplication.appContext.getString(R.string.text_item_unknown)
                        return CardImpl.createUnknown(cardId, text)
                    }
                }

                // Non-default cards are handled above including link specific
                when (type) {
                    "twitter",
                    "youtube",
                    "vimeo" -> {}
                    else -> return null
                }

                // Only twitter, youtube and vimeo reach this point. They must meet the same
                // requirements as a link (profile, card id, title and url) before the video id is
                // looked at.
                val (embedded, profile) = extractProfile(card)

                // Parse card specific information
                if (profile != null) {

                    val cardId = extractCardId(card)

                    if (cardId.isNotEmpty()) {

                        val title = JsonHelper.getString(card, "title")

                        if (title.isNotEmpty()) {

                            val url = JsonHelper.getString(summary, "url")

                            if (url.isNotEmpty()) {

                                val text = JsonHelper.getString(card, "description")
                                val image = embedded?.getAsJsonObject("image")
                                val imageUrl = extractImageUrl(image)
                                val imageUri = JsonHelper.getHref(image)
                                val previewImage = ImageImpl(imageUrl, imageUri, false)
                                val domain = JsonHelper.getString(summary, "domain")
                                val scrape = embedded?.getAsJsonObject("scrape")
                                val iconUrl = extractFaviconUrl(scrape)
                                val images = extractImageUrls(scrape)
                                val collection = embedded?.getAsJsonObject("collection")
                                val collectionId = extractCollectionId(collection)
                                val collectionTitle = extractCollectionTitle(collection)
                                val createdDate = parseCreatedDate(card)

                                // videoType picks the specific Card.Type and id. A null result
                                // keeps the card, but as a plain LINK whose cardType still holds
                                // the original type string.
                                val videoType = when (type) {
                                    "twitter" -> {
                                        val twitterId = JsonHelper.getString(summary, "twitterId")
                                        // Only an all-digit twitterId counts. For example, "12345"
                                        // yields TWITTER, while "" or "12a" falls back to a LINK
                                        // card.
                                        if (twitterId.matches("\\d+".toRegex())) {
                                            CardTypeAndId(Card.Type.TWITTER, JsonHelper.getString(summary, "twitterId"))
                                        } else {
                                            null
                                        }
                                    }
                                    "youtube" -> {
                                        // A YouTube or Vimeo card needs only a non-empty id, with
                                        // no format check.
                                        val youtubeId = getString(summary, "youtubeId")
                                        if (youtubeId.isNotEmpty()) {
                                            CardTypeAndId(Card.Type.YOUTUBE, youtubeId)
                                        } else {
                                            null
                                        }
                                    }
                                    "vimeo" -> {
                                        val vimeoId = getString(summary, "vimeoId")
                                        if (vimeoId.isNotEmpty()) {
                                            CardTypeAndId(Card.Type.VIMEO, vimeoId)
                                        } else {
                                            null
                                        }
                                    }
                                    else -> null
                                }

                                // Both constructions share every preview field and differ only in
                                // the type enum and videoId.
                                return if (videoType == null) {
                                    CardImpl(
                                            Card.Type.LINK,
                                            cardId,
                                            profile,
                                            createdDate,
                                            collectionId,
                                            collectionTitle,
                                            cardType = type,
                                            previewTitle = title,
                                            previewText = text,
                                            previewImage = previewImage,
                                            previewImageList = images,
                                            previewDomain = domain,
                                            previewIconUrl = iconUrl,
                                            previewSourceUrl = url
                                    )
                                } else {
                                    CardImpl(
                                            videoType.type,
                                            cardId,
                                            profile,
                                            createdDate,
                                            collectionId,
                                            collectionTitle,
                                            cardType = type,
                                            videoId = videoType.id,
                                            previewTitle = title,
                                            previewText = text,
                                            previewImage = previewImage,
                                            previewImageList = images,
                                            previewDomain = domain,
                                            previewIconUrl = iconUrl,
                                            previewSourceUrl = url
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * This is the Gson entry point; the type and context arguments are ignored and parseCard does
     * all the work.
     */
    override fun deserialize(
            element: JsonElement?,
            type: Type?,
            ctx: JsonDeserializationContext?
    ): Card? = parseCard(element)

    /**
     * The 'Z' is a quoted literal, not a zone pattern, so the GMT zone set in init is what makes
     * these parse as UTC. Both formatters are fields shared by every parse on this instance.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormatWithMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'")

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    val parsingSupport by lazy { CardParsingSupport() }

    /**
     * Takes the href segment after "/cards/" up to the next slash, so ".../cards/42/edit" and
     * ".../cards/42" both give "42". A null href, one of 7 characters or fewer, or one without the
     * marker gives "", which every typed branch treats as a rejected card.
     */
    fun extractCardId(itemObj: JsonObject?): String {

        val href = JsonHelper.getHref(itemObj)
        if (href != null && href.length > 7) {

            val index = href.indexOf("/cards/")
            if (index != -1) {

                var cardId = href.substring(index + 7)

                val index2 = cardId.indexOf("/")
                if (index2 != -1) {
                    cardId = cardId.substring(0, index2)
                }

                cardId.trim()
                return cardId
            }
        }

        return ""
    }

    /**
     * This uses the private getString, so a numeric id field gives "" rather than its digits.
     */
    fun extractCollectionId(collectionObj: JsonObject?): String {
        return getString(collectionObj, "id")
    }

    /**
     * Gets favicon from `scrapeObj.favicon_url`
     *
     * @param scrapeObj JsonObject from which to get the favicon url
     *
     * @return String value of the `favicon_url` attribute or empty string
     */
    fun extractFaviconUrl(scrapeObj: JsonObject?): String {
        return getString(scrapeObj, "favicon_url")
    }

    /**
     * A null image object or a missing url field gives "".
     */
    fun extractImageUrl(imageObj: JsonObject?): String {
        return getString(imageObj, "url")
    }

    // Returns the string value of the field, or the default if it is missing or not a string
    private fun getString(obj: JsonObject?, field: String, defaultValue: String = ""): String {

        var result = defaultValue

        if (obj != null) {

            val value = obj.get(field)
            // Non-string primitives such as numbers or booleans, JSON null and nested objects all
            // fall back to defaultValue.
            if (value != null && value is JsonPrimitive) {

                val primitive = value.asJsonPrimitive
                if (primitive.isString) {
                    result = primitive.asString
                }
            }
        }

        return result
    }

    /**
     * Collects non-empty url strings from scrapeObj.images in array order. A missing scrape
     * object, a non-array images field, non-object entries and empty urls are all skipped, so the
     * list is never null but may be empty.
     */
    fun extractImageUrls(scrapeObj: JsonObject?): List<String> {

        val result: MutableList<String> = ArrayList()

        scrapeObj?.let { obj ->

            obj.get("images")?.let { images ->

                if (images is JsonArray) {

                    images.asJsonArray.forEach { image ->

                        if (image is JsonObject) {

                            val url = getString(image.asJsonObject, "url")

                            if (url.isNotEmpty()) {
                                result.add(url)
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * The return type is nullable, but getString always returns a string, so a missing title comes
     * back as "" rather than null.
     */
    fun extractCollectionTitle(collectionObj: JsonObject?): String? {
        return getString(collectionObj, "title")
    }

    /**
     * Pairs the _embedded object with the profile parsed from it; both are null when _embedded is
     * absent. Callers reuse the first element for the image, scrape and collection lookups.
     */
    fun extractProfile(itemObj: JsonObject): Pair<JsonObject?, ProfileImpl?> {

        val embedded = itemObj.getAsJsonObject("_embedded")
        return Pair(embedded, embedded?.let { JsonHelper.parseProfile(it) })
    }

    /**
     * Tries the millisecond format first and then the plain one, returning epoch milliseconds. A
     * missing or empty createdDateTime, a null parse result, or a string neither format accepts
     * yields 0, and only the last case is logged.
     */
    fun parseCreatedDate(itemObj: JsonObject?): Long {

        val dateString = getString(itemObj, "createdDateTime")
        if (dateString.isNotEmpty()) {

            // A ParseException here is swallowed so that the seconds-only format gets its turn.
            try {
                return dateFormatWithMillis.parse(dateString)?.time ?: return 0
            } catch (e: ParseException) { }

            try {
                return dateFormat.parse(dateString)?.time ?: return 0
            } catch (e: ParseException) {
                Log.e(JsonHelper::class.java.simpleName, "Failed to parse date using both methods $dateString")
            }
        }

        return 0
    }

    /**
     * This runs after the formatter properties above are initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    init {
        dateFormatWithMillis.timeZone = TimeZone.getTimeZone("GMT")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * Carries the resolved video Card.Type and its id from the video branch of parseCard to the
     * CardImpl constructor.
     */
    class CardTypeAndId(val type: Card.Type, val id: String)
}
