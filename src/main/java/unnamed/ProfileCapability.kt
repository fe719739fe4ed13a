package unnamed

/** What the viewer may do with a shown profile: share it (it has a handle), organise it (it is theirs). */
enum class ProfileCapability { SHARE, ORGANISE }
