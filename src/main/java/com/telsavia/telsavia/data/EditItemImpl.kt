package com.telsavia.telsavia.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can be stored in a Bundle; the defaults are pos -1 and id "".
 */
@Parcelize
data class EditItemImpl(override val pos: Int = -1, override val id: String="") : EditItem, Parcelable
