package com.telsavia.telsavia.data

/**
 * Implementations may return null when the original cannot be copied.
 */
interface CopyFactory<T>
{
	/** Performs a deep copy of original. */
	fun deepCopy(original: T): T?
}
