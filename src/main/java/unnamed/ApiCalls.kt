package unnamed

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.http.HttpInfo

/*
 * The helpers the GraphQL repositories (CollectionDaoImpl, TelsaviaRepository) call on their
 * replies and arguments.
 */

/** The HTTP status of a GraphQL reply, when it came over HTTP. */
fun getHttpStatusCode(response: ApolloResponse<*>): Int? = response.executionContext[HttpInfo]?.statusCode

/** A reply with errors or without data as a failure (700, with its HTTP status and first error); null for a good one. */
fun ApolloResponse<*>.toHttpStatusError(): ErrorResponse2? =
    if (hasErrors() || data == null) ErrorResponse2(700, getHttpStatusCode(this), message = errors?.firstOrNull()?.message) else null

/** An argument to send: present with the value, absent when it is null. */
fun <T> T?.toOptional(): Optional<T?> = Optional.presentIfNotNull(this)

fun <T> T?.wrap(): Optional<T?> = Optional.presentIfNotNull(this)

/** One page of [items] as a success; this is the cursor of the next page, null on the last. */
fun String?.toSource(items: List<*>?): ServiceResult = ServiceSuccess(Paginated(items.orEmpty(), this, null))

fun List<*>.toSource(cursor: String?): ServiceResult = cursor.toSource(this)

/** The data of a success, or null for a failure. */
fun ServiceResult.valueOrNull(): Any? = (this as? ServiceSuccess)?.data

/** The failure, or null for a success. */
fun ServiceResult.errorOrNull(): ErrorResponse2? = this as? ErrorResponse2

/** The code of a failure, or null for a success. */
fun ServiceResult.errorCode(): Int? = errorOrNull()?.code
