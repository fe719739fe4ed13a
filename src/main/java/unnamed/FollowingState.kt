package unnamed

/** Whether the viewing user follows a profile; the order is the one the profile DAO converts by. */
enum class FollowingState { UNKNOWN, NOT_FOLLOWING, FOLLOWING, NOT_APPLICABLE }
