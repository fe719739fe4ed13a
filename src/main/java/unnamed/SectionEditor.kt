package unnamed

/**
 * A screen model whose section or column name the edit-section screen edits
 * (EditSectionViewModel for a board's columns, EditProfileSectionViewModel for profile sections).
 */
interface SectionEditor
