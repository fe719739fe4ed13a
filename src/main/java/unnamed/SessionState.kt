package unnamed

/** The viewing user's session as the component hands it out (binding 133). */
class SessionState(val viewingUser: ScopeStateHolder)
