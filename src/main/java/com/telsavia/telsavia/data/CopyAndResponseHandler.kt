/*
 * Adds the conversion of a response into a new T, or null, plus a suspend hook that does nothing
 * by default.
 */
package com.telsavia.telsavia.data

import unnamed.AppComponent

interface CopyAndResponseHandler<T, X> : CopyFactory<T>
{
	fun convertResponse(original: T, response: X): T?

	suspend fun additionalProcessing(adapter: T, accountManager: AppComponent) {}
}
