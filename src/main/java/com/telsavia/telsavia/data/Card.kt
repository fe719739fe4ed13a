/*
 * Read-only view of a card's content, source metadata and curator, with its kind given by Type.
 */
package com.telsavia.telsavia.data

interface Card {

	val id: String?
	val wakeId: String?
	val type: Type?
	val subType: String?
	val title: String?
	val text: String?
	val richText: String?
	val image: Image?
	val scrapedImages: List<String>?
	val resizedOriginalImageUrl: String?
	val wakeTitle: String?
	val curator: Profile?
	val creationDate: Long
	val domainImageUrl: String?
	val richMediaId: String?
	val domain: String?
	val content: String?

	fun deepCopy(): Card

	enum class Type {
		NOTE,
		IMAGE,
		LINK,
    TWITTER,
		VIMEO,
		YOUTUBE,
		WAKE,
		ERROR,
		UNKNOWN
	}
}
