package unnamed

import com.telsavia.commons.data.classroom.ClassroomError

/** The outcome of a call to a service: a ServiceSuccess with its data, or an ErrorResponse2. */
sealed class ServiceResult

data class ServiceSuccess(val data: Any?) : ServiceResult()

/** A failed call: code says what failed (e.g. 700 a service error, 1104 no result). */
data class ErrorResponse2(val code: Int, val error: ClassroomError? = null) : ServiceResult()
