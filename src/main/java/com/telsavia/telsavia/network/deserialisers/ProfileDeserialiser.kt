/*
 * Converts a profile JSON object into a ProfileImpl, either as a registered deserializer or
 * through direct calls to parseProfile from other deserialisers. A name, an avatar and an id cut
 * from the self link are required first. The code then picks one of three shapes. A bare profile
 * is used when there is no handle and neither count. Otherwise a full profile is built with social
 * links, a collections link and sections; it carries either follower counts with an uncurated id
 * and terms flag, or a follow link. A full profile without a background yields null.
 */
package com.telsavia.telsavia.network.deserialisers

import com.telsavia.telsavia.data.Following
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.SectionImpl
import com.telsavia.telsavia.data.SocialLinkImpl

import java.lang.reflect.Type

import unnamed.JsonArray
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonHelper
import unnamed.JsonObject
import unnamed.JsonParseException
import unnamed.JsonPrimitive

class ProfileDeserialiser : JsonDeserializer<Profile> {

    /**
     * Reused for each profile's "socialLinks" object.
     */
    val socialLinksDeserialiser = SocialLinksDeserialiser()

    /**
     * Delegates to parseProfile, so registered use and direct calls give the same result.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) = parseProfile(json)

    @Throws(JsonParseException::class)
    fun parseProfile(json: JsonElement?): Profile? {
        if (json !is JsonObject)
            return null

        val throwaway = json.asJsonObject
        // Without "_embedded" there is no avatar to read, so the profile is rejected at once.
        val embeddedElem = throwaway.getAsJsonObject("_embedded")
                ?: return null

        val profileName = JsonHelper.getString(throwaway, "name")

        val avatar = JsonHelper.parseImage(embeddedElem.getAsJsonObject("avatar"))

        // id
        val profileLinkElem = JsonHelper.getLinks(throwaway)
        val link = JsonHelper.getSelfLink(profileLinkElem)
        // The id is everything after "/profiles/" (10 characters), so a link ending
        // "/profiles/abc" gives "abc". Links of 10 characters or fewer, or without "/profiles/", give
        // an empty id and so no profile.
        val id = link?.let {
            // indexOf finds the first "/profiles/". Trimming means a link ending "/profiles/ abc "
            // still gives "abc".
            if (it.length > 10 && it.contains("/profiles/")) {
                val profileId = it.substring(it.indexOf("/profiles/") + 10)
                profileId.trim()
            } else
                ""
        } ?: ""

        // All four values are required. A null from here is what makes the collection and token
        // deserialisers drop or refuse the entry.
        if (profileName.isEmpty() || avatar == null || id.isEmpty() || link.isEmpty())
            return null

        // Each branch's last expression becomes the profile, or null, that is returned below.
        val profile = run {
            val handle = JsonHelper.getString(throwaway, "handle")
            val bio = JsonHelper.getString(throwaway, "bio")
            val background = JsonHelper.parseImage(embeddedElem.getAsJsonObject("background"))
            val followers = JsonHelper.getInt(throwaway, "numberOfFollowers")
            val following = JsonHelper.getInt(throwaway, "numberOfFollowing")

            // The bare shape applies only with no handle and both counts at -1. For example, a
            // name, an avatar and an id alone give following NOT_APPLICABLE and terms taken as
            // accepted.
            if (handle.isEmpty() && followers == -1 && following == -1) {
                ProfileImpl(
                    name = profileName,
                    handle = handle,
                    id = id,
                    avatar = avatar,
                    bio = bio,
                    background = background,
                    following = Following.NOT_APPLICABLE,
                    termsOfServiceAccepted = true
                )
            } else if (background == null) {
                // This is reached when there is a handle or a count but no background image, and
                // the whole profile is then rejected.
                null
            } else {

                val linkElem = embeddedElem.getAsJsonObject("socialLinks")
                val socials = socialLinksDeserialiser.parseSocialLinks(linkElem)

                // Only SocialLinkImpl instances are kept. Any other SocialLink type the factory
                // produces is dropped.
                val links = socials.links.filterIsInstance<SocialLinkImpl>()
                val collectionsPrim = profileLinkElem?.getAsJsonObject("collections")?.get("href")
                val collectionsLink = if (collectionsPrim is JsonPrimitive && collectionsPrim.asJsonPrimitive.value is String)
                    collectionsPrim.asJsonPrimitive.asString
                else
                    ""

                val channels = mutableListOf<SectionImpl>()
                val channelsArrayElem = embeddedElem.get("channels")
                // Each channel needs a non-empty title, a "cards" link and a summary whose
                // cardCount is above -1. A channel with cardCount 0 is kept, and one without a
                // summary is skipped silently.
                if (channelsArrayElem is JsonArray) {
                    channelsArrayElem.asJsonArray.forEach { channelElem ->
                        if (channelElem is JsonObject) {
                            val chanThrowaway = channelElem.asJsonObject
                            val title = JsonHelper.getString(chanThrowaway, "title")
                            val chanLinksElem = JsonHelper.getLinks(chanThrowaway)
                            val cardsLink = JsonHelper.getLink(chanLinksElem, "cards")

                            val summary = chanThrowaway.getAsJsonObject("summary")
                            if (summary != null) {
                                val cardCount = JsonHelper.getInt(summary, "cardCount")

                                if (title.isNotEmpty() && cardsLink.isNotEmpty() && cardCount  > -1) {
                                    channels.add(SectionImpl(title, cardsLink, cardCount))
                                }
                            }
                        }
                    }
                }

                // Either count being present selects this variant. For example, followers 5 with
                // following -1 still takes it.
                if (followers != -1 || following != -1) {
                    val uncuratedPrim = profileLinkElem?.getAsJsonObject("uncurated")?.get("href")
                    val uncuratedLink = if (uncuratedPrim is JsonPrimitive && uncuratedPrim.asJsonPrimitive.value is String)
                        uncuratedPrim.asJsonPrimitive.asString
                    else
                        ""
                    // A link ".../collections/xyz/cards" gives "xyz". substringAfter and
                    // substringBefore return the whole string when their marker is missing, so a
                    // link without those parts passes through unchanged.
                    val linkId = if (uncuratedLink.isNotEmpty()) uncuratedLink.substringAfter("/collections/").substringBefore("/cards") else ""

                    val termsPrim = throwaway.getAsJsonObject("onboarding")?.get("ONBOARDING_TERMS_OF_SERVICE")
                    // Terms count as accepted only when the value is a JSON boolean true. A
                    // missing key, or the string "true", gives false.
                    val termsAccepted = if (termsPrim is JsonPrimitive && termsPrim.asJsonPrimitive.value is Boolean)
                        termsPrim.asJsonPrimitive.asBoolean
                    else
                        false

                    ProfileImpl(
                        name = profileName,
                        handle = handle,
                        id = id,
                        avatar = avatar,
                        bio = bio,
                        background = background,
                        socialLinks = links,
                        collectionsUrl = collectionsLink.orEmpty(),
                        sections = channels.toList(),
                        following = Following.NOT_APPLICABLE,
                        uncuratedCardsId = linkId,
                        followersCount = followers,
                        followingCount = following,
                        termsOfServiceAccepted = termsAccepted
                        )
                } else {
                    // This variant has no counts, so the follow link is read instead. The
                    // followers, following and terms fields are left to ProfileImpl's defaults
                    // because they are not passed.
                    val followPrim = profileLinkElem?.getAsJsonObject("follow")?.get("href")
                    val followLink = if (followPrim is JsonPrimitive && followPrim.asJsonPrimitive.value is String)
                        followPrim.asJsonPrimitive.asString
                    else
                        ""

                    ProfileImpl(
                        name = profileName,
                        handle = handle,
                        id = id,
                        avatar = avatar,
                        bio = bio,
                        background = background,
                        socialLinks = links,
                        collectionsUrl = collectionsLink.orEmpty(),
                        sections = channels.toList(),
                        followUrl = followLink
                        )
                }
            }
        }

        return profile
    }
}
