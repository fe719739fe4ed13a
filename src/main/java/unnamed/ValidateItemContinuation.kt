/*
 * Returns true only when the validator and then the section repository both accept the item.
 */
package unnamed

suspend fun ValidationRepository.validateItem(
    collectionId: String,
    userId: String,
    parentId: String?,
): Boolean {
    // A null parentId marks a root item for the first check.
    val isRoot = parentId == null
    val validator = validator
    val hasAccess = validator.isValid(collectionId, userId, parentId, isRoot)

    return if (hasAccess) {
        val sectionValidator: SectionValidator = sectionRepository
        sectionValidator.isValid(collectionId, userId, parentId)
    } else {
        false
    }
}
