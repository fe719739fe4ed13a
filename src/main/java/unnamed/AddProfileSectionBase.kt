package unnamed

/** The model of the add-section screen (BookmarksScreenKt.AddProfileSection): AddProfileSectionViewModel. */
interface AddProfileSectionBase
