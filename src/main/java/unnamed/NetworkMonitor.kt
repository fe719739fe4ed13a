package unnamed

/** The component's network monitor singleton (binding 134). */
class NetworkMonitor
