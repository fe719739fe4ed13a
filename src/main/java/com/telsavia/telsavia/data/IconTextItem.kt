package com.telsavia.telsavia.data

/**
 * Holds three Int references: an icon, its description and a text.
 */
data class IconTextItem(val imageId: Int, val imageDescription: Int, val text: Int)
