/*
 * Adapts a wake card's CardEdit to the Adapter interface so that shared image-editing code can
 * work on it. The identifier and all foreground image state read and write straight through to the
 * wrapped CardEdit. Background reads always give null, and every background write throws
 * UnsupportedOperationException. The parent wake's card count defaults to -1 unless the factory
 * fills it in from a save response.
 */
package com.telsavia.telsavia.data

data class CardWakeEditAdapter(val adaptee: CardEdit, val parentWakeCardCount: Int = -1) : Adapter<CardEdit>
{
	override val identifier get() = adaptee.id

	/** A wake card has no background image, so there is never a background URL */
	override val backgroundUrl: String? get() = null

	override val backgroundSelfUrl: String? get() = null

	/**
	 * The getter always returns null, and the setter throws, so callers must check for a
	 * background before they assign one.
	 */
	override var backgroundImageInfo: ImageInfo?
		get() = null
		set(info) { throw UnsupportedOperationException("CardWakeEdit does not have a background image") }

	override var localBackgroundImage: LocalImage?
		get() = null
		set(image) { throw UnsupportedOperationException("CardWakeEdit does not have a background image") }

	override fun setBackground(defaultImage: Image) {
		throw UnsupportedOperationException("CardWakeEdit does not have a background image")
	}

	override fun setBackground(imageUrl: String?, imageSelfUrl: String?) {
		throw UnsupportedOperationException("CardWakeEdit does not have a background image")
	}

	/**
	 * The value is null when the card has no image. Reads go to the adaptee on each access, so
	 * they reflect any later change to it.
	 */
	override val foregroundUrl get() = adaptee.image?.url

	override val foregroundSelfUrl get() = adaptee.image?.selfUrl

	/**
	 * Replaces the adaptee's image with a new ImageImpl rather than changing the existing one.
	 */
	override fun setForeground(imageInfo: BasicImageInfo) {
		adaptee.image = ImageImpl(imageInfo)
	}

	override fun setForeground(defaultImage: Image) {
		adaptee.image = ImageImpl(defaultImage)
	}

	override var foregroundImageInfo: ImageInfo?
		get() = adaptee.imageInfo
		set(imageInfo) { adaptee.imageInfo = imageInfo }

	override var localForegroundImage: LocalImage?
		get() = adaptee.localImage
		set(localImage) { adaptee.localImage = localImage }
}
