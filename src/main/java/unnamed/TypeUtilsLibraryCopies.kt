/*
 * Finds kotlinx.serialization serializers for runtime values and classes, resolves Java reflection
 * types, reads type and accessor data, builds property callers, copies between byte channels and
 * parses bounded system properties. serializerForValue dispatches on a value's runtime shape and
 * uses collectionSerializer for elements, keys and values, which in turn calls serializerForValue
 * on each element. serializerForClass tries a fixed series of lookups and returns the first
 * serializer found. resolveTypeVariables calls resolveSupertype to find the supertype that
 * declares each type variable, and mapTypeOf joins the two. The functions keep no shared mutable
 * state, so their results depend only on their arguments and on what the reflected classes
 * declare.
 */
package unnamed

// Copies of library members that TypeUtils.kt held under the decompiler's names (Kotlin reflection, kotlinx.serialization,
// coroutines, Gson, Retrofit, okio, ktor, Hilt): a second copy of library code, left out of the build.

import android.content.Context
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.AddItemViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.regex.Pattern
import kotlinx.serialization.KSerializer
import android.app.Application
import android.content.ContextWrapper
import android.util.DisplayMetrics
import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Objects

/**
 * Wraps the type with qtb's one-argument constructor; createProjection below uses the two-argument
 * form, which also takes a variance.
 */
fun eq6.asTypeProjection(): qtb = qtb(this)

/**
 * Only an fy1 is replaced, by da.F applied to its a field; every other value, null included, is
 * returned as it came.
 */
fun unwrap(state: Any?): Any? {
    return when (state) {
        is fy1 -> da.F(state.a)
        else -> state
    }
}

/**
 * The checks run in a fixed order: df6 first, then List, Array, Set and Map, and only then a
 * lookup by class. Lists and arrays end in eq2.a over one element serializer, sets in f30 with 2,
 * and maps in eq2.b over key and value serializers. For example, listOf(1, null) gets one element
 * serializer from collectionSerializer, wrapped by eq2.p because of the null, and that result is
 * passed to eq2.a.
 */
fun serializerForValue(item: Any, module: k5b): KSerializer<*> {
    if (item is df6) return df6.serializer()
    val elementSerializer: KSerializer<*>
    if (item is List<*>) {
        elementSerializer = collectionSerializer(item, module)
    } else if (item is Array<*>) {
        // Only the one element that p30.L0 returns decides the array's serializer. Because
        // serializerForValue never returns null, firstSerializer is null only when that element is
        // null, and then fxb.a is used as the element serializer.
        val element = p30.L0(item)
        val firstSerializer = if (element == null) null else serializerForValue(element, module)
        // A serializer found for the array element is wrapped as a list and returned.
        if (firstSerializer != null) return eq2.a(firstSerializer)
        elementSerializer = fxb.a
    } else if (item is Set<*>) {
        return f30(collectionSerializer(item, module), 2)
    } else if (item is Map<*, *>) {
        val keySerializer = collectionSerializer(item.keys, module)
        val valueSerializer = collectionSerializer(item.values, module)
        return eq2.b(keySerializer, valueSerializer)
    } else {
        // The module's contextual serializer is tried first, then iy9.n, then qsc.B, and the first
        // non-null one is returned.
        val contextual = k5b.a(module, z4a.a(item.javaClass))
        val kClass = z4a.a(item.javaClass)
        return contextual ?: iy9.n(kClass) ?: qsc.B(kClass)
    }
    return eq2.a(elementSerializer)
}

/**
 * Looks for a declared method named serializer that takes exactly args.size KSerializer
 * parameters. With two args it looks for serializer(KSerializer, KSerializer). A missing method
 * gives null, and so does a result that is not a KSerializer.
 */
fun invokeSerializerMethod(companion: Any, vararg args: KSerializer<*>): KSerializer<*>? {
    val argTypes = Array<Class<*>>(args.size) { KSerializer::class.java }
    val method = try {
        companion.javaClass.getDeclaredMethod("serializer", *argTypes)
    } catch (e: NoSuchMethodException) {
        null
    }
    val result = try {
        method?.invoke(companion, *args)
    } catch (e: InvocationTargetException) {
        // The failure is rethrown as a new InvocationTargetException around the cause, carrying
        // the cause's message when it has one. With no cause, the original exception is rethrown.
        val cause = e.cause ?: throw e
        throw InvocationTargetException(cause, cause.message ?: e.message)
    }

    return result as? KSerializer<*>
}

/**
 * True when the receiver's constructor is the target. Otherwise the search recurses into each
 * argument's type. It skips arguments for which c() holds, and arguments whose type parameter at
 * the same index is already in visitedTypeParameters. The set is passed down unchanged.
 */
fun eq6.containsTypeParameter(target: dqc, visitedTypeParameters: Set<erc>?): Boolean {

    if (this.q0() == target) return true

    val descriptor = this.q0().a()
    val typeParameters = (descriptor as? vd1)?.k()

    for ((index, argument) in p0().withIndex()) {
        if (argument.c()) continue

        val argumentType = argument.type
        val typeParameter = typeParameters?.let { ir1.Z(index, it) as erc? }

        if (typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter)) continue

        if (argumentType.containsTypeParameter(target, visitedTypeParameters)) return true
    }

    return false
}

/**
 * Each lookup runs only when the ones before it found nothing. The order is: the enum, the
 * interface, the Companion field, the INSTANCE of an object declaration, a nested class annotated
 * with za8, the nested $serializer object, and finally o99 for polymorphic classes. Null means no
 * lookup matched.
 */
fun serializerForClass(kClass: qj6, vararg args: KSerializer<*>): KSerializer<*>? {
    val jClass: Class<*> = ixd.l(kClass)

    // An enum annotated with l5b or l99 skips this branch and goes through the same lookups as any
    // other class.
    if (jClass.isEnum && jClass.getAnnotation(l5b::class.java) == null && jClass.getAnnotation(l99::class.java) == null) {
        @Suppress("UNCHECKED_CAST")
        val constants = jClass.enumConstants as Array<Enum<*>>
        return f44(jClass.canonicalName, constants)
    }

    if (jClass.isInterface) {
        val annotation = jClass.getAnnotation(l5b::class.java)
        // With no l5b annotation, or one whose with is o99, an o99 is built at once. An l5b naming
        // any other class gives null here, and the lookup goes on.
        val polymorphicSerializer = if (annotation != null && annotation.with != o99::class) null else o99(ixd.o(jClass))
        if (polymorphicSerializer != null) return polymorphicSerializer
    }

    // serializer() on the default companion object
    val companion: Any? = try {
        // Any Throwable, including the lack of a Companion field, gives null here, so a failure
        // only moves the search on to the next lookup.
        val declaredField = jClass.getDeclaredField("Companion")
        declaredField.isAccessible = true
        declaredField.get(null)
    } catch (e: Throwable) {
        null
    }
    var serializer: KSerializer<*>? = if (companion == null) null else invokeSerializerMethod(companion, *args)
    if (serializer != null) return serializer

    // serializer() on an object declaration
    val instanceField = jClass.declaredFields.singleOrNull {
        it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers)
    }
    // The field must be named INSTANCE, be static and have the class itself as its type, and
    // singleOrNull gives null for none or for several. The method must be public, take no
    // parameters and return exactly KSerializer, so args play no part in this step.
    serializer = if (instanceField != null) {
        val instance = instanceField.get(null)
        val method = jClass.methods.singleOrNull {
            it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
        }
        method?.invoke(instance) as? KSerializer<*>
    } else {
        null
    }
    if (serializer != null) return serializer

    // serializer() on a companion object with a custom name
    val companionClass = jClass.declaredClasses.firstOrNull { it.getAnnotation(za8::class.java) != null }
    // The first nested class that carries za8 is taken as the companion, and its instance is read
    // from the field named after that class's simple name.
    val namedCompanion: Any? = if (companionClass != null) {
        try {
            val declaredField = jClass.getDeclaredField(companionClass.simpleName)
            declaredField.isAccessible = true
            declaredField.get(null)
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
    serializer = if (namedCompanion == null) null else invokeSerializerMethod(namedCompanion, *args)
    if (serializer == null) {
        // Only NoSuchFieldException is caught here, so other reflection failures reach the caller.
        // singleOrNull gives null when no nested class, or more than one, is named $serializer.
        serializer = try {
            val serializerClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
            val instance = serializerClass?.getField("INSTANCE")?.get(null)
            instance as? KSerializer<*>
        } catch (e: NoSuchFieldException) {
            null
        }
    }
    if (serializer == null) {
        // The class counts as polymorphic when it has l99, or has an l5b whose with is o99.
        // Otherwise null is returned.
        val isPolymorphic = if (jClass.getAnnotation(l99::class.java) == null) {
            val annotation = jClass.getAnnotation(l5b::class.java)
            annotation != null && annotation.with == o99::class
        } else {
            true
        }
        if (!isPolymorphic) return null
        serializer = o99(ixd.o(jClass))
    }
    return serializer
}

/**
 * createPropertyCaller uses this as the bound receiver for each caller it builds when property.o()
 * is true.
 */
public fun am6.getReceiverValue(): Any? {
    val container = this.q()
    return eq2.k(container.v0, container.m())
}

fun eq6.applyAnnotations(newAnnotations: dv): eq6 {
    // The receiver comes back unchanged only when both the current and the new annotations are
    // empty. In every other case t0() is rebuilt through w0 with newAnnotations, even when
    // newAnnotations is empty.
    if (annotations.isEmpty() && newAnnotations.isEmpty()) return this

    return t0().w0(newAnnotations)
}

val eq6.builtIns: mp6 get() = q0().e()

/**
 * An empty side is dropped without wrapping. Two non-empty sets are joined by ev in this order:
 * the receiver first, then second.
 */
fun dv.plusAnnotations(second: dv): dv {
    if (this.isEmpty()) return second
    if (second.isEmpty()) return this
    return ev(arrayOf(this, second))
}

suspend fun invokeCatching(
    receiver: ggc,
    action: suspend (ggc, Throwable?) -> Unit,
    cause: Throwable?
) {
    // The exception e is rethrown unchanged after nfe.g is called with it and cause. The identity
    // check skips that call when the action rethrew cause itself.
    try {
        action(receiver, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) nfe.g(e, cause)
        throw e
    }
}

/**
 * Prefers the first bound whose descriptor is a yc1 with n() other than 2 and 5, and otherwise
 * takes the first bound. With no bounds at all, first() throws NoSuchElementException.
 */
fun erc.getFirstUpperBound(): eq6 = upperBounds.firstOrNull {
    val descriptor = it.q0().a()
    descriptor is yc1 && descriptor.n() != 2 && descriptor.n() != 5
} ?: upperBounds.first()

public fun erc.hasUpperBoundContaining(
    boundConstructor: dqc? = null,
    visitedTypeParameters: Set<erc>? = null
): Boolean {

    val upperBounds = upperBounds
    // No bounds gives false. Otherwise a bound matches when it contains this parameter's own
    // constructor j().q0() and, if boundConstructor is given, its constructor equals
    // boundConstructor.
    if (upperBounds.isEmpty()) return false

    return upperBounds.any {
        it.containsTypeParameter(j().q0(), visitedTypeParameters) && (boundConstructor == null || it.q0() == boundConstructor)
    }
}

fun se2.startCoroutine(
    context: de2,
    flag: Boolean,
    block: fv4
): y91 {
    // The flag only sets up the tu0, and attachJob is always true on this path.
    return launchWithScope(this, context, tu0(flag), true, block)
}

fun launchWithScope(
    scope: se2,
    context: de2,
    channel: tu0,
    attachJob: Boolean,
    block: fv4
): y91 {
    // The ke2.r element of the scope's context may be absent; the cast then yields null, which is
    // passed to ye2 as it is.
    val parentContext = scope.coroutineContext
    val dispatcher = parentContext.g(ke2.r) as ke2?
    val job: dtb = db8.V(scope, context, 0, ye2(attachJob, channel, block, dispatcher, null), 2)
    // o78 over the channel is registered on the job after db8.V has started it, and the job and
    // the channel are then returned together in one y91.
    job.v(o78(channel, 17))
    return y91(job, channel)
}

/**
 * Nulls are dropped before the lookup, and serializers are deduplicated by descriptor.a(). For
 * example, [1, 2, null] leaves one serializer, and because a null is present it is wrapped by
 * eq2.p. ["a", 1] leaves two serializers and throws IllegalStateException. An empty or all-null
 * collection falls back to fxb.a.
 */
fun collectionSerializer(collection: Collection<*>, module: k5b): KSerializer<*> {
    val kSerializers = collection.filterNotNull()
        .map { serializerForValue(it, module) }
        .distinctBy { it.descriptor.a() }

    if (kSerializers.size > 1) {
        val selectedSerializers = kSerializers.map { it.descriptor.a() }
        throw IllegalStateException(
            "Serializing collections of different element types is not yet supported. " +
                    "Selected serializers: $selectedSerializers"
        )
    }

    val elementSerializer = kSerializers.singleOrNull() ?: fxb.a

    return if (!elementSerializer.descriptor.c() && collection.any { it == null }) {
        eq2.p(elementSerializer)
    } else {
        elementSerializer
    }
}

public fun am6.needsBoxing(): Boolean {
    // True when yrc.f rejects the descriptor's type. A descriptor that is not a u4d fails the cast
    // with ClassCastException.
    return !yrc.f((q().m() as u4d).type)
}

fun setOfOrEmpty(vararg elements: Any?): Set<Any?> {
    // An empty call returns the shared q14.g; any elements go to p30.d1.
    return if (elements.isNotEmpty()) p30.d1(elements) else q14.g
}

public fun bp9.getOuterTypeOrNull(typeTable: ce9): bp9? {
    // Bit 0x100 of y means the outer type is held inline in A0, and bit 0x200 means B0 is an id
    // looked up in typeTable. The inline form is tested first, so it wins when both bits are set,
    // and null means neither bit is set.
    return if ((this.y and 0x100) == 256) {
        (this.A0)
    } else if ((this.y and 0x200) == 512) {
        (typeTable.c(this.B0))
    } else {
        null
    }
}

public fun jo9.getReceiverTypeOrNull(typeTable: ce9): bp9? {
    // The same scheme as getOuterTypeOrNull, with bit 0x20 for x0 inline and bit 0x40 for the y0
    // id.
    return if ((this.y and 0x20) == 32) {
        (this.x0)
    } else if ((this.y and 0x40) == 64) {
        (typeTable.c(this.y0))
    } else {
        null
    }
}

/**
 * The type parameters reached from this type are collected into destination, which keeps the order
 * in which they are found. A type parameter other than left's is added, and that branch stops
 * there. When the type parameter is left's own, its upper bounds are searched instead. In any
 * other type, an argument is skipped when its parameter has been visited, when c() holds for it,
 * when its descriptor is already collected, or when it is left itself.
 */
fun eq6.collectTypeParameters(
    left: ngb,
    destination: LinkedHashSet<Any?>,
    visitedTypeParameters: Set<erc>?
) {
    val descriptor = q0().a()

    when {
        descriptor is erc -> {
            if (q0() != left.q0()) {
                destination.add(descriptor)
                return
            }

            for (bound in descriptor.upperBounds) {

                bound.collectTypeParameters(left, destination, visitedTypeParameters)
            }
        }
        else -> {
            val typeParameters = (q0().a() as? vd1)?.k()

            for ((index, argument) in p0().withIndex()) {

                val typeArgument = typeParameters?.let { ir1.Z(index, it) as erc? }

                if (typeArgument != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeArgument)) continue

                if (argument.c() || (argument.type.q0().a() in destination || argument.type.q0() == left.q0()))
                    continue

                argument.type.collectTypeParameters(left, destination, visitedTypeParameters)
            }
        }
    }
}

/**
 * c() is called on the backing g and z0 is set before the check. A backing whose v0 is 0 or less
 * gives the shared fbb.r instead of the builder.
 */
fun buildMapBuilder(builder: fbb): fbb {
    val backing = builder.g
    backing.c()
    backing.z0 = true
    return if (backing.v0 <= 0) fbb.r else builder
}

fun getFunctionReturnType(function: jo9, typeTable: ce9): bp9 {
    // Bit 8 means the type is inline in u0, and bit 0x10 means v0 is a typeTable id. For example,
    // y = 0x18 has both bits set, and u0 wins. With neither bit set, error throws
    // IllegalStateException.
    return if ((function.y and 8) == 8) {
        function.u0
    } else if ((function.y and 0x10) == 16) {
        typeTable.c(function.v0)
    } else {
        error("No returnType in ProtoBuf.Function")
    }
}

/**
 * A single nested type with a null d() makes the whole result null, even after other types have
 * been added to it.
 */
fun Iterable<dx7>.awaitNestedTypes(): HashSet<Any?>? {
    val result = HashSet<Any?>()

    for (nestedType in this) {
        val types = nestedType.d() as Iterable<*>? ?: return null
        hr1.I(types, result)
    }

    return result
}

/**
 * Returns fgc.a at once when jk6.g.b accepts the container, without reading the signature. A ti6
 * with no usable accessor, and an ri6, both fall through to the field callers below. si6 and ui6
 * return method callers directly. Each missing accessor, setter or field is reported as a qi8.
 */
fun createPropertyCaller(property: am6, isGetter: Boolean): cz0 {
    if (jk6.g.b(property.q().u0)) return fgc.a

    val signature = dna.b(property.q().m())
    val field: Field
    when (signature) {
        is ti6 -> {
            val proto = signature.c
            val accessorSignature: xi6? = if (isGetter) {
                // For a getter, bit 4 of proto.r says Y is present; for a setter, bit 8 says Z is.
                // Without the bit, no accessor is looked up at all.
                if ((proto.r and 4) == 4) proto.Y else null
            } else if ((proto.r and 8) == 8) {
                proto.Z
            } else {
                null
            }
            var accessor: Method? = null
            if (accessorSignature != null) {
                val nameResolver = signature.d
                accessor = property.q().Y.j(nameResolver.b(accessorSignature.y), nameResolver.b(accessorSignature.X))
            }
            if (accessor != null) {
                // Three cases: an instance method, a static method whose descriptor carries e3d.a,
                // and any other static method. Each case builds a receiver-bound caller when
                // property.o() holds, and otherwise a qz0 whose first argument, 0, 1 or 2, tells
                // the cases apart.
                val caller: cz0 = if (!Modifier.isStatic(accessor.modifiers)) {
                    if (property.o()) nz0(accessor, property.getReceiverValue()) else qz0(0, accessor)
                } else if ((property.q().m() as cu).annotations.U(e3d.a)) {
                    if (property.o()) oz0(accessor) else qz0(1, accessor)
                } else {
                    if (property.o()) pz0(accessor, property.getReceiverValue()) else qz0(2, accessor)
                }
                return eq2.l(caller, property.p(), false)
            }
            // This path needs qz5.d to hold and the visibility to be sg3.d. The unboxing method
            // comes from eq2.v on the class found by eq2.J, and the lack of that class is reported
            // as qi8.
            if (qz5.d(property.q().m()) && (property.q().m() as bn9).visibility == sg3.d) {
                val inlineClass = eq2.J((property.q().m() as x13).f())
                    ?: throw qi8("Underlying property of inline class " + property.q() + " should have a field", 1)
                val unboxMethod = eq2.v(inlineClass, property.q().m())
                val caller: cz0 = if (property.o()) f46(unboxMethod, property.getReceiverValue()) else g46(unboxMethod)
                return eq2.l(caller, property.p(), false)
            }
            // The field is produced by invoking w0, and a null result ends in qi8 naming the
            // property.
            field = property.q().w0.invoke() as Field?
                ?: throw qi8("No accessors or field is found for property " + property.q(), 1)
        }
        is ri6 -> field = signature.a
        is si6 -> {
            val method: Method = if (isGetter) {
                signature.a
            } else {
                // A Java method property without a setter method throws qi8 naming its getter
                // method.
                signature.b ?: throw qi8("No source found for setter of Java method property: " + signature.a, 1)
            }
            val caller: cz0 = if (property.o()) nz0(method, property.getReceiverValue()) else qz0(0, method)
            return eq2.l(caller, property.p(), false)
        }
        is ui6 -> {
            val accessorMember: ii6 = if (isGetter) {
                signature.a
            } else {
                signature.b ?: throw qi8("No setter found for property " + property.q(), 1)
            }
            val methodSignature = accessorMember.a
            val method = property.q().Y.j(methodSignature.a, methodSignature.b)
                ?: throw qi8("No accessor found for property " + property.q(), 1)
            // the result is not used: both cases get an instance caller
            Modifier.isStatic(method.modifiers)
            return if (property.o()) nz0(method, property.getReceiverValue()) else qz0(0, method)
        }
        else -> throw sr4()
    }

    val descriptor = property.q().m()
    val container = (descriptor as x13).f()
    // True only when mg3.l accepts the container, and then either the container's own container
    // fails both mg3.n checks, with 2 and 5, or the descriptor is an sh3 whose N0 passes gj6.d.
    val boundToContainerInstance = if (mg3.l(container)) {
        val outer = container.f()
        (!mg3.n(outer, 2) && !mg3.n(outer, 5)) || (descriptor is sh3 && gj6.d(descriptor.N0))
    } else {
        false
    }
    // A static field that is not bound to a container instance gets static callers. With e3d.a,
    // the bound callers take no receiver, and the unbound ones use mode 1. Without e3d.a, mode 2
    // is used whatever o() says. Every other field gets mode 0 or a caller bound to the receiver.
    // Each setter is given needsBoxing.
    val caller: cz0 = if (!boundToContainerInstance && Modifier.isStatic(field.modifiers)) {
        if ((property.q().m() as cu).annotations.U(e3d.a)) {
            if (isGetter) {
                if (property.o()) gz0(field) else hz0(field, 1)
            } else {
                if (property.o()) kz0(field, property.needsBoxing()) else lz0(field, property.needsBoxing(), 1)
            }
        } else {
            if (isGetter) hz0(field, 2) else lz0(field, property.needsBoxing(), 2)
        }
    } else {
        if (isGetter) {
            if (property.o()) fz0(field, property.getReceiverValue()) else hz0(field, 0)
        } else {
            if (property.o()) jz0(field, property.needsBoxing(), property.getReceiverValue()) else lz0(field, property.needsBoxing(), 0)
        }
    }
    return eq2.l(caller, property.p(), false)
}

/**
 * Each argument is replaced by a qtb over its own parameter, but only when the constructor has
 * parameters and a non-null descriptor. A pj4 has both of its bounds rewritten and rejoined by
 * b53.A0, an ngb is rewritten directly, and anything else throws sr4. The result goes through
 * db8.P together with the unwrapped type.
 */
fun eq6.starProjectArguments(): xxc {
    val unwrapped = t0()
    val result: xxc
    if (unwrapped is pj4) {
        var lowerBound = unwrapped.r
        if (lowerBound.q0().parameters.isNotEmpty() && lowerBound.q0().a() != null) {
            lowerBound = r46.R(lowerBound, lowerBound.q0().parameters.map { qtb(it) }, null, 2)
        }
        var upperBound = unwrapped.y
        if (upperBound.q0().parameters.isNotEmpty() && upperBound.q0().a() != null) {
            upperBound = r46.R(upperBound, upperBound.q0().parameters.map { qtb(it) }, null, 2)
        }
        result = b53.A0(lowerBound, upperBound)
    } else {
        if (unwrapped !is ngb) {
            throw sr4()
        }
        result = if (unwrapped.q0().parameters.isNotEmpty() && unwrapped.q0().a() != null) {
            r46.R(unwrapped, unwrapped.q0().parameters.map { qtb(it) }, null, 2)
        } else {
            unwrapped
        }
    }
    return db8.P(result, unwrapped)
}

fun getPropertyReturnType(property: ro9, typeTable: ce9): bp9 {
    // The same presence-bit scheme as getFunctionReturnType: bit 8 for u0 inline, bit 0x10 for the
    // v0 id.
    return if ((property.y and 8) == 8) {
        property.u0
    } else if ((property.y and 0x10) == 16) {
        typeTable.c(property.v0)
    } else {
        error("No returnType in ProtoBuf.Property")
    }
}

/**
 * Collections.singleton returns an immutable set, so callers cannot add to it.
 */
fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

fun getValueParameterType(parameter: jp9, typeTable: ce9): bp9 {
    // Bit 4 means the type is inline in Z, and bit 8 means u0 is a typeTable id.
    return if ((parameter.y and 4) == 4) {
        parameter.Z
    } else if ((parameter.y and 8) == 8) {
        typeTable.c(parameter.u0)
    } else {
        error("No type in ProtoBuf.ValueParameter")
    }
}

fun createProjection(type: eq6, variance: v4d, typeParameter: erc?): qtb {
    // A variance equal to the parameter's declared one is recorded as INVARIANT. For example, an
    // out parameter asked for out gives INVARIANT, while an invariant parameter asked for out
    // keeps out. A null parameter keeps the requested variance.
    return qtb(type, if (typeParameter?.G() == variance) v4d.INVARIANT else variance)
}

/**
 * A shared empty array, which resolveTypeVariables uses as the lower bounds of a wildcard it
 * rebuilds with an upper bound.
 */
@JvmField
val EMPTY_TYPES: Array<Type> = arrayOf()

// Bits 4 and 8 of the mask select the default minimum and maximum.
fun getSystemPropertyInt(s: String, i: Int, i1: Int, i2: Int, i3: Int): Int {
    // For example, getSystemPropertyInt("p", 5, 0, 0, 12) sets both bits, so the range is
    // 1..Int.MAX_VALUE, and it returns 5 while the property is unset. The bounds are Int values,
    // so toInt is exact on any value that passes the range check.
    return parseLongProperty(
        s,
        i.toLong(),
        if ((i3 and 4) != 0) 1L else i1.toLong(),
        if ((i3 and 8) != 0) Int.MAX_VALUE.toLong() else i2.toLong()
    ).toInt()
}

fun rethrowIfFatal(e: Throwable) {
    // Only these three kinds are rethrown; every other throwable returns normally, to be handled
    // by the caller.
    when (e) {
        is VirtualMachineError -> throw e!!
        is ThreadDeath -> throw e!!
        is LinkageError -> throw e!!
    }
}

fun typeName(type: Type): String {
    return if (type is Class<*>) type.name else type.toString()
}

fun toSourceSupplier(substitution: Substitution): Substitution {
    // An indexed substitution has each argument paired with its parameter and passed through
    // captureProjection, and the result is rebuilt with the flag true. Any other substitution is
    // only wrapped, with the same flag.
    val result: Substitution = if (substitution is IndexedSubstitution) {
        val indexed = substitution as IndexedSubstitution
        val arguments = indexed.arguments
        val parameters = indexed.parameters
        val list = ArrayHelpers.zipArrays(arguments, parameters)
        val list1 = ArrayList<Projection>(CollectionHelpers.sizeOrDefault(list, 10))
        for (pair in list as ArrayList<ValuePair>) {
            list1.add(captureProjection(pair.first as Projection, pair.second as TypeParam?))
        }
        val projections = list1.toTypedArray()
        IndexedSubstitution(parameters, projections, true)
    } else {
        WrappedSubstitution(substitution, true)
    }
    return result
}

// Walks outward through inner classes, giving each owner its slice of the type arguments.
fun buildOwnerTypeChain(type: TypeWithArguments, vd: ClassifierWithParams?, i: Int): InnerTypeChain? {
    // A null or error classifier ends the chain with null.
    if (vd != null && !ErrorTypes.isError(vd)) {
        val i1 = vd.declaredTypeParameters().size + i
        if (!vd.isInner()) {
            if (i1 != type.arguments().size) {
                DescriptorChecks.isLocal(vd)
            }
            // A class that is not inner takes every argument from i to the end and is the
            // outermost link of the chain.
            return InnerTypeChain(vd, type.arguments().subList(i, type.arguments().size), null)
        }
        // An inner class takes its own slice and recurses into its container at the next offset.
        // For Outer<A>.Inner<B>, given the arguments [B, A], Inner takes [0, 1) = [B], and Outer,
        // which is not inner, takes [1, 2) = [A].
        val list = type.arguments().subList(i, i1)
        val owner = vd.containingDeclaration()
        return InnerTypeChain(vd, list, buildOwnerTypeChain(type, owner as? ClassifierWithParams, i1))
    }
    return null
}

@Throws(IllegalArgumentException::class)
fun requireNotPrimitive(type: Type) {
    val c = type as? Class<*>
    if (c != null && c.isPrimitive) {
        throw IllegalArgumentException()
    }
}

/**
 * A class that is not inner and is not declared inside a callable returns only its declared
 * parameters. Otherwise it also gathers the type parameters of its enclosing parents, skipping
 * itself through drop(1), and the constructor parameters of its nearest enclosing class. Each of
 * these is wrapped as a CapturedParam with vd and the count of declared parameters.
 */
fun allTypeParameters(vd: ClassifierWithParams): List<*> {
    val list = vd.declaredTypeParameters()
    if (!vd.isInner() && vd.containingDeclaration() !is CallableDeclaration) {
        return list
    }
    val parents = SequenceOps.drop(SequenceSources.generateFrom(ParentOf.instance, vd), 1)
    val list1 = SequenceOps.toList(
        SequenceOps.flatMap(
            SequenceOps.filter(TakeWhileSeq(parents, WhileTypedParent.instance), NotConstructorFilter.instance),
            TypeParamsExpander.instance
        )
    )
    val iterator = SequenceOps.drop(SequenceSources.generateFrom(ParentOf.instance, vd), 1).iterator()
    var o: Any?
    do {
        if (!iterator.hasNext()) {
            o = null
            break
        }
        o = iterator.next()
    } while (o !is ClassDescriptorRef)
    val owner = o as ClassDescriptorRef?
    var list2: List<*>? = null
    if (owner != null) {
        list2 = owner.typeConstructor().parameters
    }
    if (list2 == null) {
        list2 = EmptyListHolder.instance
    }
    // With nothing found in the parents, the declared parameters are fetched again and returned on
    // their own.
    if (list1.isEmpty() && list2.isEmpty()) {
        return vd.declaredTypeParameters()
    }
    val list3 = ListOps.concat(list1, list2)
    val list4 = ArrayList<CapturedParam>(CollectionHelpers.sizeOrDefault(list3, 10))
    for (parameter in list3 as ArrayList<TypeParam>) {
        val size = list.size
        list4.add(CapturedParam(parameter, vd, size))
    }
    return ListOps.concat(list, list4)
}

fun contentTypeOf(message: HttpMessageRef): ContentKind? {
    // A message without a Content-Type header gives null, and only a present value is parsed.
    val headers = message.headers()
    val s = headers.get("Content-Type")
    val contentType: ContentKind?
    if (s == null) {
        contentType = null
    } else {
        contentType = ContentKindParser.parse(s)
    }
    return contentType
}

// Long.MAX_VALUE maps to 0; everything else is clamped to the Int range.
fun toIntClamped(l: Long): Int {
    // For example, 3_000_000_000L gives Int.MAX_VALUE, -5L gives -5, and Long.MAX_VALUE gives 0
    // rather than Int.MAX_VALUE.
    return if (l == Long.MAX_VALUE) {
        0
    } else if (l < -2147483648L) {
        Int.MIN_VALUE
    } else if (l > 2147483647L) {
        Int.MAX_VALUE
    } else {
        l.toInt()
    }
}

suspend fun copyBetweenChannels(source: ReadChannel, target: WriteChannel, l: Long): Long {
    // Copying a channel into itself fails require with IllegalArgumentException. A length of 0
    // returns before either channel is touched.
    require(source !== target)
    if (l == 0L) {
        return 0L
    }
    if (source is SequentialChannel && target is SequentialChannel) {
        return target.copyFromChannel(source, l)
    }
    return copyThroughBuffer(source, target, l)
}

/**
 * Borrows one pooled buffer and releases it in finally on every exit. Each round reads at most
 * min(capacity, remaining): with capacity 4096 and l = 10000, the reads are at most 4096, 4096 and
 * 1808. The loop ends at l bytes or when the source returns -1, so the returned count can be less
 * than l.
 */
suspend fun copyThroughBuffer(source: ReadChannel, target: WriteChannel, l: Long): Long {
    val buffer = ChunkBufferRef.pool.borrow() as ChunkBufferRef
    val manualFlush = !target.autoFlush
    var copied = 0L
    try {
        while (true) {
            val remaining = l - copied
            if (remaining == 0L) {
                break
            }
            buffer.resetForWrite(Math.min(buffer.capacity.toLong(), remaining).toInt())
            val read = source.readAvailable(buffer)
            if (read == -1) {
                break
            }
            // writeFully returns only when the whole buffer has gone out, before the next read
            // reuses the buffer.
            target.writeFully(buffer)
            copied += read.toLong()
            // Without auto-flush, the target is flushed only when the source has nothing ready,
            // so written bytes do not sit in the target while the next read waits.
            if (manualFlush) {
                if (source.availableForRead == 0) {
                    target.flush()
                }
            }
        }
        return copied
    } catch (e: Throwable) {
        // Any failure, in reading, writing or flushing, closes the target with that error before
        // it is rethrown.
        target.close(e)
        throw e
    } finally {
        buffer.release(ChunkBufferRef.pool)
    }
}

fun captureProjection(projection: Projection, parameter: TypeParam?): Projection {
    // A null parameter or an invariant projection is returned as it is.
    if (parameter != null && projection.projectionKind() != VarianceKind.INVARIANT) {
        // When the projection's kind matches the parameter's declared variance, a plain projection
        // is enough. A star gets a type computed later through DeferredType, over storage without
        // locks.
        if (parameter.variance() == projection.projectionKind()) {
            val result: SimpleProjection
            if (projection.isStar()) {
                val storage = StorageManagers.noLocks
                val typeLambda = ProjectionTypeLambda(projection, 28)
                val deferred = DeferredType(storage, typeLambda)
                result = SimpleProjection(deferred)
            } else {
                val type = projection.getType()
                result = SimpleProjection(type)
            }
            return result
        }
        // A kind that differs from the declared variance, such as in T on an out parameter,
        // becomes a captured type.
        val capturedConstructor = CapturedConstructor(projection)
        val attributes = TypeAttributeSets.empty
        val captured = CapturedTypeValue(projection, capturedConstructor, false, attributes)
        return SimpleProjection(captured)
    }
    return projection
}

/**
 * Compares the whole types, not only their raw classes: List<String> against List<Integer> gives
 * false, because the argument arrays differ. Type variables match when they have the same
 * declaring element and the same name.
 */
fun isSameRawType(type: Type, type1: Type): Boolean {
    if (type === type1) {
        return true
    }
    if (type is Class<*>) {
        return type == type1
    }
    if (type is ParameterizedType) {
        if (type1 !is ParameterizedType) {
            return false
        }
        val ownerType = type.ownerType
        val ownerType1 = type1.ownerType
        return (ownerType === ownerType1 || (ownerType != null && ownerType == ownerType1)) && type.rawType == type1.rawType && Arrays.equals(
            type.actualTypeArguments,
            type1.actualTypeArguments
        )
    }
    if (type is GenericArrayType) {
        if (type1 !is GenericArrayType) {
            return false
        }
        return isSameRawType(type.genericComponentType, type1.genericComponentType)
    }
    if (type is WildcardType) {
        if (type1 !is WildcardType) {
            return false
        }
        return Arrays.equals(type.upperBounds, type1.upperBounds) && Arrays.equals(
            type.lowerBounds,
            type1.lowerBounds
        )
    }
    if (type !is TypeVariable<*>) {
        return false
    }
    if (type1 !is TypeVariable<*>) {
        return false
    }
    return type.genericDeclaration === type1.genericDeclaration && type.name.equals(type1.name)
}

/**
 * Follows baseContext through each ContextWrapper in turn. The walk stops, and the method throws,
 * when it reaches a context that is neither a wrapper nor an Application; a null base context ends
 * it the same way.
 */
fun findWrappedApplication(context: Context): Application {
    if (context is Application) {
        return context
    }
    var context1: Context? = context
    while (context1 is ContextWrapper) {
        context1 = context1!!.baseContext
        if (context1 is Application) {
            return context1 as Application
        }
    }
    throw IllegalStateException("Could not find an Application in the given context: $context")
}

/**
 * Finds how c declares its supertype c1, with type arguments. For example, ArrayList against List
 * finds List among ArrayList's direct interfaces and returns List<E>. An interface reached only
 * through another interface, or a superclass further up, is found by recursion. When nothing
 * matches, the raw c1 is returned.
 */
fun resolveSupertype(type: Type, c: Class<*>, c1: Class<*>): Type {
    if (c1 == c) {
        return type
    }
    if (c1.isInterface) {
        val interfaces = c.interfaces
        val length = interfaces.size
        var i = 0
        while (i < length) {
            val c2 = interfaces[i] as Class<*>
            if (c2 === c1) {
                return c.genericInterfaces[i]
            }
            if (c1.isAssignableFrom(c2)) {
                return resolveSupertype(c.genericInterfaces[i], interfaces[i] as Class<*>, c1)
            }
            i += 1
        }
    }
    if (!c.isInterface) {
        var cur: Class<*> = c
        while (cur !== Any::class.java) {
            val superclass = cur.superclass as Class<*>
            if (superclass === c1) {
                return cur.genericSuperclass
            }
            if (c1.isAssignableFrom(superclass)) {
                return resolveSupertype(cur.genericSuperclass, superclass, c1)
            }
            cur = superclass
        }
    }
    return c1
}

fun typeArgumentAt(i: Int, type: ParameterizedType): Type {
    // An index outside the arguments throws IllegalArgumentException with the valid range. A
    // wildcard gives its first upper bound: index 1 of Map<String, ? extends Number> gives Number,
    // and ? super X gives Object.
    val actualTypeArguments = type.actualTypeArguments
    if (i < 0 || i >= actualTypeArguments.size) {
        throw IllegalArgumentException("Index $i not in range [0,${actualTypeArguments.size}) for $type")
    }
    val type1 = actualTypeArguments[i] as Type
    return if (type1 is WildcardType) type1.upperBounds[0] else type1
}

/**
 * A generic array becomes the class of a zero-length array of its raw component, so List<String>[]
 * gives List[].class. A type variable gives Object, and a wildcard gives the raw class of its
 * first upper bound.
 */
fun rawClassOf(type: Type?): Class<*> {
    Objects.requireNonNull(type, "type == null")
    val c = type as? Class<*>
    if (c != null) {
        return c
    }
    val c1 = type as? ParameterizedType
    if (c1 != null) {
        val rawType = c1.rawType
        if (rawType !is Class<*>) {
            throw IllegalArgumentException()
        }
        return rawType
    }
    val c2 = type as? GenericArrayType
    if (c2 != null) {
        return java.lang.reflect.Array.newInstance(rawClassOf(c2.genericComponentType), 0).javaClass
    }
    val c3 = type as? TypeVariable<*>
    if (c3 != null) {
        return Any::class.java
    }
    val c4 = type as? WildcardType
    if (c4 == null) {
        val s = type!!.javaClass.name
        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $s")
    }
    return rawClassOf(c4.upperBounds[0])
}

fun mapTypeOf(type: Type, c: Class<*>): Type? {
    // For example, type HashMap<String, Integer> with c HashMap finds Map<K, V>, and K and V then
    // resolve against the given type to give Map<String, Integer>.
    if (!Map::class.java.isAssignableFrom(c)) {
        throw IllegalArgumentException()
    }
    return resolveTypeVariables(type, c, resolveSupertype(type, c, Map::class.java))
}

/**
 * A Class gives false. A parameterized type is checked through its arguments only, a generic array
 * through its component, and a type variable or a wildcard gives true whatever its bounds. Null or
 * any other Type throws IllegalArgumentException.
 */
fun containsTypeVariable(type: Type?): Boolean {
    val c = type as? Class<*>
    if (c == null) {
        val c1 = type as? ParameterizedType
        if (c1 == null) {
            val c2 = type as? GenericArrayType
            if (c2 == null) {
                val c3 = type as? TypeVariable<*>
                if (c3 == null) {
                    val c4 = type as? WildcardType
                    if (c4 == null) {
                        val s = if (type == null) "null" else type.javaClass.name
                        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $s")
                    }
                    return true
                }
                return true
            }
            return containsTypeVariable(c2.genericComponentType)
        }
        for (type1 in c1.actualTypeArguments) {
            if (containsTypeVariable(type1)) {
                return true
            }
        }
    }
    return false
}

fun hasAnnotationOfClass(annotations: Array<Annotation>, c: Class<*>): Boolean {
    // isInstance also matches annotations whose type is a subtype of c, and an empty array gives
    // false.
    for (annotation in annotations) {
        if (c.isInstance(annotation)) {
            return true
        }
    }
    return false
}

fun methodError(
    method: Method,
    e: Exception?,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    // The message is formatted first and then gets the method's line appended. For example,
    // "Missing %s" with "body" becomes "Missing body\n    for method Api.get", with e as the
    // cause.
    val s1 = String.format(s, *os)
    return IllegalArgumentException("$s1\n    for method ${method.declaringClass.simpleName}.${method.name}", e)
}

fun parameterError(
    method: Method,
    i: Int,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    // The index starts at zero, so parameter 0 is reported as #1.
    return methodError(method, null, "$s (parameter #${i + 1})", *os)
}

fun parameterErrorWithCause(
    method: Method,
    e: Exception?,
    i: Int,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    return methodError(method, e as Exception?, "$s (parameter #${i + 1})", *os)
}

/**
 * Copies exactly i bytes from the reader's read position into buffer, and then discards them from
 * the reader. Fewer than i readable bytes raise a short-read error before anything is copied.
 */
fun readBufferFully(reader: ByteReader, buffer: ByteBuffer, i: Int) {
    val memory: ByteBuffer = reader.memory
    val state: BufferState = reader.state
    val l = state.readPosition
    if (state.writePosition - l < i) {
        ShortReadError("buffer content", i).raise()
        throw NullPointerException()
    }
    val limit = buffer.limit()
    try {
        (buffer as Buffer).limit(buffer.position() + i)
        BufferCopies.copyTo(memory, buffer, l)
    } finally {
        (buffer as Buffer).limit(limit)
    }
    reader.discardExact(i)
}

/**
 * The loop replaces a type variable with the argument found on the supertype that declares it, and
 * keeps going while the result is itself a variable. A variable that stays unresolved, for example
 * one declared by a method or one whose supertype is raw, is returned as it is. The identity
 * checks return the input type whenever nothing inside it changed.
 */
fun resolveTypeVariables(type: Type, c: Class<*>, type1: Type?): Type? {
    var r: Any? = type1
    while (r is TypeVariable<*>) {
        val variable = r
        var type2 = variable as Type
        val c1 = variable.genericDeclaration as? Class<*>
        if (c1 != null) {
            val type3 = resolveSupertype(type, c, c1)
            if (type3 as? ParameterizedType != null) {
                val typeParameters = c1.typeParameters
                var found = false
                var i = 0
                val length2 = typeParameters.size
                while (i < length2) {
                    if (variable == typeParameters[i]) {
                        type2 = (type3 as ParameterizedType).actualTypeArguments[i]
                        found = true
                        break
                    }
                    i++
                }
                if (!found) {
                    // A variable declared by c1 is always among c1's type parameters, so this is
                    // reached only if the lookup fails to find it there.
                    throw NoSuchElementException()
                }
            }
        }
        if (type2 === variable) {
            return type2
        }
        r = type2
    }
    if (r is Class<*> && (r as Class<*>).isArray) {
        val r2 = r as Class<*>?
        val componentType = r2!!.componentType
        val type3 = resolveTypeVariables(type, c, componentType)
        return if (componentType !== type3) ResolvedArrayType(type3) else r2
    }
    if (r is GenericArrayType) {
        val genericComponentType = (r as GenericArrayType).genericComponentType
        val type3 = resolveTypeVariables(type, c, genericComponentType)
        return if (genericComponentType !== type3) ResolvedArrayType(type3) else r as Type
    }
    if (r is ParameterizedType) {
        val parameterizedType = r as ParameterizedType
        val ownerType = parameterizedType.ownerType
        val type3 = resolveTypeVariables(type, c, ownerType)
        var changed = type3 !== ownerType
        var i = 0
        var actualTypeArguments = parameterizedType.actualTypeArguments
        val length = actualTypeArguments.size
        while (i < length) {
            val type4 = resolveTypeVariables(type, c, actualTypeArguments[i] as Type)
            if (type4 !== actualTypeArguments[i]) {
                if (!changed) {
                    // The argument array is copied once, at the first changed argument; when no
                    // argument changes, the original type is returned.
                    actualTypeArguments = actualTypeArguments.clone()
                    changed = true
                }
                actualTypeArguments[i] = type4
            }
            i++
        }
        return if (changed) ResolvedParameterizedType(type3, parameterizedType.rawType, actualTypeArguments) else r as Type
    }
    if (r is WildcardType) {
        val wildcardType = r as WildcardType
        val lowerBounds = wildcardType.lowerBounds
        val upperBounds = wildcardType.upperBounds
        // A single lower bound is tested first. A resolved ? super T is rebuilt with Object as its
        // upper bound, and a resolved ? extends T with EMPTY_TYPES as its lower bounds.
        if (lowerBounds.size == 1) {
            val type6 = resolveTypeVariables(type, c, lowerBounds[0] as Type)
            if (type6 !== lowerBounds[0]) {
                return ResolvedWildcardType(arrayOf<Type>(Any::class.java), arrayOf(type6))
            }
        } else if (upperBounds.size == 1) {
            val type7 = resolveTypeVariables(type, c, upperBounds[0] as Type)
            if (type7 !== upperBounds[0]) {
                return ResolvedWildcardType(arrayOf(type7), EMPTY_TYPES)
            }
        }
    }
    return r as Type?
}

fun lazyAnnotations(context: ResolverContext, annotationsOwner: AnnotationOwner): LazyAnnotationSet {
    // The flag is always false on this path.
    return LazyAnnotationSet(context, annotationsOwner, false)
}

// Binary search of the segment directory for the byte just after position i.
fun findSegment(bytes: SegmentedBytes, i: Int): Int {
    // Searches directory for i + 1, returning the index on an exact match and otherwise the
    // insertion point. With directory [3, 7, 10], i = 2 finds 3 at index 0, i = 4 misses 5 and
    // gets 1, and i = 6 finds 7 at 1. The ushr 1 keeps the midpoint from overflowing.
    val i1 = i + 1
    val length = bytes.segments.size
    val directory = bytes.directory
    var i2 = length - 1
    var i3 = 0
    while (true) {
        val i4: Int
        if (i3 <= i2) {
            i4 = (i3 + i2) ushr 1
            val i5 = directory[i4]
            if (i5 < i1) {
                i3 = i4 + 1
                continue
            }
            if (i5 > i1) {
                i2 = i4 - 1
                continue
            }
        } else {
            i4 = -i3 - 1
        }
        return if (i4 < 0) i4.inv() else i4
    }
}

/**
 * An unset property, or one whose read throws SecurityException, gives the default l without any
 * range check. A value that is not a number, or one outside the inclusive l1..l2, throws
 * IllegalStateException. For example, with the range 1..10, "0" throws, while an unset property
 * returns l even when l is outside the range.
 */
fun parseLongProperty(s: String, l: Long, l1: Long, l2: Long): Long {
    var result = l
    var l3: Long? = null
    var s1: String? = null
    try {
        s1 = System.getProperty(s)
    } catch (e: SecurityException) {
    }
    if (s1 != null) {
        l3 = NumberParsing.toLongOrNull(s1)
        if (l3 == null) {
            throw IllegalStateException(
                "System property '$s' has unrecognized value '$s1'")
        }
        result = l3!!.toLong()
        if (!(l1 <= result && result <= l2)) {
            throw IllegalStateException(
                "System property '$s' should be in range $l1..$l2, but is '$result'")
        }
    }
    return result
}
