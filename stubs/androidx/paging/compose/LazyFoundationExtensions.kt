// Stand-in for Paging's Compose support (androidx.paging:paging-compose), beside LazyPagingItems.kt: the key and
// content-type functions a lazy list's items() takes for a paged list.
package androidx.paging.compose

/** The key of the row at an index: [key] of its item once loaded, else a key made from the index. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = differ.peek(index)
    if (key == null || item == null) PagingPlaceholderKey(index) else key(item)
}

/** The content type of the row at an index: [contentType] of its item once loaded (null without one). */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? = { index ->
    val item = differ.peek(index)
    if (contentType == null) null else if (item == null) PagingPlaceholderContentType else contentType(item)
}

/** The key of a row whose item is not loaded yet. */
internal data class PagingPlaceholderKey(val index: Int)

/** The content type of the rows whose items are not loaded yet. */
internal object PagingPlaceholderContentType
