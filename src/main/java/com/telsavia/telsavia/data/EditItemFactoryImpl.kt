/*
 * Creates EditItemImpl instances and builds a selection from the given items.
 */
package com.telsavia.telsavia.data

class EditItemFactoryImpl : EditItemFactory
{
	override fun createEditItem(pos: Int, id: String): EditItem
	{
		return EditItemImpl(pos, id)
	}

	override fun createSelectedItems(items: List<EditItem>, ids: List<String>): SelectedItems
	{
		// The items keep their original order. The ids list is passed on unchanged, even for items
		// that were dropped.
		val selectedItems = ArrayList<EditItemImpl>()

		for(item in items)
		{
			// Discard items that aren't EditItemImpl instances
			if(item is EditItemImpl) selectedItems.add(item)
		}

		return SelectedItemsImpl(selectedItems, ids)
	}
}
