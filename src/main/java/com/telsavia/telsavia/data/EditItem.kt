package com.telsavia.telsavia.data

/** This represents one item in a list of items that can be edited */
interface EditItem
{
	/** The position of the edit item */
	val pos: Int

	/** The unique identifier for this item */
	val id: String
}
