package unnamed

// Looks the item up in the repository by its ID and returns the result
suspend fun ItemDetailsNavigator.fetchItem(
    itemId: String
): Any? {
    // Returns the repository result as is, null included, with no cast.
    return repository.fetch(itemId)
}
