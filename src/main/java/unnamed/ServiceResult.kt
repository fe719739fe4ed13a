package unnamed

import com.telsavia.commons.data.classroom.ClassroomError

/** The outcome of a call to a service: a ServiceSuccess with its data, or an ErrorResponse2. */
sealed class ServiceResult {
    /** A success with its data passed through f; a failure as it is. */
    fun map(f: (Any?) -> Any?): ServiceResult = if (this is ServiceSuccess) ServiceSuccess(f(data)) else this

    /** The data of a success, else null. */
    fun getValueOrNull(): Any? = (this as? ServiceSuccess)?.data

    /** The code of a failure, else null. */
    fun getIntegerValue(): Int? = (this as? ErrorResponse2)?.code
}

data class ServiceSuccess(@JvmField val data: Any?) : ServiceResult()

/**
 * A failed call. code says what failed (52 the server is unreachable or failing, 700 a service
 * error, 1104 no result, ...); status is the HTTP status of the reply, when there was one.
 */
data class ErrorResponse2 @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val status: Int? = null,
    @JvmField val error: ClassroomError? = null,
    @JvmField val callType: String? = null,
    @JvmField val message: String? = null,
    @JvmField val subType: String? = null,
    @JvmField val exception: Throwable? = null
) : ServiceResult()
