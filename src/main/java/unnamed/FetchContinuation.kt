/*
 * Forwards all four fetch arguments unchanged to collectionDao.fetch and returns its result.
 */
package unnamed

suspend fun AccountRepository.fetch(
    componentId: String,
    templateId: String?,
    skipCache: Boolean?,
    networkOnly: Boolean?,
): Any? {
    return collectionDao.fetch(componentId, templateId, skipCache, networkOnly)
}
