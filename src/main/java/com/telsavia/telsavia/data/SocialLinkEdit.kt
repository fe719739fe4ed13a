/*
 * Mutable variant of SocialLink whose deepCopy also returns an editable link.
 */
package com.telsavia.telsavia.data

interface SocialLinkEdit : SocialLink {

    override var type: SocialLinkType
    override var url: String

    override fun deepCopy(): SocialLinkEdit

}
