package unnamed

/** Loads the known user and their spaces ("p&s") with the given tokens. */
interface ClassroomSource {
    suspend fun loadProfileAndSpaces(tokens: AccountId): ServiceResult
}

