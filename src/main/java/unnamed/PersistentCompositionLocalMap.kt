/*
 * Specialises the persistent hash map so that it maps composition locals to their states.
 * builder() returns the local-map builder seeded from this map, and EMPTY is one shared map of
 * size zero.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State

/** Persistent map from each [CompositionLocal] to the [State] holding its value. */
class PersistentCompositionLocalMap(
    node: TrieNode<CompositionLocal<Any?>, State<Any?>>,
    size: Int
) : PersistentHashMap<CompositionLocal<Any?>, State<Any?>>(
    node, size
), PersistentCompositionLocalHashMap {

    override fun builder(): PersistentCompositionLocalMapBuilder = PersistentCompositionLocalMapBuilder(this)

    companion object {
        // The shared empty trie node holds no entries, so casting it to these key and value types
        // cannot expose a mistyped element.
        @Suppress("UNCHECKED_CAST")
        val EMPTY = PersistentCompositionLocalMap(
            TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, State<Any?>>,
            size = 0
        )
    }
}
