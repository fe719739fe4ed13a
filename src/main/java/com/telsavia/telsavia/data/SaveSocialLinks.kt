/*
 * Pairs a profileId string with a list of SocialLink values.
 */
package com.telsavia.telsavia.data

data class SaveSocialLinks(val profileId: String, val socialLinks: List<SocialLink>)
