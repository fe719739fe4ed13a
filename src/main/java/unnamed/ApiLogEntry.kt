package unnamed

/** One call the app made to its backend, as the dev API log lists it: its URL and what was sent. */
data class ApiLogEntry(val url: String, val routeText: String)
