/*
 * Forwards the fetch arguments to api.saveItem, passing the two nullable flags as
 * includeHiddenItems and includePrivateItems, and returns its result.
 */
package unnamed

suspend fun IPayload.fetchItemsCoroutine2(
    id: String,
    filter: String,
    sort: String,
    includeHidden: Boolean?,
    includePrivate: Boolean?
) =
    api.saveItem(
        id = id,
        filter = filter,
        sort = sort,
        includeHiddenItems = includeHidden,
        includePrivateItems = includePrivate
    )
