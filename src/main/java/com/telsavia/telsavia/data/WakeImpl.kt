package com.telsavia.telsavia.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so the computed type is not stored.
 * cardCount is a var included in equals and hashCode.
 */
@Parcelize
data class WakeImpl(
        override val id: String,
        override val cover: ImageImpl,
        override val coverImageSize: Wake.ImageSize,
        override val background: ImageImpl,
        override val title: String,
        override val description: String,
        override var cardCount: Int,
        override val visibility: Wake.Visibility,
        override val curator: ProfileImpl?,
        override val layout: Wake.Layout,
        override val shareUrl: String) : Wake, Parcelable {

    /**
     * Builds new ImageImpl and ProfileImpl objects from any Wake. A null curator stays null.
     */
    constructor(wake: Wake) : this(
            wake.id,
            ImageImpl(wake.cover),
            wake.coverImageSize,
            ImageImpl(wake.background),
            wake.title,
            wake.description,
            wake.cardCount,
            wake.visibility,
            wake.curator?.let { ProfileImpl(it) },
            wake.layout,
            wake.shareUrl)

    override val type: WakeItem.Type
        get() = WakeItem.Type.WAKE

    /**
     * Mirrors the Wake constructor's mapping; keep both in step when a property is added.
     */
    override fun deepCopy() = WakeImpl(
            id, ImageImpl(cover),
            coverImageSize,
            ImageImpl(background),
            title, description, cardCount,
            visibility,
            curator?.let { ProfileImpl(it) },
            layout,
            shareUrl)
}
