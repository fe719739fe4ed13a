/*
 * Holds string trimming helpers, Kotlin type-descriptor helpers for function types, JVM class
 * mappings, a timeout that runs a suspending block, a buffer copy, an HTTP call wrapper and UTF-8
 * validity checks. The helpers are independent of one another, with three links: withTimeout hands
 * its block to setupTimeout; the function-type getters depend on isFunctionType and functionKind;
 * findMalformedUtf8 hands a sequence cut short at the end to readPartialUtf8Char. State is shared
 * only inside a call, through the TimeoutCoroutine, the Buffer's write position or the call's Job.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.R
import java.lang.annotation.Annotation
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

/*
 * Copies of library members that stood in AppUtilsKt.kt (the Kotlin standard library's trimMargin, trimIndent,
 * arrayListOf, appendElement, annotationClass and class mappings; kotlin-reflect's type and descriptor code;
 * kotlinx.coroutines' withTimeout; ktor's buffer copy and call context; protobuf's UTF-8 checks): each library
 * ships its own, so this file stays out of the build.
 */

inline fun String.trimMargin(): String {
    // The prefix is fixed, so the check below always passes. It is kept as a guard on the prefix.
    // For example, "  |a\n  |b" becomes "a\nb".
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()

    // A blank first or last line is dropped. Any other line that lacks the prefix after its
    // leading whitespace is kept whole, whitespace included.
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lines.lastIndex) && line.isBlank()) {
            null
        } else {
            val firstNonWhitespaceIndex = line.indexOfFirst { !it.isWhitespace() }
            if (firstNonWhitespaceIndex != -1 && line.startsWith(marginPrefix, firstNonWhitespaceIndex)) {
                line.substring(firstNonWhitespaceIndex + marginPrefix.length)
            } else {
                line
            }
        }
    }.joinToString("\n")
}

/**
 * A flexible type gives its upper bound, and a simple type is returned as it is.
 */
fun KotlinType.getExpandedType(): SimpleType = when (val unwrapped = unwrap()) {
    is FlexibleType -> unwrapped.upperBound
    is SimpleType -> unwrapped
}

public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A zero or negative time throws at once, before the block runs at all.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

public fun Buffer.copyToBuffer(
    source: ByteBuffer,
) {
    // Captured first, because both copy paths drain the source and remaining() then reads 0.
    val remaining: Int = source.remaining()
    val backingStart: Int = writePosition
    val available: Int = limit - backingStart
    // The check runs before any byte moves, so a too-small buffer leaves both buffers untouched.
    if (available < remaining) {
        throw InsufficientSpaceException(
            "buffer content",
            remaining,
            available,
        )
    }

    val backing = memory

    // An array-backed source that is not read-only is copied through a big-endian slice of its own
    // array. The slice starts at arrayOffset plus position, so bytes before the position are
    // skipped.
    if (source.hasArray() && !source.isReadOnly) {
        val sourceByteArray: ByteArray = source.array()
        val length: Int = source.remaining()
        val wrappedByteBuffer: ByteBuffer = ByteBuffer.wrap(
            sourceByteArray,
            source.arrayOffset() + source.position(),
            length,
        ).slice().order(ByteOrder.BIG_ENDIAN)

        wrappedByteBuffer.copyTo(
            backing,
            0,
            length,
            backingStart,
        )
        // The copy above does not move the source, so its position is set to the limit by hand.
        // Afterwards it reads as fully consumed, the same as after put.
        source.position(source.limit())
    } else {
        // put advances the source's position itself.
        backing.sliceSafe(backingStart, source.remaining()).put(source)
    }

    // Update the write position after the transfer.
    commitWritten(remaining)
}

public fun FqNameUnsafe.getChildName(name: String): FqName = child(Name.identifier(name)).toSafe()

@OptIn(InternalCoroutinesApi::class)
suspend fun ClientEngine.holdFor(requestData: RequestData): ResponseData {
    // callJob is created with the request's execution context as its parent, so cancelling that
    // context also cancels the call.
    val callJob = Job(requestData.executionContext)
    val callContext = this.coroutineContext + callJob + CALL_COROUTINE
    // Cancel the call when the caller's job is cancelled.
    val userJob = currentCoroutineContext()[Job]
    if (userJob != null) {
        // onCancelling = true reacts as soon as the caller starts cancelling. Without it, the
        // reaction would wait until the caller had fully finished. Only a completion with a cause
        // cancels the call.
        val cleanupHandler = userJob.invokeOnCompletion(onCancelling = true) { cause ->
            if (cause != null) callJob.cancel(CancellationException(cause.message))
        }
        // Disposing the handler once the call ends stops a long-lived caller job from holding the
        // finished call.
        callJob.invokeOnCompletion { cleanupHandler.dispose() }
    }
    // The context must be prepared before async starts execute in it.
    prepareCallContext(callContext)
    return async(callContext + CallContextElement(callContext)) {
        execute(requestData)
    }.await()
}

public fun Appendable.appendTo(value: Any?, transform: ((Any?) -> CharSequence?)?) {
    // A given transform decides the text alone. Otherwise null appends "null", a Char is appended
    // as a single character, other CharSequences go in directly and everything else goes in
    // through toString.
    if (transform != null) append(transform(value))
    else {
        when (value) {
            null -> append("null")
            !is CharSequence -> if (value is Char) append(value) else append(value.toString())
            else -> append(value)
        }
    }
}

fun createFunctionType(
    builtIns: KotlinBuiltIns,
    annotations: Annotations,
    receiverType: KotlinType?,
    parameterTypes: ArrayList<KotlinType>,
    returnType: KotlinType,
    suspendFunction: Boolean
): SimpleType {
    // The capacity counts the parameters, the receiver if there is one, and the return type.
    val arguments = ArrayList<TypeProjection>(parameterTypes.size + (if (receiverType != null) 1 else 0) + 1)
    arguments.addIfNotNull(receiverType?.asTypeProjection())
    for (parameterType in parameterTypes) {
        arguments.add(parameterType.asTypeProjection())
    }
    arguments.add(returnType.asTypeProjection())

    var parameterCount = parameterTypes.size
    // The receiver counts as a parameter. For example, a receiver and two parameters give the
    // arguments [R, P1, P2, Ret], a count of 3, and so Function3 or the suspend class for 3.
    if (receiverType != null) parameterCount++
    val classDescriptor = if (suspendFunction) {
        builtIns.getSuspendFunction(parameterCount)
    } else {
        builtIns.getBuiltInClassByName("Function$parameterCount")
    }

    // Function types with a receiver carry the extension function annotation.
    var typeAnnotations = annotations
    // A type with a receiver gets the extension-function annotation unless it already carries it.
    // extensionReceiverType and valueParameterTypes later rely on that annotation.
    if (receiverType != null) {
        val extensionFunctionType = StandardNames.FqNames.extensionFunctionType
        if (!annotations.hasAnnotation(extensionFunctionType)) {
            val annotationList = annotations + BuiltInAnnotationDescriptor(builtIns, extensionFunctionType, emptyMap())
            typeAnnotations = if (annotationList.isEmpty()) Annotations.EMPTY else AnnotationsImpl(annotationList)
        }
    }
    return KotlinTypeFactory.simpleNotNullType(typeAnnotations, classDescriptor, arguments)
}

fun KotlinType.getJvmName(): Name? {
    // The lookup reads the parameterName annotation. It returns null when that annotation is
    // absent, has other than exactly one argument, the argument is not a string, or the string is
    // not a valid identifier.
    val jvmNameClass = annotations.findAnnotation(StandardNames.FqNames.parameterName)
        ?: return null

    val value = jvmNameClass.allValueArguments.values.singleOrNull() as? StringValue
    val jvmNameValue = value?.value?.takeIf { Name.isValidIdentifier(it) } ?: return null
    return Name.identifier(jvmNameValue)
}

fun Annotation.getAnnotationKClass(): KClass<out Annotation> {
    return this.annotationType().getKotlinClass() as KClass<out Annotation>
}

val ClassifierDescriptor.functionKind: FunctionClassKind?
    get() {
        // Only classes under the kotlin package can have a kind here. Everything else gives null.
        if (this !is ClassDescriptor) return null
        if (!KotlinBuiltIns.isUnderKotlinPackage(this)) return null
        val fqName = DescriptorUtils.getFqName(this)
        // A root or unsafe name cannot be split into a short name and a package, so it also gives
        // null.
        if (fqName.isSafe && !fqName.isRoot) {
            val className = fqName.shortName().asString()
            val packageFqName = fqName.toSafe().parent()
            return FunctionClassKind.parseClassName(className, packageFqName)?.kind
        }
        return null
    }

val <T : Any> KClass<T>.javaClass: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.javaWrapperClass: Class<T>
    get() {
        val thisJClass = (this as ClassBasedDeclarationContainer).jClass
        // A non-primitive class is returned as it is. A primitive maps to its boxed class, so int
        // becomes java.lang.Integer.
        if (!thisJClass.isPrimitive) return thisJClass as Class<T>
        return when (thisJClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> thisJClass
        } as Class<T>
    }

val <T : Any> KClass<T>.javaPrimitiveClass: Class<T>?
    get() {
        val thisJClass = (this as ClassBasedDeclarationContainer).jClass
        // A primitive is returned as it is. A boxed class maps back to its primitive, with
        // java.lang.Void going to Void.TYPE. Any other class, such as String, gives null.
        if (thisJClass.isPrimitive) return thisJClass as Class<T>
        return when (thisJClass.name) {
            "java.lang.Integer" -> Int::class.java
            "java.lang.Float" -> Float::class.java
            "java.lang.Short" -> Short::class.java
            "java.lang.Character" -> Char::class.java
            "java.lang.Boolean" -> Boolean::class.java
            "java.lang.Byte" -> Byte::class.java
            "java.lang.Long" -> Long::class.java
            "java.lang.Void" -> Void.TYPE
            "java.lang.Double" -> Double::class.java
            else -> null
        } as Class<T>?
    }

fun <T : Any> Class<T>.getKotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>

val KotlinType.extensionReceiverType: KotlinType? get() {
    // assert only checks its condition when JVM assertions are enabled.
    assert(this.isFunctionType)

    // With the annotation, the first type argument is the receiver. Without it, there is none.
    return if (this.annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) {
        this.arguments.first().type
    } else {
        null
    }
}

val KotlinType.valueParameterTypes: List<TypeProjection>
    get() {
        assert(this.isFunctionType)

        val arguments = this.arguments
        // The slice skips the receiver when one is present and always drops the last argument,
        // which is the return type. For example, [R, P1, P2, Ret] gives the range 1 to 3, which is
        // [P1, P2].
        val first = if (this.isFunctionType && this.annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) 1 else 0
        val last = arguments.size - 1
        return arguments.subList(
            first,
            last
        )
    }

/**
 * Returns the state of an incomplete UTF-8 sequence whose leading byte is at `pos - 1` and whose
 * remaining bytes end at [limit], or -1 if the bytes read so far are malformed.
 */
fun readPartialUtf8Char(bytes: ByteArray, pos: Int, limit: Int): Int {
    val b0 = bytes[pos - 1]

    // The number of bytes after the lead sets the case: 0, 1 or 2. The state packs the lead in the
    // low byte and each later byte 8 bits higher. For example, with no later bytes and a lead of
    // -32, the result is -32.
    return when (limit - pos) {
        0 -> if (b0 > -12) -1 else b0.toInt()
        1 -> {
            val b1 = bytes[pos]
            // Later bytes must be at most -65, the same bound as -0x41, which is the largest
            // continuation byte.
            if (b0 <= -12
                && b1 <= -65
            ) b0.toInt() xor (b1.toInt() shl 8)
            else -1
        }
        2 -> {
            val b1 = bytes[pos]
            val b2 = bytes[pos + 1]
            if (b0 <= -12
                && b1 <= -65
                && b2 <= -65
            ) b0.toInt() xor (b1.toInt() shl 8) xor (b2.toInt() shl 16)
            else -1
        }
        else -> throw AssertionError()
    }
}

/**
 * Returns 0 if the bytes from [from] to [to] are well-formed UTF-8, -1 if they are malformed,
 * or the state of a trailing incomplete sequence.
 */
fun findMalformedUtf8(bytes: ByteArray, from: Int, to: Int): Int {
    var pos = from

    // Skip the leading ASCII bytes.
    while (pos < to && bytes[pos] >= 0) {
        pos++
    }
    // An all-ASCII range returns 0 here. For example, [0x41, 0x42] does.
    if (pos >= to) return 0

    // Check each multi-byte sequence; -0x41 is the largest continuation byte.
    while (pos < to) {
        val b0 = bytes[pos++]
        when {
            b0 >= 0 -> {}
            b0 < -0x20 -> {
                // Two-byte form.
                if (pos == to) return b0.toInt()
                // Leads below -0x3e are refused, and so is a second byte above the continuation
                // bound.
                if (b0 < -0x3e
                    || bytes[pos++] > -0x41
                ) return -1
            }
            b0 < -0x10 -> {
                // Three-byte form.
                if (pos >= to - 1) return readPartialUtf8Char(bytes, pos, to)
                // For the leads -0x20 and -0x13, the second byte must also lie on the proper side
                // of -0x60. Otherwise the sequence counts as malformed.
                if ((b0 == (-0x20).toByte() && bytes[pos] < -0x60)
                    || (b0 == (-0x13).toByte() && bytes[pos] >= -0x60)
                    || bytes[pos++] > -0x41
                    || bytes[pos++] > -0x41) {
                    return -1
                }
            }
            else -> {
                // Four-byte form; the shift check limits the code point plane.
                if (pos >= to - 2) return readPartialUtf8Char(bytes, pos, to)
                val b1 = bytes[pos++]
                if (b1 > -0x41
                    || (((b0.toInt() shl 28) + (b1 + 0x70)) shr 30) != 0
                    || bytes[pos++] > -0x41
                    || bytes[pos++] > -0x41) {
                    return -1
                }
            }
        }
    }
    return 0
}

val KotlinType.isFunctionType: Boolean get() = this.constructor.declarationDescriptor?.let { descriptor ->
    val kind = descriptor.functionKind
    // True for Function and SuspendFunction kinds. A type with no declaration descriptor gives
    // false.
    kind == FunctionClassKind.Function || kind == FunctionClassKind.SuspendFunction
} ?: false

val KotlinType.isFlexible: Boolean get() = this.unwrap() is FlexibleType

/**
 * Comparing with true turns a missing descriptor into false.
 */
val KotlinType.isSuspendFunctionType get() = constructor.declarationDescriptor?.let { it.functionKind == FunctionClassKind.SuspendFunction } == true

/**
 * A flexible type gives its lower bound, and a simple type is returned as it is.
 */
public val KotlinType.lowerBound: SimpleType get() = when (val unwrapped = this.unwrap()) {
    is FlexibleType -> unwrapped.lowerBound
    is SimpleType -> unwrapped
}

fun <U, T : U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T,
): Any? {
    // Schedule the timeout and release it once the coroutine completes.
    val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    // The scheduled timeout is dropped when the coroutine completes, so it cannot fire after the
    // result is in.
    coroutine.invokeOnCompletion { handle.dispose() }
    var result: Any? = try {
        // The block runs on the current thread up to its first suspension. A throw is turned into
        // an exceptional result.
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result !== COROUTINE_SUSPENDED) {
        val state = coroutine.makeCompletingOnce(result)
        // While children are still running, the caller is suspended.
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is CompletedExceptionally) {
                val cause = state.cause
                // A timeout raised by this coroutine is not rethrown as such.
                if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
                if (result is CompletedExceptionally) throw result.cause
            } else {
                result = state.unboxState()
            }
            return result
        }
    }
    return COROUTINE_SUSPENDED
}

fun <T> arrayListOf(vararg values: T): ArrayList<T> {
    // The list is sized exactly and keeps the argument order.
    val list = ArrayList<T>(values.size)
    for (value in values) {
        list.add(value)
    }
    return list
}

fun String.trimIndentLines(): String {
    val lines = lines()
    // The indent is the smallest one among non-blank lines, or 0 if there are none. For example, "
    // a\n    b" has an indent of 2 and gives "a\n  b".
    val minCommonIndent = lines.filter { it.isNotBlank() }
        .map { line ->
            val indexOfFirstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            if (indexOfFirstNonWhitespace == -1) line.length else indexOfFirstNonWhitespace
        }
        .minOrNull() ?: 0

    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lines.lastIndex) && line.isBlank()) {
            null
        } else {
            // A blank middle line shorter than the indent becomes empty.
            line.drop(minCommonIndent)
        }
    }.joinToString("\n")
}
