package com.telsavia.telsavia.data

/**
 * The same as IconTextItem, with an added Int reference for a title.
 */
data class IconTitleTextItem(val imageId: Int, val imageDescription: Int, val title: Int, val text: Int)
