package unnamed

/** The viewer's preferences object the component hands to MainActivity and the collection screen. */
class AppPreferences
