/*
 * Applies one player action to the section structure held in the view model's state flow,
 * branching on the action type to a private step. Each step builds a new structure with copy, or
 * from the profile, and writes it back through update. Deleting a section, and moving a space past
 * a size threshold, also call viewModel.refresh. Steps return without change when an id, name,
 * section or current structure they need is null.
 */
package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SectionActionHandler(
    private val action: PlayerAction,
    private val profile: Profile?,
    private val itemId: String?,
    private val viewModel: CollectionOpenerViewModel
) {
    /**
     * Action types without a branch here are ignored.
     */
    suspend fun invoke() {
        when (action.type) {
            PlayerActionType.PROFILE_UPDATED -> {
                updateProfile()
            }

            PlayerActionType.SECTION_CREATED -> {
                createSection()
            }

            PlayerActionType.SECTION_RENAMED -> {
                renameSection()
            }

            PlayerActionType.SECTION_DELETED -> {
                deleteSection()
            }

            PlayerActionType.SECTION_MOVED -> {
                moveSection()
            }

            PlayerActionType.SPACE_MOVED -> {
                moveSpace()
            }

            PlayerActionType.SECTION_CHANGED -> {
                reloadSection()
            }

            else -> Unit
        }
    }

    private suspend fun updateProfile() {
        val profile = this.profile
        val itemId = this.itemId
        // The structure is rebuilt from the profile only when the active item's id matches itemId;
        // otherwise state is left as it is.
        if (profile != null && itemId != null && viewModel.activeState.value?.id == itemId) {
            val structure = viewModel.buildStructure(profile)
            viewModel.state.update { structure }
        }
    }

    private suspend fun createSection() {
        // Needs the new section's id, its name and an existing structure; any of them null skips
        // the creation.
        val itemId = this.itemId ?: return
        val name = action.name ?: return
        val structure = viewModel.state.value ?: return
        var sections = structure.sections
        if (sections.isEmpty()) {
            // With no sections yet, the existing spaces are gathered into an uncategorised section first
            val spaces = viewModel.spacesRepository.getSpaces(
                structure.id,
                null,
                viewModel.pageSize * 3 + 1,
                viewModel.spacesFilter
            )
            // Of the spaces returned for the pageSize * 3 + 1 request, only the first pageSize
            // become visible, and hasMore is set when more came back; e.g. pageSize 10 and 14
            // spaces give 10 visible and hasMore true.
            val pageSize = viewModel.pageSize
            val visibleSpaces = if (spaces.size > pageSize) spaces.subList(0, pageSize) else spaces
            sections = listOf(
                SectionNode(
                    "999",
                    "",
                    R.string.heading_uncategorised_section,
                    visibleSpaces.map { viewModel.spaceMapper(it) },
                    spaces.map { viewModel.spaceMapper(it) },
                    viewModel.spacesCount,
                    spaces.size > visibleSpaces.size
                )
            )
        }
        // The new section goes first, empty with count 0, ahead of the existing or uncategorised
        // sections, and hasSections is set to true.
        viewModel.state.update {
            structure.copy(
                sections = listOf(SectionNode(itemId, name, null, emptyList(), emptyList(), 0, false)) + sections,
                hasSections = true
            )
        }
    }

    private fun renameSection() {
        val name = action.name ?: return
        // Only the section whose id equals itemId gets the new name; a null structure stays null
        // and no match leaves the sections unchanged.
        viewModel.state.update { structure ->
            structure?.copy(sections = structure.sections.map {
                if (it.id == itemId) {
                    it.copy(
                        name = name,
                    )
                } else {
                    it
                }
            })
        }
    }

    private suspend fun deleteSection() {
        val structure = viewModel.state.value ?: return
        val remaining = structure.sections.filter { it.id != itemId }
        val deleted = structure.sections.firstOrNull { it.id == itemId }
        // wasEmpty is false when no section matched, so an unknown id still leads to a refresh.
        val wasEmpty = deleted != null && deleted.spaces.isEmpty()
        // hasSections needs at least two remaining sections; deleting one of two leaves one, so
        // the list is cleared and hasSections becomes false.
        val hasSections = remaining.size > 1
        viewModel.state.update {
            structure.copy(
                sections = if (hasSections) remaining else emptyList(),
                hasSections = hasSections
            )
        }
        // Reload after a short delay unless the deleted section had no spaces
        if (!wasEmpty) {
            delay(1000L)
            viewModel.refresh()
        }
    }

    private fun moveSection() {
        val section = action.section ?: return
        viewModel.state.update { structure ->
            if (structure != null) {
                val moved = structure.sections.firstOrNull { it.id == section.id }
                if (moved != null) {
                    val others = structure.sections.filter { it.id != section.id }
                    val afterId = action.afterSectionId
                    val reordered = if (afterId != null) {
                        // The moved section goes right after afterSectionId; e.g. others [A, B, C]
                        // after B gives index 1 and [A, B, moved, C]. An id that isn't found gives
                        // -1, coerced to 0, so it lands after the first remaining section.
                        val index = others.indexOfFirst { it.id == afterId }.coerceAtLeast(0)
                        val end = index + 1
                        others.subList(0, end) + moved + others.subList(end, others.size)
                    } else {
                        // Without afterSectionId the section moves to the front.
                        listOf(moved) + others
                    }
                    structure.copy(sections = reordered)
                } else {
                    // A section id not in the structure leaves it unchanged.
                    structure
                }
            } else {
                null
            }
        }
    }

    private fun moveSpace() {
        val section = action.section ?: return
        val itemId = this.itemId ?: return
        // pageSize is assigned inside the update block and read after it for the refresh
        // threshold.
        var pageSize = 0
        viewModel.state.update { structure ->
            pageSize = viewModel.pageSize
            if (structure != null) {
                val sections = structure.sections
                // The space is taken from the first section that holds itemId; if none holds it,
                // nothing changes.
                val space = sections.firstNotNullOfOrNull { node ->
                    node.spaces.firstOrNull { it.id == itemId }
                }
                if (space != null) {
                    val updated = sections.map { node ->
                        if (node.id == section.id) {
                            // The target section gets the space at its front; hasMore compares the
                            // old size with pageSize, so with pageSize 10 a section that had 10
                            // spaces now has 11 and hasMore true.
                            val spaces = listOf(space) + node.spaces
                            node.copy(
                                visibleSpaces = if (spaces.size > pageSize) spaces.subList(0, pageSize) else spaces,
                                spaces = spaces,
                                hasMore = node.spaces.size >= pageSize,
                                count = node.count + 1
                            )
                        } else if (node.spaces.any { it.id == itemId }) {
                            // Any other section holding the space loses it, and its count drops by
                            // one.
                            val spaces = node.spaces.filter { it.id != itemId }
                            node.copy(
                                visibleSpaces = if (spaces.size > pageSize) spaces.subList(0, pageSize) else spaces,
                                spaces = spaces,
                                hasMore = spaces.size > pageSize,
                                count = node.count - 1
                            )
                        } else {
                            node
                        }
                    }
                    // Sections whose id Section.isUncategorisedId accepts are dropped once they
                    // have no spaces left.
                    structure.copy(sections = updated.filterNot {
                        Section.isUncategorisedId(it.id) && it.spaces.isEmpty()
                    })
                } else {
                    structure
                }
            } else {
                null
            }
        }
        val structure = viewModel.state.value
        // A full refresh follows when any section's count exceeds twice pageSize, e.g. count 21
        // with pageSize 10.
        if (structure != null && structure.sections.any { it.count > pageSize * 2 }) {
            viewModel.refresh()
        }
    }

    private suspend fun reloadSection() {
        val structure = viewModel.state.value ?: return
        val sections = structure.sections
        // Reloading runs only with at least two sections and one whose id matches itemId; the
        // loaded node replaces that section, and a null result changes nothing.
        if (sections.size > 1) {
            val section = sections.firstOrNull { it.id == itemId }?.toSection() ?: return
            val loaded = viewModel.loadSection(section, null)
            if (loaded != null) {
                viewModel.state.update {
                    structure.copy(sections = sections.map {
                        if (it.id == itemId) loaded else it
                    })
                }
            }
        }
    }
}
