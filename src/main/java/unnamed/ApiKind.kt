package unnamed

/**
 * Which of the app's servers a client talks to. ServerAvailabilityTracker keeps one availability
 * flag for each of the first three; OTHER is not tracked.
 */
enum class ApiKind { GRAPHQL, TRPC, CDN, OTHER }
