package com.telsavia.telsavia.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data class: equality compares type, name and url.
 */
@Parcelize
data class WakeSectionDecoratorImpl(
        override val type: WakeItem.Type,
        override val name: String?,
        override val url: String) : WakeSectionDecorator, Parcelable
