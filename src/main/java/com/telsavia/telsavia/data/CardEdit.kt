/*
 * Editable card: image fields become writable, text and title become non-null, and image-related
 * fields are added.
 */
package com.telsavia.telsavia.data

interface CardEdit : Card {

	override var image: Image?

	override var resizedOriginalImageUrl: String?

	var scrapeImageToSave: BasicLocalImage?

	var imageInfo: ImageInfo?

	override var text: String

	override var title: String

  var localImage: LocalImage?

	fun resetScrapedImages()

	fun createReadOnlyCopy(): Card
}
