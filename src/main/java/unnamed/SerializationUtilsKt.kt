/*
 * Gathers unrelated top-level helpers. The JSON error builders pass raw input through escapeUtils,
 * which trims long text either to a short window around the failing offset or to its tail. The
 * descriptor builders run their builder lambda first, then size the descriptor from the element
 * names that lambda added. The other helpers render a share sheet in Compose, strip nullability
 * from intersection types, derive property names from accessor names, release pooled buffer
 * chains, and format durations and intent extras for logs.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telsavia.telsavia.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.serialization.descriptors.SerialDescriptor

/** @suppress */
val defaultLambda = IndexedLambda(10)

/** @suppress */
fun nonFiniteFloatError(value: Number, output: String): MessageException =
    MessageException(
        "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited " +
            "because they do not conform JSON specification. " +
            "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
            "Current output: ${escapeUtils(-1, output)}",
    )

/** @suppress */
fun invalidMapKeyError(keyDescriptor: SerialDescriptor): MessageException =
    MessageException(
        "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'.\n" +
            "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
    )

/** @suppress */
fun unexpectedTokenError(offset: Int, message: String): JsonException =
    JsonException((if (offset >= 0) "Unexpected JSON token at offset $offset: " else "") + message)

/** @suppress */
fun unexpectedTokenErrorWithInput(offset: Int, message: String, input: String): JsonException =
    unexpectedTokenError(offset, message + "\nJSON input: " + escapeUtils(offset, input))

/** @suppress */
@Composable
fun shareSheetContent(
    layout: ShareSheetLayout,
    onClose: () -> Unit,
    menuFlags: MenuFlags,
    onClick: (ShareAction) -> Unit,
) {
    // swallows clicks so they don't reach the content behind the sheet
    Column(modifier = Modifier.clickable(enabled = false, onClick = {})) {
        sheetHeader(onClose = onClose, title = layout.title)
        // SpaceEvenly spreads the four actions across the full width, and the call order below
        // fixes their order from left to right.
        Row(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .padding(bottom = dimensionResource(R.dimen.padding_16))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            shareSheetItem(ShareAction.ADD_TO, menuFlags, onClick, ShareSheetIcons.addTo)
            shareSheetItem(ShareAction.COPY_LINK, menuFlags, onClick, ShareSheetIcons.copyLink)
            shareSheetItem(ShareAction.SHOW_QR, menuFlags, onClick, ShareSheetIcons.showQr)
            shareSheetItem(ShareAction.SHARE, menuFlags, onClick, ShareSheetIcons.share)
        }
    }
}

/** @suppress */
fun logDebug(task: Task, queue: TaskGroup, message: String) {
    // The %-22s format left-aligns the message and pads it to 22 characters, so task names line up
    // in the log.
    TaskQueue.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when an exception is added to
    // itself, so that case returns early.
    if (this === exception) return

    val version = PlatformVersion.apiLevel
    // A null API level also takes the built-in path.
    if (version == null || version >= 19) { // use built-in addSuppressed where available
        addSuppressed(exception)
    } else { // reflectively call it instead
        // If the reflective method is null, the safe call skips the call and nothing is recorded.
        SuppressedReflection.addSuppressedMethod?.invoke(this, exception)
    }
}

/** @suppress */
fun buildDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit = {},
    ): GeneratedSerialDescriptor {
    // require throws IllegalArgumentException for an empty or whitespace-only name.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    builderAction(sdBuilder)
    // The element count comes from the names the builder action added, so builderAction must run
    // before this line.
    return GeneratedSerialDescriptor(serialName, StructureClassKind, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

/** @suppress */
fun buildStructureDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
    ): GeneratedSerialDescriptor {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // The class kind is rejected here because buildDescriptor is the function that fixes
    // StructureClassKind.
    require(kind != StructureClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    builder(sdBuilder)
    return GeneratedSerialDescriptor(serialName, kind, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

/**
 * The receiver must be a ModuleDescriptorImpl, otherwise the cast throws ClassCastException; the
 * result is null when findClass finds nothing.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ModuleDescriptor.getDescriptorByClassId(classId: ClassId): ClassDescriptor? = (this as ModuleDescriptorImpl).findClass(classId)?.delegate

/** @suppress */
fun getDurationForDebugging(nanos: Long): String {
    val builder = StringBuilder()
    // Each branch adds or subtracts half a unit before dividing, because integer division
    // truncates toward zero; this rounds half away from zero. For example, 1_500_000 ns gives
    // (1_500_000 + 500_000) / 1_000_000 = 2 ms, and -1_500_000 ns gives -2 ms. With the 999_500
    // boundary, 999_400 ns prints as 999 µs and 999_500 ns prints as 1 ms, so 1000 µs never
    // appears.
    when {
        nanos <= -999_500_000L -> builder.append((nanos - 500 * 1000_000L) / (1000 * 1000_000L)).append(" s ")
        nanos <= -999_500              -> builder.append((nanos - 500_000L) / 1000_000L).append(" ms")
        nanos <= 0                      -> builder.append((nanos - 500L) / 1000L).append(" \u00b5s")
        nanos >= 999_500               -> if (nanos < 999_500_000L) builder.append((nanos + 500_000L) / 1000_000L).append(" ms")
                                      else builder.append((nanos + 500 * 1000_000L) / (1000 * 1000_000L)).append(" s ")
        else                            -> builder.append((nanos + 500L) / 1000L).append(" \u00b5s")
    }
    // The result is right-aligned to a width of 6. The trailing space after "s" gives seconds the
    // same two-character unit width as ms and µs.
    return String.format("%6s", builder.toString())
}

/** @suppress */
fun getExtraAsString(intent: Intent, key: String): String =
    when (val e = intent.extras?.get(key)) {
        // Missing extras and absent keys both print the literal "null". An IntArray is printed
        // element by element through contentToString rather than as an array identity.
        null -> "null"
        is Int -> e.toString()
        is IntArray -> e.contentToString()
        else -> e.toString()
    }

/**
 * Tries nullabilityMarker first, then the intersection rewrite. Only if both return null does it
 * fall back to makeNullableAsSpecified(false), which ignores isNullable.
 */
fun UnwrappedType.toNonNullType(isNullable: Boolean): UnwrappedType =
    nullabilityMarker(isNullable)
        ?: computeSimplifiedType()
        ?: makeNullableAsSpecified(false)

/**
 * Returns null for any type that is not an intersection, and also when no constituent is nullable,
 * so that toNonNullType moves on to its next option.
 */
fun KotlinType.computeSimplifiedType(): SimpleType? {
    val constructor = constructor() as? IntersectionType ?: return null
    var changed = false
    val newConstituentTypes = constructor.types.map { type ->
        if (type.isNullable) {
            changed = true
            // Recurses through toNonNullType, so nested nullable intersections are also made
            // non-null.
            type.unwrap().toNonNullType(false)
        } else {
            type
        }
    }
    if (!changed) return null
    val newAlternative = constructor.alternative?.let {
        if (it.isNullable) it.unwrap().toNonNullType(false)
        else it
    }
    // Builds a new intersection from the non-null constituents and carries over the alternative,
    // which has also been made non-null.
    return IntersectionType(IntersectionType(newConstituentTypes).types, newAlternative).createType()
}

/** @suppress */
fun escapeUtils(errorPosition: Int, json: CharSequence): CharSequence {
    // Inputs shorter than 200 characters are returned whole.
    if (json.length < 200) return json
    val ellipsis = "....."
    // A position of -1 means there is no offset, so only the last 60 characters are kept, prefixed
    // with an ellipsis.
    if (errorPosition == -1) {
        val myStart = json.length - 60
        if (myStart <= 0) return json
        return ellipsis + json.substring(myStart, json.length)
    }
    // The window is 30 characters on each side of the error, and the end index is exclusive. With
    // a length of 500 and position 100, it takes characters 70 to 129 with an ellipsis on both
    // sides. With position 10, the start clamps to 0 and there is no leading ellipsis.
    val myStart = errorPosition - 30
    val myEnd = errorPosition + 30
    // Prepend leading ellipsis if necessary
    val startEllipsis = if (myStart <= 0) "" else ellipsis
    // The trailing ellipsis is dropped when the window reaches the end of the input.
    val endEllipsis = if (myEnd >= json.length) "" else ellipsis
    return buildString {
        append(startEllipsis)
        append(json.substring(if (myStart < 0) 0 else myStart, if (myEnd > json.length) json.length else myEnd))
        append(endEllipsis)
    }
}

/**
 * Returns null unless the identifier starts with name and continues past it. When p is given, p
 * replaces the prefix; otherwise, for a getter, the remainder is decapitalized.
 */
internal fun NameValue.derivePropertyName(
    name: String,
    isFromGetter: Boolean = true,
    p: String? = null,
): NameValue? {
    if (isSpecial) return null
    val id = identifier
    if (!id.startsWith(name) || id.length == name.length) return null
    val c = id[name.length]

    // A lowercase letter right after the prefix means the prefix is not a word boundary, so
    // "getaway" with name "get" gives null.
    if (c in 'a'..'z') return null

    return if (p != null) {
        // For example, with name "get" and p "set", "getFoo" becomes "setFoo".
        NameValue.identifier(p + id.substring(name.length))
    } else if (!isFromGetter) {
        this
    } else {
        var newName = id.substring(name.length)
        if (newName.isNotEmpty() && newName.isUpperCaseCharAt(0)) {
            // A run of capitals is lowercased except for its last letter, which starts the next
            // word. For "getURLValue", the first non-uppercase index is 4, so "URL" becomes "url"
            // and the result is "urlValue". An all-caps "getURL" gives "url".
            if (newName.length != 1 && newName.isUpperCaseCharAt(1)) {
                val index = newName.indices.firstOrNull { !newName.isUpperCaseCharAt(it) }
                if (index == null) {
                    newName = newName.toLowerCaseAscii()
                } else {
                    // Characters 0 and 1 are both uppercase here, so index is at least 2 and index
                    // - 1 is at least 1.
                    newName = newName.substring(0, index - 1).toLowerCaseAscii() + newName.substring(index - 1)
                }
            } else if (newName.isNotEmpty()) {
                val first = newName[0]
                if (first in 'A'..'Z') {
                    // Only ASCII A to Z is lowercased here, so "getFoo" gives "foo".
                    newName = first.lowercaseChar() + newName.substring(1)
                }
            }
        }
        // Returns null when the derived text is not accepted by NameValue.isValidIdentifier.
        if (!NameValue.isValidIdentifier(newName)) return null
        NameValue.identifier(newName)
    }
}

/** @suppress */
fun ChunkBuffer?.releaseChain(pool: BufferPool) {
    var current = this
    while (current != null) {
        // The next link is read before release, so the walk never reads a buffer after it has gone
        // back to the pool. A null receiver does nothing.
        val next = current.next()
        current.release(pool)
        current = next
    }
}

/** @suppress */
suspend fun dispatchAndAwait(exception: Exception) {
    // Always suspends, then resumes the caller with the exception from a task on the default
    // dispatcher, so the throw happens after a dispatch hop.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        SharedDispatchers.default.dispatch(continuation.context) {
            // intercepted() routes the resumption through the continuation's own dispatcher rather
            // than resuming it directly on the worker.
            continuation.intercepted().resumeWithException(exception)
        }
        // Returning COROUTINE_SUSPENDED tells the runtime that the result will arrive through the
        // resume call above.
        COROUTINE_SUSPENDED
    }
}

/**
 * The return type is Nothing, so fail must throw. The configuration hint is passed as a separate
 * hint instead of being folded into the message.
 */
fun JsonReader.throwUnexpectedSpecialFloat(result: Number): Nothing {
    fail("Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited " +
        "because they do not conform JSON specification", hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'")
}

/**
 * Unlike nonFiniteFloatError, this names the offending key. The output is cut to its tail because
 * escapeUtils gets -1.
 */
@Suppress("NOTHING_TO_INLINE")
/** @suppress */
inline fun nonFiniteFloatWithKeyError(value: Number, key: String, output: String): String =
    "Unexpected special floating-point value $value with key $key. By default, non-finite floating point " +
        "values are prohibited because they do not conform JSON specification. " +
        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
        "Current output: ${escapeUtils(-1, output)}"

/** @suppress */
fun SimpleType.withAbbreviation(abbreviatedType: SimpleType): SimpleType =
    if (isInlineClassType()) this else AbbreviatedSimpleType(this, abbreviatedType)
