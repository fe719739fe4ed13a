/*
 * Parcelable holder for a list of EditItemImpl objects and a list of string ids. writeToParcel
 * writes the item count, then each item, then the id list, and Creator.createFromParcel reads them
 * back in that same order, so the two must change together.
 */
package com.telsavia.telsavia.data

import android.os.Parcel
import android.os.Parcelable

data class SelectedItemsImpl(
    override val editItems: List<EditItemImpl>,
    override val ids: List<String>
) : SelectedItems, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // It is required to write List size explicitly to get back its elements
        parcel.writeInt(editItems.size)
        // Each item writes itself inline with no separator, so the reader relies only on the count
        // written just above to know where the items end.
        for (item in editItems) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeStringList(ids)
    }

    class Creator : Parcelable.Creator<SelectedItemsImpl> {
        override fun createFromParcel(parcel: Parcel): SelectedItemsImpl {
            val editItemsSize = parcel.readInt()
            val editItemsList = ArrayList<EditItemImpl>(editItemsSize)
            // Reads exactly editItemsSize items with EditItemImpl's creator; for example, a count
            // of 2 consumes two items before the ids are read.
            for (i in 0 until editItemsSize) {
                val editItem = EditItemImpl.CREATOR.createFromParcel(parcel)
                editItemsList.add(editItem)
            }
            val ids = parcel.createStringArrayList()
            return SelectedItemsImpl(editItemsList, ids)
        }

        override fun newArray(size: Int): Array<SelectedItemsImpl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedItemsImpl> = Creator()
    }

}
