package com.telsavia.telsavia.data

/** Represents an image, which can be displayed to the user */
interface Image
{
	// Both URLs are nullable, so callers must handle a missing address.
	val url : String?
	val selfUrl : String?
	val isDefault: Boolean
}
