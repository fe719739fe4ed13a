/*
 * A placeholder Wake with empty strings, zero cards, PRIVATE visibility, LIST layout, FULL cover
 * size and no curator. Its deepCopy returns a new placeholder.
 */
package com.telsavia.telsavia.data

class WakeUnknown : Wake {
    override val type = WakeItem.Type.WAKE
    override val id = ""
    override val cover = ImageImpl()
    override val coverImageSize = Wake.ImageSize.FULL
    override val background = ImageImpl()
    override val title = ""
    override val description = ""
    override var cardCount = 0
    override val visibility = Wake.Visibility.PRIVATE
    override val curator: Profile? = null
    override val layout = Wake.Layout.LIST
    override fun deepCopy() = WakeUnknown()
    override val shareUrl = ""
}
