package unnamed

/** The user's role in an account scope. */
enum class AccountScopeRole { OWNER, ADMIN, MEMBER }
