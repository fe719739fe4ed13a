/*
 * Wraps either a value or a ClassroomError, with an optional cursor, and converts it into
 * ServiceResult types. The error is checked before the value, so a response holding both becomes
 * an error result.
 */
package com.telsavia.commons.data.classroom

import unnamed.ErrorResponse2
import unnamed.Paginated
import unnamed.ServiceResult
import unnamed.ServiceSuccess

data class ClassroomResponse<T>(
        val value: T? = null,
        val error: ClassroomError? = null,
        val cursor: String? = null
) {
    companion object {
        fun <S : Any> outage(): ClassroomResponse<S> = ClassroomResponse<S>(
                error = ClassroomError.outage
        )
    }

    /**
     * f runs only when value is non-null; the error is kept, but the cursor is not passed on, so
     * the mapped response has a null cursor.
     */
    fun <S : Any> mapData(f: (T) -> S): ClassroomResponse<S> =
            ClassroomResponse(
                    value = value?.let(f),
                    error = error
            )

    fun toWrapper(): ServiceResult {
        return when {
            error != null -> ErrorResponse2(700, error = error)
            value != null -> ServiceSuccess(value)
            else -> {
                // Prints a stack trace of this call site to standard error when the response holds
                // neither a value nor an error.
                Exception().printStackTrace()
                ErrorResponse2(1104)
            }
        }
    }

    fun <S : Any> toPaginatedWrapper(f: (T) -> List<S>): ServiceResult {
        return when {
            error != null -> ErrorResponse2(700, error = error)
            value != null -> ServiceSuccess(Paginated(f(value), cursor, null))
            else -> ErrorResponse2(1104)
        }
    }
}
