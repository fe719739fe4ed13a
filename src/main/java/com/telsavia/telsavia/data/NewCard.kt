/*
 * Editable card with title, text, image URLs, an optional local image and an ID, with a deep copy.
 */
package com.telsavia.telsavia.data

interface NewCard {
    var title: String
    var text: String
    val imageUrl: String?
    val imageSelfUrl: String?
    var localImage: LocalImage?
    var id: String?

    fun setImage(imageUrl: String?, imageSelfUrl: String?)
    fun deepCopy(): NewCard
}
