package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Milliseconds since the epoch of an ISO-8601 date-time such as 2024-05-01T10:00:00.000Z, or null if it does not parse. */
fun String.iso8601ToDate(): Long? = try {
    OffsetDateTime.parse(this).toInstant().toEpochMilli()
} catch (e: DateTimeParseException) {
    null
}
