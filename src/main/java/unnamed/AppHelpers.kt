/*
 * Groups small, unrelated implementations behind one class. They cover text-direction detection,
 * casts and pass-throughs, reading and writing a role enum as JSON, a supertype mapper, and two
 * methods that always throw. The companion adds alignment keys, size and dimension constants,
 * MARKER instances, and static helpers for running suspend actions, building function descriptors,
 * parsing brush arguments and building deep-link intents. Each method works only on its arguments
 * or on static objects.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.telsavia.commons.managers.LiveConfigurationManager
import java.util.Locale

class AppHelpers :
    CacheEvictor, Evaluator, Handler2, Converter, Formatter, Resolver, Parser, Reporter, Transformer, Filter, Encoder,
    Supplier, Sorter,
    Transform2
{
    // Result: 0 = right-to-left, 1 = left-to-right, 2 = not yet determined
    override fun resolveDirectionality(count: Int, text: CharSequence): Int {
        // count must not exceed text.length, or text.get throws; with count 0 the loop never runs
        // and 2 is returned.
        val end = count + 0
        var result = 2
        for (index in 0 until end) {
            // Once a character sets 0 or 1 the loop stops, so only the first decisive character
            // counts, while neutral ones keep 2. For "12 ab" with count 5, '1', '2' and the space
            // keep 2, 'a' sets 1, and the next pass breaks.
            if (result != 2) break
            when (Character.getDirectionality(text.get(index))) {
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> {
                    result = 0
                    continue
                }
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> {
                    result = 1
                    continue
                }
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> {
                    result = 1
                    continue
                }
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> {
                    result = 0
                    continue
                }
                else -> {
                    result = 2
                    continue
                }
            }
        }
        return result
    }

    override fun apply(value: Any?): Any? {
        // Null passes through; any other non-ByteArray value throws ClassCastException.
        return value as ByteArray?
    }

    override fun readValue(): Any {
        FlagProviders.supplier.get() as FlagValues
        // Anything but a non-null Long in the flag fails the cast with an exception.
        return FlagValues.flag.get() as Long
    }

    override fun createCache(registry: Registry): Any {
        return UserCache(registry.get(UserCacheType::class.java), 0)
    }

    override fun invokeBlock(scope: CanvasScope): Any {
        return scope.block.invoke()
    }

    override fun supertypesOf(value: Any?): Iterable<*> {
        // Supertypes that SupertypeClassifier maps to null are dropped, and the mapping runs
        // lazily as the result is iterated.
        return (value as TypeInfo).typeConstructor.supertypes.asSequence()
            .mapNotNull(SupertypeClassifier)
            .asIterable()
    }

    override fun getType(): AccountType {
        // Throws on every call, so any caller reaching it fails.
        throw IllegalStateException("This method should not be called")
    }

    override fun onEvent(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // resolve below maps this string back by rawValue.
        writer.value((value as RoleEnum).rawValue)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val rawValue = CancellationHelper.readString(
            "reader",
            reader,
            "customScalarAdapters",
            customScalarAdapters
        )
        // Linear scan over the constants; a string matching no rawValue yields UNKNOWN__ instead
        // of throwing, and on a duplicate raw value the first declared constant wins.
        return RoleEnum.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RoleEnum.UNKNOWN__
    }

    fun wrapJavaElement(javaElement: JavaElement): JavaElementWrapper {
        // A JavaElement that is not a JavaElementType throws ClassCastException.
        return JavaElementWrapper(javaElement as JavaElementType)
    }

    override fun computeFlexibleType(
        proto: ProtoBuf.Type,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType,
    ): AccountType {
        throw IllegalArgumentException("This method should not be used.")
    }

    companion object{

        @JvmField
        var instance:AppHelpers? = null
        /**
         * ProviderKey takes a horizontal then a vertical coordinate, each from -1 to 1: -1 is left
         * or top, 0 centre, and 1 right or bottom, as the key names agree.
         */
        @JvmField val CENTER_LEFT: ProviderKey = ProviderKey(-1f, 0f)

        @JvmField val CENTER: ProviderKey = ProviderKey(0f, 0f)

        @JvmField val CENTER_RIGHT: ProviderKey = ProviderKey(1f, 0f)

        @JvmField val BOTTOM_LEFT: ProviderKey = ProviderKey(-1f, 1f)

        @JvmField val BOTTOM_CENTER: ProviderKey = ProviderKey(0f, 1f)

        @JvmField
        val BOTTOM_RIGHT: ProviderKey = ProviderKey(1f, 1f)
        @JvmField
        val MARKER_10 = AppHelpers()
        @JvmField
        val MARKER_11 = AppHelpers()
        @JvmField
        val MARKER_12 = AppHelpers()
        /** The [DimensionValue] 0.  */
        @JvmField
        val DIMENSION_ZERO: DimensionValue = DimensionValue(0f)

        /** The [SizeValue] -1. */
        @JvmField
        val SIZE_MINUS_ONE: SizeValue = SizeValue(-1f)
        @JvmField
        val MARKER_2 = AppHelpers()
        /** The [SizeValue] 0. */
        @JvmField
        val SIZE_ZERO: SizeValue = SizeValue(0f)

        /** The [SizeValue] 1. */
        @JvmField
        val SIZE_ONE: SizeValue = SizeValue(1f)
        @JvmField
        val TOP_LEFT: ProviderKey = ProviderKey(-1f, -1f)
        @JvmField
        val DIMENSION_MINUS_ONE: DimensionValue = DimensionValue(-1f)

        @JvmField
        val MARKER_9 = AppHelpers()
        @JvmField
        val MARKER_6 = AppHelpers()
        @JvmField
        val MARKER_1 = AppHelpers()
        @JvmField
        val MARKER_3 = AppHelpers()
        @JvmField
        val MARKER_5 = AppHelpers()
        @JvmField
        val TOP_CENTER: ProviderKey = ProviderKey(0f, -1f)
        @JvmField
        val MARKER_7 = AppHelpers()
        @JvmField
        val MARKER_8 = AppHelpers()
        @JvmField
        val MARKER_4 = AppHelpers()

        @JvmStatic
        suspend fun AppHelpers.invokeAllSuspend(
            list: List<suspend () -> Unit>,
            runner: SuspendRunner
        ) {
            val pending = ArrayList<suspend () -> Unit>()
            // The loop runs whatever pending holds once runner.execute returns.
            runner.execute { pending.addAll(list) }
            // Every pending action runs; later failures are attached to the first one.
            var firstError: Throwable? = null
            for (action in pending) {
                try {
                    action()
                } catch (t: Throwable) {
                    val error = firstError
                    if (error == null) firstError = t else error.addSuppressed(t)
                }
            }
            // If A succeeds, B throws X and C throws Y, all three still run and X is thrown with Y
            // suppressed.
            val error = firstError
            if (error != null) {
                throw error
            }
        }

        @JvmStatic
        fun createFunctionDescriptor(
            functionClass: FunctionClassDescriptor,
            isSuspend: Boolean
        ): AnonymousFunctionDescriptor {
            val functionDescriptor =
                AnonymousFunctionDescriptor(functionClass, null, DescriptorKind.DECLARATION, isSuspend)

            val parameters = functionClass.o0()
            // takeWhile stops at the first y0 entry whose G() is not IN_VARIANCE, so only that
            // leading run becomes parameters, indexed from 0. T and E are renamed to instance and
            // receiver, and other names are lowercased: entries P1 and P2 (IN) followed by R give
            // p1 and p2.
            val combinedParameters =
                functionClass.y0.takeWhile { it.G() == Variance.IN_VARIANCE }.withIndex()
                    .map { (index, typeParameter) ->
                        ValueParameterImpl(
                            functionDescriptor,
                            null,
                            index,
                            Logger4.emptyAnnotations,
                            NameValue.identifier(
                                when (val name = typeParameter.name.asString()) {
                                    "T" -> "instance"
                                    "E" -> "receiver"
                                    else -> name.lowercase()
                                }
                            ),
                            typeParameter.defaultType,
                            false,
                            false,
                            false,
                            null,
                            Sources.NONE
                        )
                    }

            // The return type is the default type of the last y0 entry; last() throws when y0 is
            // empty.
            functionDescriptor.initialize(
                null,
                parameters,
                emptyList(),
                combinedParameters,
                functionClass.y0.last().defaultType,
                Modality.ABSTRACT,
                Visibilities.e
            )
            functionDescriptor.K0 = true

            return functionDescriptor
        }

        @JvmStatic
        fun parseColourWidth(arguments: ArgumentMap?): BrushStyle? {
            // A null map, or a missing colour or width, gives null.
            val colourValue: Long? = arguments?.getLong("colour")
            // toULong reinterprets the bits, so -1 becomes 0xFFFFFFFFFFFFFFFF instead of being
            // rejected.
            val colour: ColorUtils2? = colourValue?.toULong()?.let { ColorUtils2(it) }
            val width = arguments?.getFloat("width")
            return if (colour != null && width != null) BrushStyle(colour.value, width) else null
        }

        @JvmStatic
        fun buildCollectionIntent(id: String): CollectionIntent {
            // The id is placed into the path as given and also passed as the collectionId
            // parameter.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://collection/$id"))
            val extra = parametersOf(ParameterPair(ParameterKey("collectionId"), id))
            return CollectionIntent(intent, extra)
        }
    }
}
