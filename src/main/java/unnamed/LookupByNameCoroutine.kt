/*
 * Looks up a collection by name through collections.findByName and returns whatever that call
 * yields.
 */
package unnamed

internal suspend fun CollectionNameLookup.lookupByNameCoroutine(
    name: String
) =
    collections.findByName(name)
