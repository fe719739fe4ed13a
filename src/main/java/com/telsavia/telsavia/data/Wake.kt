/*
 * Describes a Wake with its images, layout, cover size and visibility choices; cardCount is the
 * only mutable property.
 */
package com.telsavia.telsavia.data

interface Wake : WakeItem {
    val id: String
    val curator: Profile?
    val title: String
    val description: String
    val shareUrl: String
    val background: Image
    val cover: Image
    val coverImageSize: ImageSize
    val layout: Layout
    var cardCount: Int
    val visibility: Visibility

    /**
     * WakeEditAdapterFactory depends on this when it wraps a copied WakeEditImpl in a new adapter.
     */
    fun deepCopy(): Wake

    enum class Layout {
        LIST,
        GRID,
        COMPACT,
        MASONRY
    }

    enum class ImageSize {
        FULL,
        HALF,
        NONE
    }

    enum class Visibility {
        PRIVATE,
        PUBLIC,
        UNLISTED
    }
}
