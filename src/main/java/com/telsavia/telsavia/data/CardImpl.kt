/*
 * Models a card as an immutable data class that implements Card and Android's Parcelable, so it
 * can be passed through a Parcel. The copy constructor turns any Card into a CardImpl: it fills in
 * a null type and a null id, and it rebuilds the nested profile and image objects. deepCopy reuses
 * that constructor. writeToParcel and the nested Creator must stay in lock step, because both
 * handle the same fields in the same order, so a field added to one must be added to the other at
 * the same position. Companion factories build bare ERROR and UNKNOWN cards that carry only a
 * type, id, text and creation date.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class CardImpl(override val type: Card.Type,
                    override val id: String,
                    override val curator: ProfileImpl?,
                    override val creationDate: Long,
                    override val wakeId: String? = null,
                    override val wakeTitle: String? = null,
                    override val subType: String? = null,
                    override val richMediaId: String? = null,
                    override val title: String? = null,
                    override val text: String? = null,
                    override val richText: String? = null,
                    override val image: ImageImpl? = null,
                    override val scrapedImages: List<String>? = null,
                    override val resizedOriginalImageUrl: String? = null,
                    override val domain: String? = null,
                    override val domainImageUrl: String? = null,
                    override val content: String? = null) : Card, Parcelable {

    /**
     * Normalises any Card so the non-null properties hold: a null type becomes UNKNOWN and a null
     * id becomes an empty string. The curator and image are rebuilt as ProfileImpl and ImageImpl,
     * and scrapedImages is passed through copyStringList.
     */
    constructor(card: Card) : this(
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
            content = card.content
    )

    /**
     * Returns a new CardImpl built by the copy constructor, so the curator and image are rebuilt
     * through their own constructors.
     */
    override fun deepCopy(): Card {
        return CardImpl(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, and the reader restores it with Card.Type.valueOf.
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeParcelable(curator, flags)
        parcel.writeLong(creationDate)
        parcel.writeString(wakeId)
        parcel.writeString(wakeTitle)
        parcel.writeString(subType)
        parcel.writeString(richMediaId)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(richText)
        // A 1 or 0 marker comes before the image so the reader knows whether ImageImpl data
        // follows. Without it, a null image would shift every later field out of place.
        image?.let {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(scrapedImages)
        parcel.writeString(resizedOriginalImageUrl)
        parcel.writeString(domain)
        parcel.writeString(domainImageUrl)
        parcel.writeString(content)
    }

    class Creator : Parcelable.Creator<CardImpl> {
        override fun createFromParcel(parcel: Parcel): CardImpl {
            // Reads the fields in exactly the order writeToParcel wrote them.
            return CardImpl(
                    type = Card.Type.valueOf(parcel.readString()),
                    id = parcel.readString(),
                    curator = parcel.readParcelable(CardImpl::class.java.classLoader),
                    creationDate = parcel.readLong(),
                    wakeId = parcel.readString(),
                    wakeTitle = parcel.readString(),
                    subType = parcel.readString(),
                    richMediaId = parcel.readString(),
                    title = parcel.readString(),
                    text = parcel.readString(),
                    richText = parcel.readString(),
                    image = if (parcel.readInt() != 0) ImageImpl.CREATOR.createFromParcel(parcel) else null,
                    scrapedImages = parcel.createStringArrayList(),
                    resizedOriginalImageUrl = parcel.readString(),
                    domain = parcel.readString(),
                    domainImageUrl = parcel.readString(),
                    content = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardImpl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardImpl> = Creator()

        /**
         * Builds a placeholder card with only type, id, text and creationDate set and no curator;
         * creationDate defaults to -1.
         */
        private fun createCard(type: Card.Type, self: String = "", description: String, creationDate: Long = -1): CardImpl {
            return CardImpl(type = type, id = self, creationDate = creationDate, text = description, curator = null)
        }

        /**
         * For example, createError("x", "boom") yields an ERROR card with id x, text boom and
         * creationDate -1.
         */
        fun createError(self: String, description: String, creationDate: Long = -1): CardImpl {
            return CardImpl.createCard(Card.Type.ERROR, self, description, creationDate)
        }

        fun createUnknown(description: String, self: String = ""): CardImpl {
            return CardImpl.createCard(Card.Type.UNKNOWN, self, description)
        }
    }
}
