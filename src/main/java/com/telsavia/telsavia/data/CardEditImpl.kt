/*
 * Holds an editable card and converts it between three forms: a copy of a read-only Card, a copy
 * of another CardEdit, and a flattened Parcel. Each copy gives nested profile, image and local
 * image objects new Impl instances, and copies the scraped image list into a new list.
 * writeToParcel and the Parcel constructor must use the same field order, with the scraped image
 * list last. Android uses CREATOR to rebuild instances.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Only title, text, image, resizedOriginalImageUrl and the three trailing local image fields are
 * var, so an editor can change them in place; every other field stays fixed once built.
 */
data class CardEditImpl(
    override val type: Card.Type,
    override val id: String,
    override val curator: ProfileImpl?,
    override val creationDate: Long,
    override val wakeId: String?,
    override val wakeTitle: String?,
    override val subType: String?,
    override val richMediaId: String?,
    override var title: String,
    override var text: String,
    override val richText: String? = null,
    override var image: Image?,
    override val scrapedImages: List<String>?,
    override var resizedOriginalImageUrl: String?,

    override val domain: String?,
    override val domainImageUrl: String?,
    override val content: String?,

    override var imageInfo: ImageInfo? = null,
    override var localImage: LocalImage? = null,
    override var scrapeImageToSave: BasicLocalImage? = null
) : CardEdit, Parcelable {

    /**
     * A missing type becomes UNKNOWN, and a missing id, title or text becomes an empty string;
     * imageInfo, localImage and scrapeImageToSave keep their null defaults.
     */
    constructor(card: Card) : this (
        type = card.type ?: Card.Type.UNKNOWN,
        id = card.id ?: "",
        curator = card.curator?.let { ProfileImpl(it) },
        creationDate = card.creationDate,
        wakeId = card.wakeId,
        wakeTitle = card.wakeTitle,
        subType = card.subType,
        richMediaId = card.richMediaId,
        title = card.title ?: "",
        text = card.text ?: "",
        richText = card.richText,
        image = card.image?.let { ImageImpl(it) },
        scrapedImages = card.scrapedImages?.let { copyStringList(it) },
        resizedOriginalImageUrl = card.resizedOriginalImageUrl,

        domain = card.domain,
        domainImageUrl = card.domainImageUrl,
        content = card.content
    )

    /**
     * deepCopy uses this constructor; unlike the Card constructor, it also carries over imageInfo,
     * localImage and scrapeImageToSave, each wrapped in a new Impl instance.
     */
    constructor(card: CardEdit) : this (
            type = card.type ?: Card.Type.UNKNOWN,
            id = card.id ?: "",
            curator = card.curator?.let { ProfileImpl(it) },
            creationDate = card.creationDate,
            wakeId = card.wakeId,
            wakeTitle = card.wakeTitle,
            subType = card.subType,
            richMediaId = card.richMediaId,
            title = card.title,
            text = card.text,
            richText = card.richText,
            image = card.image?.let { ImageImpl(it) },
            scrapedImages = card.scrapedImages?.let { copyStringList(it) },
            resizedOriginalImageUrl = card.resizedOriginalImageUrl,

            domain = card.domain,
            domainImageUrl = card.domainImageUrl,
            content = card.content,

            imageInfo = card.imageInfo?.let { ImageInfoImpl(it) },
            localImage = card.localImage?.let { LocalImageImpl(it) },
            scrapeImageToSave = card.scrapeImageToSave?.let { BasicLocalImageImpl(it) }
    )

    /**
     * Reads values in exactly the order writeToParcel writes them. A null type name, or one that
     * matches no Card.Type constant, yields UNKNOWN. scrapedImages starts as an empty mutable list
     * so the init block can fill it afterwards.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().let { name -> Card.Type.values().find { it.name == name } }
            ?: Card.Type.UNKNOWN,
        parcel.readString() ?: "",
        parcel.readParcelable(ProfileImpl::class.java.classLoader),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readParcelable(ImageImpl::class.java.classLoader),
        mutableListOf<String>(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        parcel.readParcelable(ImageInfoImpl::class.java.classLoader),
        parcel.readParcelable(LocalImageImpl::class.java.classLoader),
        parcel.readParcelable(BasicLocalImage::class.java.classLoader)
    ) {
        // The scraped image list is written last, so it is read after the other fields.
        parcel.readStringList(scrapedImages as MutableList<String>)
    }

    /**
     * Clears only the pending scrape image; the scrapedImages list is left unchanged.
     */
    override fun resetScrapedImages() {
        scrapeImageToSave = null
    }

    override fun createReadOnlyCopy(): Card = CardImpl(this)
    /**
     * Goes through the CardEdit constructor, so nested objects get new Impl instances and the
     * scraped list is copied rather than shared.
     */
    override fun deepCopy(): CardEdit = CardEditImpl(this)

    override fun describeContents() = 0

    /**
     * A null parcel writes nothing. image, imageInfo, localImage and scrapeImageToSave must each
     * be its Impl class or null, because each is cast before writing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.apply {
            writeString(type.name)
            writeString(id)
            writeParcelable(curator, flags)
            writeLong(creationDate)
            writeString(wakeId)
            writeString(wakeTitle)
            writeString(subType)
            writeString(richMediaId)
            writeString(title)
            writeString(text)
            writeString(richText)
            writeParcelable(image as ImageImpl?, flags)
            writeString(resizedOriginalImageUrl)

            writeString(domain)
            writeString(domainImageUrl)
            writeString(content)

            writeParcelable(imageInfo as ImageInfoImpl?, flags)
            writeParcelable(localImage as LocalImageImpl?, flags)
            writeParcelable(scrapeImageToSave as BasicLocalImageImpl?, flags)

            // Written last because the Parcel constructor can only read it after all constructor
            // arguments.
            writeStringList(scrapedImages)
        }
    }

    /**
     * newArray returns an all-null array of the requested size for Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<CardEditImpl> {
        override fun createFromParcel(parcel: Parcel): CardEditImpl {
            return CardEditImpl(parcel)
        }

        override fun newArray(size: Int): Array<CardEditImpl?> {
            return arrayOfNulls(size)
        }
    }
}
