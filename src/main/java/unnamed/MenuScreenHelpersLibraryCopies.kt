/*
 * Static helpers with one shared value, EMPTY. They wrap byte arrays as channels, skip an exact
 * number of bytes, await many deferred values with cancellation, report failures from
 * undelivered-element handlers, map and copy compiler descriptors, encode nullable values, look up
 * entry points, write a profile marker, collect header parameters and convert unsigned longs. Only
 * a few members call one another: createElementCallback goes through callUndeliveredHandler,
 * addTrimmedEntry goes through trimSubstring, and getEntryPoint and findClassSupertype call
 * themselves. Everything else stands alone and can be called in any order.
 */
package unnamed

import android.content.pm.PackageInfo

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.HomeViewModel

import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

/*
 * Copies of library members that stood in MenuScreenHelpers' companion (ktor-io's channel wrap, byte skip and
 * header parameters, kotlinx.coroutines' awaitAll and undelivered-element handler, kotlin-reflect's descriptor code,
 * kotlinx.serialization's nullable encode, Hilt's entry-point lookup, profileinstaller's marker, an unsigned
 * conversion and an empty value holder): each library ships its own, so this file stays out of the build.
 */
abstract class MenuScreenHelpersLibraryCopies {
    companion object {
        /**
         * A single ValueHolder holding null, shared by every caller that reads this field.
         */
        @JvmField
        val EMPTY = ValueHolder(null)


        /**
         * Wraps the whole [content] array into a readable channel.
         */
        @JvmStatic
        fun wrapBytes(content: ByteArray): ByteBufferChannel =
            ByteBufferChannel(ByteBuffer.wrap(content, 0, content.size))

        /**
         * Discards exactly [bytesCount] bytes, failing when fewer were available.
         */
        @JvmStatic
        fun Input.skipBytesExactly(bytesCount: Int) {
            // The count is widened to Long so it can be compared with discard's result; asking for
            // 10 bytes when only 4 are discarded throws "Only 4 bytes were discarded of 10
            // requested".
            val requested = bytesCount.toLong()
            val skipped = discard(requested)
            if (skipped != requested) {
                throw IllegalStateException("Only $skipped bytes were discarded of $requested requested")
            }
        }

        /**
         * Suspends until every deferred value has completed and returns their results.
         */
        @JvmStatic
        suspend fun <T> awaitAll(deferreds: List<Deferred<T>>): List<T> {
            // An empty list gives an empty result at once, without suspending or installing any
            // handler.
            if (deferreds.isEmpty()) return emptyList()
            val deferredArray = deferreds.toTypedArray()
            val awaitAll = AwaitAll(deferredArray)
            return suspendCancellableCoroutine { continuation ->
                val nodes = Array(deferredArray.size) { index ->
                    val deferred = deferredArray[index]
                    // start() makes lazily started deferreds run, so waiting on them does not
                    // stall; each node keeps its completion handle so it can be removed later.
                    deferred.start()
                    AwaitAllNode(awaitAll, continuation).apply {
                        handle = deferred.invokeOnCompletion(this)
                    }
                }
                // One disposer is shared by all nodes, so whichever node triggers it can remove
                // every completion handler that is still installed.
                val disposer = DisposeHandlersOnCancel(nodes)
                for (node in nodes) {
                    node.disposer = disposer
                }
                // If the continuation finished while the handlers were being installed, they are
                // removed at once; otherwise they stay until the caller cancels, and cancellation
                // removes them.
                if (continuation.isCompleted) {
                    disposer.disposeAll()
                } else {
                    continuation.invokeOnCancellation(disposer)
                }
            }
        }

        /**
         * Builds a completion handler that ignores its Throwable and runs the undelivered-element
         * handler on element. A failure in that handler goes to the context's exception handling
         * instead of being thrown from the callback.
         */
        @JvmStatic
        fun createElementCallback(
            onUndeliveredElement: (Any?) -> Unit,
            element: Any?,
            context: CoroutineContext,
        ): (Throwable) -> Unit = { _: Throwable ->
            onUndeliveredElement.callUndeliveredHandler(element, null)?.let {
                handleCoroutineException(context, it)
            }
        }

        /**
         * Boxes a primitive JVM type into its wrapper object type when [needBoxedType] is set.
         */
        @JvmStatic
        fun mapPrimitiveType(possiblyPrimitiveType: Any, needBoxedType: Boolean): Any {
            // Only when needBoxedType is set is the argument cast to JvmType; requests without
            // boxing return the argument unchanged.
            var type = possiblyPrimitiveType
            if (needBoxedType) {
                type = type as JvmType
                if (type is JvmType.Primitive) {
                    val primitiveType = type.jvmPrimitiveType
                    // A Primitive whose jvmPrimitiveType is null stays unboxed. Otherwise the
                    // wrapper's dotted name becomes an internal name, so a.b.C turns into a/b/C.
                    if (primitiveType != null) {
                        val internalName = primitiveType.wrapperFqName.asString().replace('.', '/')
                        type = JvmTypeFactoryImpl.createObjectType(internalName)
                    }
                }
            }
            return type
        }

        /**
         * Runs the handler on element. If it succeeds, the incoming exception, which may be null,
         * is returned unchanged.
         */
        @JvmStatic
        fun ((Any?) -> Unit).callUndeliveredHandler(
            element: Any?,
            exception: UndeliveredElementException?,
        ): UndeliveredElementException? {
            try {
                invoke(element)
            } catch (t: Throwable) {
                // A throw becomes a new UndeliveredElementException wrapping it in two cases: when
                // there is no earlier exception, or when the thrown value is already the earlier
                // exception's cause. Any other throw is attached to the earlier exception as
                // suppressed, and that exception is returned.
                if (exception == null || exception.cause === t) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", t)
                }
                exception.addSuppressed(t)
            }
            return exception
        }

        /**
         * Copies the old value parameters onto [newOwner], taking types and defaults from the new data.
         */
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: ArrayList<ValueParameterData>,
            oldValueParameters: List<ValueParameterDescriptor>,
            newOwner: CallableDescriptor,
        ): ArrayList<ValueParameterDescriptor> {
            assert(newValueParameterTypes.size == oldValueParameters.size)

            // Parameters are paired by position. The i-th new entry supplies the type and the
            // default flag, while index, name, annotations, inline flags and source come from the
            // i-th old parameter.
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<ValueParameterDescriptor>(pairs.size)
            for ((newParameter, oldParameter) in pairs) {
                // A vararg parameter stays vararg, but its element type is recomputed from the new
                // array type instead of being copied from the old parameter.
                val varargElementType =
                    if (oldParameter.varargElementType != null) {
                        newOwner.module.builtIns.getArrayElementType(newParameter.type)
                    } else {
                        null
                    }
                result.add(
                    ValueParameterDescriptorImpl(
                        newOwner,
                        null,
                        oldParameter.index,
                        oldParameter.annotations,
                        oldParameter.name,
                        newParameter.type,
                        newParameter.hasDefaultValue,
                        oldParameter.isCrossinline,
                        oldParameter.isNoinline,
                        varargElementType,
                        oldParameter.source,
                    )
                )
            }
            return result
        }

        /**
         * A serializer whose descriptor is already nullable handles null itself, so the value
         * passes straight through. Otherwise null is written with encodeNull, and a non-null value
         * is preceded by a not-null mark.
         */
        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun encodeNullableValue(encoder: Encoder, serializer: KSerializer<Any?>, value: Any?) {
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeNotNullMark()
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        /**
         * Resolves [entryPoint] from a generated component or, recursively, from a component manager.
         */
        @JvmStatic
        fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T {
            // A generated component is cast to the entry point directly. A component manager is
            // unwrapped through generatedComponent() and the lookup repeats on the result, so
            // nested managers are followed. Anything else throws, naming its class.
            if (component is GeneratedComponent) {
                return entryPoint.cast(component)
            }
            if (component !is GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        component.javaClass,
                        GeneratedComponent::class.java,
                        GeneratedComponentManager::class.java,
                    )
                )
            }
            return getEntryPoint(entryPoint, component.generatedComponent())
        }

        /**
         * Returns the static scope of the nearest Java superclass, skipping `Any` and non-class supertypes.
         */
        @JvmStatic
        fun ClassDescriptor.findClassSupertype(): LazyJavaStaticClassScope? {
            // Takes the first supertype that is a class or an enum class, skipping Any and every
            // other kind; if there is no such supertype, the result is null.
            var superClass: ClassDescriptor? = null
            for (supertype in defaultType.constructor.supertypes) {
                if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                    continue
                }
                val classifier = supertype.constructor.declarationDescriptor
                if (!DescriptorUtils.isKindOf(classifier, ClassKind.CLASS) &&
                    !DescriptorUtils.isKindOf(classifier, ClassKind.ENUM_CLASS)
                ) {
                    continue
                }
                superClass = classifier as ClassDescriptor
                break
            }
            if (superClass == null) {
                return null
            }
            val staticScope = superClass.staticScope
            // When that superclass's static scope is not a LazyJavaStaticClassScope, the search
            // continues upward from it, so the result is the nearest ancestor that has such a
            // scope.
            return staticScope as? LazyJavaStaticClassScope ?: superClass.findClassSupertype()
        }

        /**
         * Writes lastUpdateTime as one 8-byte big-endian long into a fixed-name file, replacing
         * any earlier content. An IOException is swallowed, so the caller cannot tell whether the
         * marker was written.
         */
        @JvmStatic
        fun writeProfileMarker(packageInfo: PackageInfo, currentProfileDir: File) {
            val markerFile = File(currentProfileDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
            try {
                DataOutputStream(FileOutputStream(markerFile)).use { data ->
                    data.writeLong(packageInfo.lastUpdateTime)
                }
            } catch (e: IOException) {
                // Ignore
            }
        }

        /**
         * Adds a parameter named by the trimmed `text[start, end)` range, unless that name is blank.
         */
        @JvmStatic
        fun Lazy<ArrayList<HeaderValueParam>>.addTrimmedEntry(
            header: String,
            left: Int,
            right: Int,
            value: String
        ) {
            // The name is the trimmed text from left (inclusive) to right (exclusive): header " q
            // " with left 0 and right 3 gives "q". The lazy list is read only after the blank
            // check, so a blank name never forces it into existence.
            val name = trimSubstring(left, right, header)
            if (name.isEmpty()) return
            this.value.add(HeaderValueParam(name, value))
        }

        /**
         * substring throws when left is greater than right or either index lies outside text; trim
         * then strips leading and trailing whitespace.
         */
        @JvmStatic
        fun trimSubstring(left: Int, right: Int, text: String): String {
            val value = text.substring(left, right)

            return value.trim()
        }

        /**
         * Interprets [value] as an unsigned 64-bit number and converts it to a double.
         */
        @JvmStatic
        fun unsignedAsDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()
    }
}
