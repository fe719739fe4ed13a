/*
 * Holds a Wake's fields in a form that can be passed through an Android Parcel, for example in a
 * Bundle. Only cardCount can change after construction. The copy constructor and deepCopy both
 * wrap cover and background in new ImageImpl objects, and the curator in a new ProfileImpl when
 * present, so the copy does not share those instances with its source. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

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
     * Converts any Wake into this Parcelable form; the curator stays null when the source has
     * none.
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

    /**
     * Always WAKE, so that in a list of WakeItem rows a wake can be told apart from header, footer
     * and empty rows.
     */
    override val type: WakeItem.Type
        get() = WakeItem.Type.WAKE

    override fun deepCopy() = WakeImpl(
            id, ImageImpl(cover),
            coverImageSize,
            ImageImpl(background),
            title, description, cardCount,
            visibility,
            curator?.let { ProfileImpl(it) },
            layout,
            shareUrl)

    // What @Parcelize generates, written out: the build runs no parcelize compiler plugin.
    override fun describeContents(): Int = 0

    /**
     * Enums are written by name and read back through valueOf, so renaming or removing a constant
     * breaks reading of parcels written earlier. The images are written inline rather than through
     * writeParcelable, which is why createFromParcel reads them with ImageImpl.createFromParcel.
     * The curator goes through writeParcelable, which also handles null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        cover.writeToParcel(parcel, flags)
        parcel.writeString(coverImageSize.name)
        background.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(cardCount)
        parcel.writeString(visibility.name)
        parcel.writeParcelable(curator, flags)
        parcel.writeString(layout.name)
        parcel.writeString(shareUrl)
    }

    companion object CREATOR : Parcelable.Creator<WakeImpl> {
        /**
         * Reads fields in the order they were written. A null string becomes "", but a missing
         * enum name throws at the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = WakeImpl(
                parcel.readString() ?: "",
                ImageImpl.createFromParcel(parcel),
                Wake.ImageSize.valueOf(parcel.readString()!!),
                ImageImpl.createFromParcel(parcel),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                Wake.Visibility.valueOf(parcel.readString()!!),
                parcel.readParcelable(ProfileImpl::class.java.classLoader),
                Wake.Layout.valueOf(parcel.readString()!!),
                parcel.readString() ?: "")

        override fun newArray(size: Int): Array<WakeImpl?> = arrayOfNulls(size)
    }
}
