package com.telsavia.telsavia.data

/**
 * In SocialLinkFactoryImpl, empty or unmatched links get NOT_CATEGORISED.
 */
interface SocialLinkFactory {

    /**
     * Creates new [SocialLink] from a raw String link. Also [deduceType]s and sets it in
     * the returned object
     */
    fun createSocialLink(link: String): SocialLink

    /**
     * Figures out the type of the given link and returns the corresponding [SocialLinkType].
     */
    fun deduceType(link: String): SocialLinkType

}
