/*
 * Read-only link with its deduced kind, copyable through deepCopy.
 */
package com.telsavia.telsavia.data

interface SocialLink {

    val type: SocialLinkType
    val url: String

    fun deepCopy(): SocialLink

}
