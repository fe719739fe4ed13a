package unnamed

/** Which listing a loaded version belongs to, when the loader knows: TARGET is explore's, whose widget it redraws. */
enum class VersionTag { TARGET }
