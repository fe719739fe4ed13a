package com.telsavia.telsavia.data

/**
 * createSelectedItems may drop items of types the implementation does not know.
 */
interface EditItemFactory
{
	/** Creates an [EditItem] */
	fun createEditItem(pos: Int, id: String): EditItem

	/**
	 * Creates a [SelectedItems] object from a list of items, and the
	 * list of IDs of those items that we want to select.
	 */
	fun createSelectedItems(items: List<EditItem>, ids: List<String>): SelectedItems
}
