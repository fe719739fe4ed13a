package unnamed

/**
 * Moves the profile section [sectionId] just below [afterId] (to the top without one), the way the repository's other
 * section operations go: the stored sections of its profile take the new order, then the server is told each section's
 * new place. True when every section was placed; ReorderSectionsCoroutine runs it through the repository's safe caller.
 */
class MoveSectionAction(
    private val repository: ProfileRepository,
    private val sectionId: String,
    private val afterId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val moved = repository.sectionDao.getSection(sectionId) ?: return false
        val sections = repository.sectionDao.getSections(moved.profileId).filter { it.id != sectionId }.toMutableList()
        sections.add(if (afterId == null) 0 else sections.indexOfFirst { it.id == afterId } + 1, moved)
        // Stored again in the new order (each row replaced in turn, so the table lists them so).
        repository.sectionDao.insertAll(sections)
        // The rank section of the collections in no section (no title) is the app's own, not the server's.
        return sections.filter { it.name.isNotBlank() }.withIndex().all { (position, section) -> repository.profileService.moveSection(section.id, position) }
    }
}
