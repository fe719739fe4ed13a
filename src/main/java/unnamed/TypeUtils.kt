package unnamed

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

fun eq6.asTypeProjection(): qtb = qtb(this)

fun unwrap(state: Any?): Any? {
    return when (state) {
        is fy1 -> da.F(state.a)
        else -> state
    }
}

/**
 * Picks a serializer from the runtime value. Collections are inspected element by element, and any
 * other value is looked up by its class.
 */
fun serializerForValue(item: Any, module: k5b): KSerializer<*> {
    if (item is df6) return df6.serializer()
    val elementSerializer: KSerializer<*>
    if (item is List<*>) {
        elementSerializer = collectionSerializer(item, module)
    } else if (item is Array<*>) {
        val element = p30.L0(item)
        val firstSerializer = if (element == null) null else serializerForValue(element, module)
        // A serializer found for the array element is returned directly, without being wrapped as
        // a list.
        if (firstSerializer != null) return firstSerializer
        elementSerializer = fxb.a
    } else if (item is Set<*>) {
        return f30(collectionSerializer(item, module), 2)
    } else if (item is Map<*, *>) {
        // Keys and values are checked separately, so each side must hold a single element type on
        // its own.
        val keySerializer = collectionSerializer(item.keys, module)
        val valueSerializer = collectionSerializer(item.values, module)
        return eq2.b(keySerializer, valueSerializer)
    } else {
        k5b.a(module, z4a.a(item.javaClass))
        val kClass = z4a.a(item.javaClass)
        return iy9.n(kClass) ?: qsc.B(kClass)
    }
    return eq2.a(elementSerializer)
}

/**
 * Looks for a serializer method taking exactly one KSerializer parameter per argument. A missing
 * method, or a result that is not a KSerializer, gives null.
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
        // The target's failure is rewrapped using the cause's message. If there is no cause, the
        // original exception is rethrown.
        val cause = e.cause ?: throw e
        throw InvocationTargetException(cause, cause.message ?: e.message)
    }

    return result as? KSerializer<*>
}

fun eq6.containsTypeParameter(target: dqc, visitedTypeParameters: Set<erc>?): Boolean {

    if (this.q0() == target) return true

    val descriptor = this.q0().a()
    val typeParameters = (descriptor as? vd1)?.k()

    for ((index, argument) in p0().withIndex()) {
        if (argument.c()) continue

        val argumentType = argument.type
        val typeParameter = typeParameters?.let { ir1.Z(index, it) as erc? }

        // Type parameters already in visitedTypeParameters are not entered again, which stops
        // endless recursion through self-referencing bounds.
        if (typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter)) continue

        if (argumentType.containsTypeParameter(target, visitedTypeParameters)) return true
    }

    return false
}

/**
 * Strategies run in a fixed order and the first non-null result wins. They are: enum, interface,
 * Companion, object INSTANCE, a za8-annotated companion, a nested $serializer, and finally the
 * polymorphic fallback.
 */
fun serializerForClass(kClass: qj6, vararg args: KSerializer<*>): KSerializer<*>? {
    val jClass: Class<*> = ixd.l(kClass)

    // An enum gets f44 only when it carries neither l5b nor l99. Otherwise it goes through the
    // lookups below.
    if (jClass.isEnum && jClass.getAnnotation(l5b::class.java) == null && jClass.getAnnotation(l99::class.java) == null) {
        @Suppress("UNCHECKED_CAST")
        val constants = jClass.enumConstants as Array<Enum<*>>
        return f44(jClass.canonicalName, constants)
    }

    if (jClass.isInterface) {
        val annotation = jClass.getAnnotation(l5b::class.java)
        // An interface whose l5b annotation names a class other than o99 gets null here and falls
        // through to the later lookups.
        val polymorphicSerializer = if (annotation != null && annotation.with != o99::class) null else o99(ixd.o(jClass))
        if (polymorphicSerializer != null) return polymorphicSerializer
    }

    // serializer() on the default companion object
    val companion: Any? = try {
        // Any failure, including a missing field, becomes null so the next lookup is tried.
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
    serializer = if (instanceField != null) {
        val instance = instanceField.get(null)
        // Only a public method with no parameters that is declared to return exactly KSerializer
        // qualifies. More than one match counts as none.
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
        serializer = try {
            // Only NoSuchFieldException is absorbed here. A missing class or a null instance also
            // gives null.
            val serializerClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
            val instance = serializerClass?.getField("INSTANCE")?.get(null)
            instance as? KSerializer<*>
        } catch (e: NoSuchFieldException) {
            null
        }
    }
    if (serializer == null) {
        // When every lookup failed, l99, or l5b naming o99, yields o99. Any other class gives
        // null.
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

public fun am6.getReceiverValue(): Any? {
    val container = this.q()
    return eq2.k(container.v0, container.m())
}

fun eq6.applyAnnotations(newAnnotations: dv): eq6 {
    if (annotations.isEmpty() && newAnnotations.isEmpty()) return this

    return t0().w0(newAnnotations)
}

val eq6.builtIns: mp6 get() = q0().e()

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
    try {
        action(receiver, cause)
    } catch (e: Throwable) {
        // When the action fails while handling a cause, both go to nfe.g before the new exception
        // is rethrown. The identity check keeps an exception from being paired with itself.
        if (cause != null && cause !== e) nfe.g(e, cause)
        throw e
    }
}

/**
 * Prefers the first bound whose descriptor is a yc1 with n() other than 2 or 5. It falls back to
 * the first bound and throws NoSuchElementException when there are no bounds.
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
    return launchWithScope(this, context, tu0(flag), true, block)
}

fun launchWithScope(
    scope: se2,
    context: de2,
    channel: tu0,
    attachJob: Boolean,
    block: fv4
): y91 {
    val parentContext = scope.coroutineContext
    val dispatcher = parentContext.g(ke2.r) as ke2?
    val job: dtb = db8.V(scope, context, 0, ye2(attachJob, channel, block, dispatcher, null), 2)
    job.v(o78(channel, 17))
    return y91(job, channel)
}

/**
 * Nulls are ignored while choosing the serializer. Serializers are deduplicated by descriptor.a(),
 * so two elements whose descriptors differ in a() make this throw.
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

    // An empty or all-null collection falls back to fxb.a.
    val elementSerializer = kSerializers.singleOrNull() ?: fxb.a

    // The wrapping with eq2.p happens only when the descriptor's c() is false and a null is
    // actually present.
    return if (!elementSerializer.descriptor.c() && collection.any { it == null }) {
        eq2.p(elementSerializer)
    } else {
        elementSerializer
    }
}

public fun am6.needsBoxing(): Boolean {
    return !yrc.f((q().m() as u4d).type)
}

fun setOfOrEmpty(vararg elements: Any?): Set<Any?> {
    // An empty call returns the shared q14.g rather than a new set.
    return if (elements.isNotEmpty()) p30.d1(elements) else q14.g
}

public fun bp9.getOuterTypeOrNull(typeTable: ce9): bp9? {
    // The bit 0x100 inline type is preferred over the bit 0x200 table index. With neither bit set
    // the result is null.
    return if ((this.y and 0x100) == 256) {
        (this.A0)
    } else if ((this.y and 0x200) == 512) {
        (typeTable.c(this.B0))
    } else {
        null
    }
}

public fun jo9.getReceiverTypeOrNull(typeTable: ce9): bp9? {
    // Bit 0x20 means an inline receiver type and bit 0x40 a table index. The inline type is
    // checked first.
    return if ((this.y and 0x20) == 32) {
        (this.x0)
    } else if ((this.y and 0x40) == 64) {
        (typeTable.c(this.y0))
    } else {
        null
    }
}

fun eq6.collectTypeParameters(
    left: ngb,
    destination: LinkedHashSet<Any?>,
    visitedTypeParameters: Set<erc>?
) {
    val descriptor = q0().a()

    when {
        // A type parameter other than left's own is recorded without looking at its bounds. Only
        // left's own parameter has its bounds walked.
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

                // Arguments already collected, or that refer to left itself, are skipped to avoid
                // repeated walks and cycles.
                if (argument.c() || (argument.type.q0().a() in destination || argument.type.q0() == left.q0()))
                    continue

                argument.type.collectTypeParameters(left, destination, visitedTypeParameters)
            }
        }
    }
}

fun buildMapBuilder(builder: fbb): fbb {
    val backing = builder.g
    backing.c()
    backing.z0 = true
    // The backing store is marked with z0 before return. When v0 is 0 or less, the shared fbb.r is
    // returned instead of builder.
    return if (backing.v0 <= 0) fbb.r else builder
}

fun getFunctionReturnType(function: jo9, typeTable: ce9): bp9 {
    // Bit 8 means an inline return type and bit 16 a table index. With neither bit set this
    // throws.
    return if ((function.y and 8) == 8) {
        function.u0
    } else if ((function.y and 0x10) == 16) {
        typeTable.c(function.v0)
    } else {
        error("No returnType in ProtoBuf.Function")
    }
}

fun Iterable<dx7>.awaitNestedTypes(): HashSet<Any?>? {
    val result = HashSet<Any?>()

    for (nestedType in this) {
        // A single element with a null d() makes the whole result null, discarding anything
        // collected so far.
        val types = nestedType.d() as Iterable<*>? ?: return null
        hr1.I(types, result)
    }

    return result
}

fun createPropertyCaller(property: am6, isGetter: Boolean): cz0 {
    // Properties matching jk6.g.b get fgc.a and never reach the accessor lookup.
    if (jk6.g.b(property.q().u0)) return fgc.a

    val signature = dna.b(property.q().m())
    val field: Field
    when (signature) {
        is ti6 -> {
            val proto = signature.c
            val accessorSignature: xi6? = if (isGetter) {
                // The getter signature exists only with bit 4 of r, and the setter signature only
                // with bit 8.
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
                // The caller kind is chosen by the accessor. Non-static accessors get kind 0.
                // Static ones get kind 1 when annotated with e3d.a, otherwise kind 2. A bound
                // property (o()) carries its receiver.
                val caller: cz0 = if (!Modifier.isStatic(accessor.modifiers)) {
                    if (property.o()) nz0(accessor, property.getReceiverValue()) else qz0(0, accessor)
                } else if ((property.q().m() as cu).annotations.U(e3d.a)) {
                    if (property.o()) oz0(accessor) else qz0(1, accessor)
                } else {
                    if (property.o()) pz0(accessor, property.getReceiverValue()) else qz0(2, accessor)
                }
                return eq2.l(caller, property.p(), false)
            }
            // An underlying property of an inline class with visibility sg3.d has no accessor. It
            // is read through the class's unbox method instead.
            if (qz5.d(property.q().m()) && (property.q().m() as bn9).visibility == sg3.d) {
                val inlineClass = eq2.J((property.q().m() as x13).f())
                    ?: throw qi8("Underlying property of inline class " + property.q() + " should have a field", 1)
                val unboxMethod = eq2.v(inlineClass, property.q().m())
                val caller: cz0 = if (property.o()) f46(unboxMethod, property.getReceiverValue()) else g46(unboxMethod)
                return eq2.l(caller, property.p(), false)
            }
            field = property.q().w0.invoke() as Field?
                ?: throw qi8("No accessors or field is found for property " + property.q(), 1)
        }
        is ri6 -> field = signature.a
        is si6 -> {
            val method: Method = if (isGetter) {
                signature.a
            } else {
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
    // Such a field stays bound to the container instance even if it is static, which routes it to
    // the instance callers below.
    val boundToContainerInstance = if (mg3.l(container)) {
        val outer = container.f()
        (!mg3.n(outer, 2) && !mg3.n(outer, 5)) || (descriptor is sh3 && gj6.d(descriptor.N0))
    } else {
        false
    }
    // Setters receive needsBoxing() so the caller knows whether the stored value must be boxed.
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

fun eq6.starProjectArguments(): xxc {
    val unwrapped = t0()
    val result: xxc
    // For a flexible type both bounds are rewritten. Any other type must be an ngb, or sr4 is
    // thrown.
    if (unwrapped is pj4) {
        var lowerBound = unwrapped.r
        // Only a constructor that has parameters and a non-null a() is rewritten, with each
        // parameter replaced by qtb of that parameter.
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
    return if ((property.y and 8) == 8) {
        property.u0
    } else if ((property.y and 0x10) == 16) {
        typeTable.c(property.v0)
    } else {
        error("No returnType in ProtoBuf.Property")
    }
}

fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

fun getValueParameterType(parameter: jp9, typeTable: ce9): bp9 {
    // Bit 4 means an inline type and bit 8 a table index. With neither bit set this throws.
    return if ((parameter.y and 4) == 4) {
        parameter.Z
    } else if ((parameter.y and 8) == 8) {
        typeTable.c(parameter.u0)
    } else {
        error("No type in ProtoBuf.ValueParameter")
    }
}

fun createProjection(type: eq6, variance: v4d, typeParameter: erc?): qtb {
    // A projection that repeats the parameter's declared variance, such as out on an out
    // parameter, is stored as INVARIANT.
    return qtb(type, if (typeParameter?.G() == variance) v4d.INVARIANT else variance)
}

fun AddItemMenu(
    refreshKey: Long,
    layout: MenuLayout,
    flags: MenuFlags,
    saver: ItemSaver,
    onClose: ru4,
    onClick: uu4,
    viewModel: AddItemViewModel?,
    composer: i32,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as b42
    composerImpl.n0(-2073641309)
    val dirty: Int
    val resolvedViewModel: AddItemViewModel
    // Bit 0x40 of defaults means no viewModel was passed. It is then resolved from the
    // ViewModelStoreOwner, which throws if none is provided, and the 0x380000 bits of changed are
    // cleared for it.
    if ((defaults and 0x40) != 0) {
        composerImpl.m0(1890788296)
        val owner = mf7.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = kn7.n(owner, composerImpl)
        composerImpl.m0(1729797275)
        val extras = if (owner is lf5) owner.e() else cu2.b
        resolvedViewModel = kf3.k(AddItemViewModel::class.java, owner, factory, extras, composerImpl, false, false) as AddItemViewModel
        dirty = changed and 0x380000.inv()
    } else {
        // When bit 0x40 is clear, the caller must pass a non-null viewModel.
        resolvedViewModel = viewModel!!
        dirty = changed
    }
    mz3.c(refreshKey, ne(resolvedViewModel, null), composerImpl)
    composerImpl.m0(773894976)
    composerImpl.m0(-492369756)
    var scopeHolder = composerImpl.L()
    val empty = ph8.y
    // The d52 is created only when the slot still holds ph8.y, so later recompositions reuse the
    // stored instance and its scope.
    if (scopeHolder === empty) {
        val canceller = d52(mz3.g(a14.g, composerImpl))
        composerImpl.A0(canceller)
        scopeHolder = canceller
    }
    composerImpl.v(false)
    val coroutineScope = (scopeHolder as d52).g
    composerImpl.v(false)
    composerImpl.m0(-492369756)
    var hostStateHolder = composerImpl.L()
    // The same rule applies here: one lmb is stored per slot and reused afterwards.
    if (hostStateHolder === empty) {
        hostStateHolder = lmb()
        composerImpl.A0(hostStateHolder)
    }
    composerImpl.v(false)
    val messageHostState = hostStateHolder as lmb
    val saveState = f75.o(resolvedViewModel.saveStateStore.state, composerImpl)
    val itemsEnabled = f75.o(resolvedViewModel.itemsEnabled, composerImpl)
    val features = resolvedViewModel.features
    composerImpl.m0(-1571476913)
    val multiItemPaste = f75.o(features.multiItemPaste, composerImpl)
    val clipboardText = (composerImpl.m(c52.d) as dm).a()?.g

    // Each clipboard line becomes either a list of links or a single text item
    val parsed: ClipboardContent?
    if (clipboardText != null) {
        val lineContents = ArrayList<ClipboardContent>()
        // Lines are split on each CR or LF separately, so "a\r\nb" yields an empty piece between
        // "a" and "b".
        for (line in w5a("[\r\n]").d(0, clipboardText) as Iterable<String>) {
            val trimmed = txb.w0(line).toString()
            val parsedLine: ParsedLine
            if (txb.W(line)) {
                parsedLine = ParsedLine(j14.g, null)
            } else {
                val urls = ArrayList<String>()
                // Commas and semicolons become spaces, so "a.com,b.com;c.com" splits into three
                // words.
                val separators = Pattern.compile("[,;]")
                val normalized = separators.matcher(trimmed).replaceAll(" ")
                for (word in w5a("\\s").d(0, normalized) as List<String>) {
                    val url: String
                    if (UrlValidator.isValid(word)) {
                        url = "h" + word.substring(1)
                    } else {
                        if (txb.L(word, '@') && !txb.L(word, '/')) {
                            continue
                        }
                        url = "https://" + word
                        if (!UrlValidator.isValid(url)) {
                            continue
                        }
                    }
                    urls.add(url)
                }
                // Text is kept only for a line in which no link was found. A line with at least
                // one link drops its other words.
                parsedLine = ParsedLine(urls, if (urls.isEmpty()) trimmed else null)
            }
            val lineText = parsedLine.text
            val lineContent = if (lineText != null) {
                ClipboardContent(rme.s(ClipboardItem(text = lineText)))
            } else {
                ClipboardContent(parsedLine.urls.map { ClipboardItem(url = it) })
            }
            lineContents.add(lineContent)
        }
        // Line contents are appended in line order into a single list of items.
        var merged = ClipboardContent(j14.g)
        for (lineContent in lineContents) {
            val items = ir1.D0(merged.items)
            items.addAll(lineContent.items)
            merged = ClipboardContent(items)
        }
        parsed = merged
    } else {
        parsed = null
    }

    // Consecutive text items are joined into one
    var visibleContent: ClipboardContent? = null
    val groupedContent: ClipboardContent?
    if (parsed != null) {
        val grouped = ArrayList<ClipboardItem>()
        var pendingText: ClipboardItem? = null
        // Consecutive text items are joined with "\n", and each link first flushes the pending
        // text ahead of itself. For example, [text a, text b, link u, text c] becomes [text
        // "a\nb", link u, text c]. Items with neither text nor url are dropped.
        for (item in parsed.items) {
            val itemText = item.text
            if (itemText != null) {
                pendingText = if (pendingText == null) {
                    item
                } else {
                    ClipboardItem(text = kf3.o(pendingText.text ?: "", "\n", itemText))
                }
            }
            if (item.url != null) {
                if (pendingText != null) {
                    grouped.add(pendingText)
                    pendingText = null
                }
                grouped.add(item)
            }
        }
        if (pendingText != null) {
            grouped.add(pendingText)
        }
        groupedContent = ClipboardContent(ir1.U(grouped))
    } else {
        groupedContent = null
    }
    run {
        // The count is taken from parsed, before grouping. Two text lines therefore still count as
        // 2 here, even though grouping turns them into a single item.
        if (multiItemPaste.value as FeatureState == FeatureState.ENABLED) {
            val size = parsed?.items?.size ?: 0
            if (size > 1) {
                visibleContent = groupedContent
                return@run
            }
        }
        // Without multi-item paste only the first link is kept
        val firstLinkOnly: List<ClipboardItem>? = if (groupedContent != null) {
            val filtered = ArrayList<ClipboardItem>()
            var linkSeen = false
            for (item in groupedContent.items) {
                // Every text item is kept, but only the first link is. For example, [link u, text
                // t, link v] becomes [link u, text t].
                if (item.url == null || !linkSeen) {
                    filtered.add(item)
                }
                if (item.url != null) {
                    linkSeen = true
                }
            }
            ir1.C0(filtered)
        } else {
            null
        }
        if (firstLinkOnly != null) {
            visibleContent = ClipboardContent(firstLinkOnly)
        }
    }
    composerImpl.v(false)
    val enabled = itemsEnabled.value as Boolean
    val shifted = dirty shl 3
    AddItemMenuContent(
        flags, onClose, layout, saver, visibleContent, enabled, onClick, composerImpl,
        ((dirty shr 9) and 0x70) or 0x9008 or (shifted and 0x380) or (shifted and 0x380000)
    )
    composerImpl.m0(-56126584)
    if ((saveState.value as SaveState).status.isSaving) {
        val message: String
        // A total of exactly 1 uses the plain message. Any other total formats savedCount and
        // totalCount into the multiple-items message.
        if ((saveState.value as SaveState).totalCount == 1) {
            composerImpl.m0(-56126456)
            message = f75.K(R.string.progress_saving, composerImpl)
        } else {
            composerImpl.m0(-56126377)
            message = f75.L(
                R.string.progress_saving_multiple_with_counts,
                arrayOf<Any?>((saveState.value as SaveState).savedCount, (saveState.value as SaveState).totalCount),
                composerImpl
            )
        }
        composerImpl.v(false)
        cke.e(message, null, null, composerImpl, 0, 6)
    }
    composerImpl.v(false)
    val error = (saveState.value as SaveState).error
    composerImpl.m0(-56126109)
    if (error != null) {
        val errorMessage = f75.K((jo8.s(error.reason).g as Number).toInt(), composerImpl)
        val shownState = saveState.value as SaveState
        val store = resolvedViewModel.saveStateStore
        // Clear the error once it has been shown
        while (true) {
            val current = store.mutableState.value
            val updated = if (shownState == current) current.copy(error = null) else current
            if (store.mutableState.j(current, updated)) {
                break
            }
        }
        mz3.f(am9(coroutineScope, messageHostState, errorMessage, 1), composerImpl)
    }
    composerImpl.v(false)
    db8.i(messageHostState, null, null, composerImpl, 6, 6)
    val scope = composerImpl.z()
    // The restart lambda captures the original arguments, including changed and defaults, not the
    // resolved view model's flags.
    scope?.c(pe(refreshKey, layout, flags, saver, onClose, onClick, resolvedViewModel, changed, defaults))
}

/**
 * A shared zero-length array, used as the lower bounds of wildcards that have none.
 */
@JvmField
val EMPTY_TYPES: Array<Type> = arrayOf()

// Bits 4 and 8 of the mask select the default minimum and maximum.
fun getSystemPropertyInt(s: String, i: Int, i1: Int, i2: Int, i3: Int): Int {
    // Both bounds come from Int values, so a checked result always fits the toInt below, and the
    // default i is an Int too. With mask 4 and i1 = 0, the minimum becomes 1.
    return parseLongProperty(
        s,
        i.toLong(),
        if ((i3 and 4) != 0) 1L else i1.toLong(),
        if ((i3 and 8) != 0) Int.MAX_VALUE.toLong() else i2.toLong()
    ).toInt()
}

/**
 * Rethrows VirtualMachineError, ThreadDeath and LinkageError. Every other Throwable returns
 * normally for the caller to handle.
 */
fun rethrowIfFatal(e: Throwable) {
    when (e) {
        is VirtualMachineError -> throw e!!
        is ThreadDeath -> throw e!!
        is LinkageError -> throw e!!
    }
}

/**
 * For a Class, getName gives the bare name without the "class" or "interface" prefix that toString
 * adds. Other Types use their own toString.
 */
fun typeName(type: Type): String {
    return if (type is Class<*>) type.name else type.toString()
}

/**
 * For an indexed substitution, each argument is captured against its matching parameter and the
 * substitution is rebuilt. Any other substitution is wrapped.
 */
fun toSourceSupplier(substitution: Substitution): Substitution {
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

/**
 * Renders the developer screen: the picker buttons on the main page and one preview for each other
 * page. Bits 0 and 1 of defaults mark model and key as omitted.
 */
fun devScreen(model: DevScreenViewModel?, key: Long, composerRef: ComposeContext, changed: Int, defaults: Int) {
    val composer = composerRef as ComposeContextImpl
    composer.startRestartGroup(-403781656)
    val i3 = defaults and 1
    var i4: Int
    if (i3 != 0) {
        // Setting bit 1 makes the skip check treat model as unchanged whenever its default is
        // used.
        i4 = changed or 2
    } else {
        i4 = changed
    }
    val i5 = defaults and 2
    if (i5 != 0) {
        // A defaulted key sets bits 4 and 5. Otherwise the key is probed only when the caller left
        // bits 4-6 empty, which gives 32 if it changed and 16 if not. Only 16 and 0x30 set bit 4,
        // so only those allow skipping.
        i4 = i4 or 0x30
    } else if ((changed and 0x70) == 0) {
        i4 = i4 or (if (composer.changedLong(key)) 32 else 16)
    }
    var refreshKey = key
    val model1: DevScreenViewModel?
    if (i3 == 1 && (i4 and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
        model1 = model
    } else {
        composer.startDefaults()
        // With bit 0 of changed set and the defaults still valid, the default expressions are
        // skipped and the passed model is used as it is.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            model1 = model
        } else {
            if (i3 != 0) {
                composer.startReplaceGroup(1890788296)
                val owner = OwnerLocals.current(composer)
                if (owner == null) {
                    // This fails fast when no owner is in scope, because the view model cannot be
                    // obtained without one.
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = FactoryHelpers.createFactory(owner, composer)
                composer.startReplaceGroup(1729797275)
                // Owners that supply default extras pass them to the factory; all others get the
                // empty set.
                val extras = if (owner is DefaultFactoryOwner) owner.defaultExtras() else EmptyExtras.instance
                val viewModel = ScreenHelpers.obtainViewModel(DevScreenViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                model1 = viewModel as DevScreenViewModel
            } else {
                model1 = model
            }
            // A defaulted key becomes 0, so the effect below is never restarted by the key.
            refreshKey = if (i5 != 0) 0L else refreshKey
        }
        composer.endDefaults()
        // Keyed by refreshKey: a new value cancels the running effect and starts it again.
        EffectHelpers.launchedEffect(refreshKey, DevStartLambda(model1, null), composer)
        val pageState = RuntimeHelpers.collectState(model1!!.pageFlow(), composer)
        // Back is intercepted only while the current page is not MAIN.
        ScreenHelpers.backHandler(pageState.getValue() as DevPage != DevPage.MAIN, DevActionLambda(model1, 0), composer, 0, 0)
        val modifier = EmptyModifier.instance
        val boxModifier = androidx.compose.foundation.a.f(modifier, ThemeAccess.colors(composer).background())
        composer.startReplaceGroup(733328855)
        val boxPolicy = BoxHelpers.rememberBoxPolicy(Alignments.topStart, false, composer)
        composer.startReplaceGroup(-1323940314)
        val boxHash = RuntimeHelpers.currentHash(composer)
        val boxLocals = composer.currentCompositionLocals()
        val boxFactory = NodeSetters.currentNodeFactory()
        val boxContent = androidx.compose.ui.layout.a.n(boxModifier)
        if (composer.currentApplier() !is LayoutApplier) {
            RuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, boxPolicy, composer, boxLocals)
        // As above, the hash is written only on insert or when it differs from the remembered
        // value.
        if (composer.isInserting() || composer.rememberedValue() != boxHash) {
            LayoutHelpers.updateKeyHash(boxHash, composer, boxHash, boxSetter)
        }
        UpdaterScope.prepare(composer)
        boxContent.invoke(UpdaterScope.wrap(composer), composer, 0)
        composer.startReplaceGroup(2058660585)
        val displayMetrics: DisplayMetrics =
            (composer.consume(AndroidLocals.localContext()) as Context).resources.displayMetrics
        // This dispatches on the enum ordinal, so reordering DevPage entries changes which branch
        // each page shows.
        when ((pageState.getValue() as DevPage).ordinal) {
            0 -> {
                // Each branch opens a group under its own key, so switching pages replaces the
                // content instead of reusing another page's slots. The group stays open until the
                // first endReplaceGroup after the when.
                composer.startReplaceGroup(-1520011116)
                val columnModifier = androidx.compose.foundation.a.s(
                    androidx.compose.foundation.layout.a.l(modifier, 32f),
                    androidx.compose.foundation.a.q(composer)
                )
                composer.startReplaceGroup(-483455358)
                val columnPolicy = ColumnHelpers.columnPolicy(Arrangements.top, Alignments.start, composer)
                composer.startReplaceGroup(-1323940314)
                val columnHash = RuntimeHelpers.currentHash(composer)
                val columnLocals = composer.currentCompositionLocals()
                val columnFactory = NodeSetters.currentNodeFactory()
                val columnContent = androidx.compose.ui.layout.a.n(columnModifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, columnPolicy, composer, columnLocals)
                if (composer.isInserting() || composer.rememberedValue() != columnHash) {
                    LayoutHelpers.updateKeyHash(columnHash, composer, columnHash, columnSetter)
                }
                UpdaterScope.prepare(composer)
                columnContent.invoke(UpdaterScope.wrap(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                val infoStyle = ThemeAccess.typography(composer).heading()
                val infoColor = ThemeAccess.colors(composer).contentColor()
                val gap = 8f
                TextHelpers.text(
                    "Info", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 0.0f, gap, 7), infoColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 54, 0, 65528
                )
                TextHelpers.text(
                    StringHelpers.concat3("Available: ", model1.availableMemory(), " Mb"), null,
                    ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                TextHelpers.text(
                    StringHelpers.concat3("Total: ", model1.totalMemory(), " Mb"), null,
                    ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                // DisplayMetrics gives width and height in raw pixels; density is the scale
                // factor.
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels
                val density = displayMetrics.density
                TextHelpers.text(
                    InlineHelpers.builderOf("Screen: ", widthPixels, "x", heightPixels, " density=").append(density)
                        .toString(), null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                val sectionGap = 16f
                BoxHelpers.spacer(androidx.compose.foundation.layout.d.o(modifier, sectionGap), composer, 6)
                val logStyle = ThemeAccess.typography(composer).heading()
                TextHelpers.text(
                    "Log", null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, logStyle, composer, 6, 0, 65530
                )
                composer.startReplaceGroup(693286680)
                val rowArrangement = Arrangements.start
                val rowAlignment = Alignments.top
                val showRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val showRowHash = RuntimeHelpers.currentHash(composer)
                val showRowLocals = composer.currentCompositionLocals()
                val showRowFactory = NodeSetters.currentNodeFactory()
                val showRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(showRowFactory)
                } else {
                    composer.useNode()
                }
                val showRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, showRowPolicy, composer, showRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != showRowHash) {
                    LayoutHelpers.updateKeyHash(showRowHash, composer, showRowHash, showRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, showRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Show", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 1), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Api", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 2), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Errors", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 3), composer, 54, 12
                )
                // Every row closes in this order: content group, node, then the two groups opened
                // before the row policy. The rows below repeat the same pattern.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val eventsRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val eventsRowHash = RuntimeHelpers.currentHash(composer)
                val eventsRowLocals = composer.currentCompositionLocals()
                val eventsRowFactory = NodeSetters.currentNodeFactory()
                val eventsRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(eventsRowFactory)
                } else {
                    composer.useNode()
                }
                val eventsRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, eventsRowPolicy, composer, eventsRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != eventsRowHash) {
                    LayoutHelpers.updateKeyHash(eventsRowHash, composer, eventsRowHash, eventsRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, eventsRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Events", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 9), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Worker", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 10), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val stylesStyle = ThemeAccess.typography(composer).heading()
                val stylesColor = ThemeAccess.colors(composer).contentColor()
                TextHelpers.text(
                    "Styles", androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5),
                    stylesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stylesStyle,
                    composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val coloursRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val coloursRowHash = RuntimeHelpers.currentHash(composer)
                val coloursRowLocals = composer.currentCompositionLocals()
                val coloursRowFactory = NodeSetters.currentNodeFactory()
                val coloursRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(coloursRowFactory)
                } else {
                    composer.useNode()
                }
                val coloursRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, coloursRowPolicy, composer, coloursRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != coloursRowHash) {
                    LayoutHelpers.updateKeyHash(coloursRowHash, composer, coloursRowHash, coloursRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, coloursRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Colours", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 11), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Typography", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 12), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Progress", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 13), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val imagesStyle = ThemeAccess.typography(composer).heading()
                val imagesColor = ThemeAccess.colors(composer).contentColor()
                val imagesModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Images", imagesModifier, imagesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, imagesStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val avatarRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val avatarRowHash = RuntimeHelpers.currentHash(composer)
                val avatarRowLocals = composer.currentCompositionLocals()
                val avatarRowFactory = NodeSetters.currentNodeFactory()
                val avatarRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(avatarRowFactory)
                } else {
                    composer.useNode()
                }
                val avatarRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, avatarRowPolicy, composer, avatarRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != avatarRowHash) {
                    LayoutHelpers.updateKeyHash(avatarRowHash, composer, avatarRowHash, avatarRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, avatarRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Avatar", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 14), composer, 54, 12
                )
                ButtonHelpers.smallButton("Icon", null, false, false, DevActionLambda(model1, 15), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val elementsStyle = ThemeAccess.typography(composer).heading()
                val elementsColor = ThemeAccess.colors(composer).contentColor()
                val elementsModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Elements", elementsModifier, elementsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, elementsStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val headerRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val headerRowHash = RuntimeHelpers.currentHash(composer)
                val headerRowLocals = composer.currentCompositionLocals()
                val headerRowFactory = NodeSetters.currentNodeFactory()
                val headerRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(headerRowFactory)
                } else {
                    composer.useNode()
                }
                val headerRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, headerRowPolicy, composer, headerRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != headerRowHash) {
                    LayoutHelpers.updateKeyHash(headerRowHash, composer, headerRowHash, headerRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, headerRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Header", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 16), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Button", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 17), composer, 54, 12
                )
                ButtonHelpers.smallButton("Card", null, false, false, DevActionLambda(model1, 18), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val menuStyle = ThemeAccess.typography(composer).heading()
                val menuColor = ThemeAccess.colors(composer).contentColor()
                val menuModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Menu", menuModifier, menuColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    menuStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val mainRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val mainRowHash = RuntimeHelpers.currentHash(composer)
                val mainRowLocals = composer.currentCompositionLocals()
                val mainRowFactory = NodeSetters.currentNodeFactory()
                val mainRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(mainRowFactory)
                } else {
                    composer.useNode()
                }
                val mainRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, mainRowPolicy, composer, mainRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != mainRowHash) {
                    LayoutHelpers.updateKeyHash(mainRowHash, composer, mainRowHash, mainRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, mainRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Main", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 19), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Side", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 20), composer, 54, 12
                )
                ButtonHelpers.smallButton("Bottom", null, false, false, DevActionLambda(model1, 21), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val databaseStyle = ThemeAccess.typography(composer).heading()
                val databaseColor = ThemeAccess.colors(composer).contentColor()
                val databaseModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Database", databaseModifier, databaseColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, databaseStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val userRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val userRowHash = RuntimeHelpers.currentHash(composer)
                val userRowLocals = composer.currentCompositionLocals()
                val userRowFactory = NodeSetters.currentNodeFactory()
                val userRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(userRowFactory)
                } else {
                    composer.useNode()
                }
                val userRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, userRowPolicy, composer, userRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != userRowHash) {
                    LayoutHelpers.updateKeyHash(userRowHash, composer, userRowHash, userRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, userRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "User", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 22), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Profile", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 23), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Spaces", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 24), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val assignmentRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val assignmentRowHash = RuntimeHelpers.currentHash(composer)
                val assignmentRowLocals = composer.currentCompositionLocals()
                val assignmentRowFactory = NodeSetters.currentNodeFactory()
                val assignmentRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(assignmentRowFactory)
                } else {
                    composer.useNode()
                }
                val assignmentRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, assignmentRowPolicy, composer, assignmentRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != assignmentRowHash) {
                    LayoutHelpers.updateKeyHash(assignmentRowHash, composer, assignmentRowHash, assignmentRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, assignmentRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Assignment", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 25), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Counts", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 26), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Members", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 27), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val prefsRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val prefsRowHash = RuntimeHelpers.currentHash(composer)
                val prefsRowLocals = composer.currentCompositionLocals()
                val prefsRowFactory = NodeSetters.currentNodeFactory()
                val prefsRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(prefsRowFactory)
                } else {
                    composer.useNode()
                }
                val prefsRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, prefsRowPolicy, composer, prefsRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != prefsRowHash) {
                    LayoutHelpers.updateKeyHash(prefsRowHash, composer, prefsRowHash, prefsRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, prefsRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Prefs", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 28), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Collection", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 29), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val mediaRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val mediaRowHash = RuntimeHelpers.currentHash(composer)
                val mediaRowLocals = composer.currentCompositionLocals()
                val mediaRowFactory = NodeSetters.currentNodeFactory()
                val mediaRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(mediaRowFactory)
                } else {
                    composer.useNode()
                }
                val mediaRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, mediaRowPolicy, composer, mediaRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != mediaRowHash) {
                    LayoutHelpers.updateKeyHash(mediaRowHash, composer, mediaRowHash, mediaRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, mediaRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Media", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 4), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val examplesStyle = ThemeAccess.typography(composer).heading()
                val examplesColor = ThemeAccess.colors(composer).contentColor()
                val examplesModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Examples", examplesModifier, examplesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, examplesStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val nestedRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val nestedRowHash = RuntimeHelpers.currentHash(composer)
                val nestedRowLocals = composer.currentCompositionLocals()
                val nestedRowFactory = NodeSetters.currentNodeFactory()
                val nestedRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nestedRowFactory)
                } else {
                    composer.useNode()
                }
                val nestedRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, nestedRowPolicy, composer, nestedRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != nestedRowHash) {
                    LayoutHelpers.updateKeyHash(nestedRowHash, composer, nestedRowHash, nestedRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, nestedRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                val nestedModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11)
                val nestedAction = DevActionLambda(model1, 5)
                ButtonHelpers.smallButton("Nested Scroll", nestedModifier, false, false, nestedAction, composer, 54, 12)
                ButtonHelpers.smallButton("Drag Scroll", null, false, false, DevActionLambda(model1, 6), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val reorderRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val reorderRowHash = RuntimeHelpers.currentHash(composer)
                val reorderRowLocals = composer.currentCompositionLocals()
                val reorderRowFactory = NodeSetters.currentNodeFactory()
                val reorderRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(reorderRowFactory)
                } else {
                    composer.useNode()
                }
                val reorderRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, reorderRowPolicy, composer, reorderRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != reorderRowHash) {
                    LayoutHelpers.updateKeyHash(reorderRowHash, composer, reorderRowHash, reorderRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, reorderRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Reorder", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 7), composer, 54, 12
                )
                ButtonHelpers.smallButton("Flow Reorder", null, false, false, DevActionLambda(model1, 8), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // This closes the main page column: its content group, its node, then the two
                // groups opened before its policy.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            1 -> {
                composer.startReplaceGroup(-1519999938)
                TypeScalePreview.render(ThemeAccess.typography(composer), composer, 0)
            }
            2 -> {
                composer.startReplaceGroup(-1519999839)
                RecordPreview.render(null, composer, 0, 1)
            }
            3 -> {
                composer.startReplaceGroup(-1519999766)
                PalettePreview.render(ThemeAccess.colors(composer), composer, 0)
            }
            4 -> {
                composer.startReplaceGroup(-1519999674)
                ProgressPreview.render(composer, 0)
            }
            5 -> {
                composer.startReplaceGroup(-1519999611)
                AvatarPreview.render(composer, 0)
            }
            6 -> {
                composer.startReplaceGroup(-1519999548)
                IconPreview.render(composer, 0)
            }
            7 -> {
                composer.startReplaceGroup(-1519999484)
                HeaderPreview.render(composer, 0)
            }
            8 -> {
                composer.startReplaceGroup(-1519999420)
                ButtonPreview.render(composer, 0)
            }
            9 -> {
                composer.startReplaceGroup(-1519999350)
                CardPreview.render(null, composer, 0, 1)
            }
            10 -> {
                composer.startReplaceGroup(-1519999284)
                MainMenuPreview.render(composer, 0)
            }
            11 -> {
                composer.startReplaceGroup(-1519999221)
                SideMenuPreview.render(composer, 0)
            }
            12 -> {
                composer.startReplaceGroup(-1519999151)
                BottomMenuPreview.render(composer, 0)
            }
            13 -> {
                composer.startReplaceGroup(-1519999075)
                UserPreview.render(composer, 0)
            }
            14 -> {
                composer.startReplaceGroup(-1519999005)
                ScrollPreview.renderNested(composer, 0)
            }
            15 -> {
                composer.startReplaceGroup(-1519998923)
                ScrollPreview.renderDrag(composer, 0)
            }
            16 -> {
                composer.startReplaceGroup(-1519998846)
                // The time is read on every recomposition of this branch, so the preview shows the
                // current moment each pass.
                TimelinePreview.renderAt(System.currentTimeMillis(), null, composer, 0, 2)
            }
            17 -> {
                composer.startReplaceGroup(-1519998761)
                EventPreview.renderAt(System.currentTimeMillis(), null, composer, 0, 2)
            }
            18 -> {
                composer.startReplaceGroup(-1519998670)
                ProfilePreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            19 -> {
                composer.startReplaceGroup(-1519998580)
                SpacePreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            20 -> {
                composer.startReplaceGroup(-1519998483)
                TimelinePreview.renderSince(null, 0L, composer, 0, 3)
            }
            21 -> {
                composer.startReplaceGroup(-1519998405)
                BottomMenuPreview.renderList(null, composer, 0, 1)
            }
            22 -> {
                composer.startReplaceGroup(-1519998318)
                AssignmentPreview.render(null, composer, 0, 1)
            }
            23 -> {
                composer.startReplaceGroup(-1519998229)
                CountsPreview.render(null, composer, 0, 1)
            }
            24 -> {
                composer.startReplaceGroup(-1519998140)
                MembersPreview.render(null, 0L, composer, 0, 3)
            }
            25 -> {
                composer.startReplaceGroup(-1519998044)
                PrefsPreview.render(null, composer, 0, 1)
            }
            26 -> {
                composer.startReplaceGroup(-1519997959)
                TimelinePreview.renderCounts(null, composer, 0, 1)
            }
            27 -> {
                composer.startReplaceGroup(-1519997871)
                PalettePreview.renderSince(null, 0L, composer, 0, 3)
            }
            28 -> {
                composer.startReplaceGroup(-1519997789)
                RecordPreview.renderAt(null, System.currentTimeMillis(), composer, 0, 1)
            }
            29 -> {
                composer.startReplaceGroup(-1519997680)
                CollectionPreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            else -> {
                // An empty group keeps the start and end calls balanced for ordinals with no
                // branch.
                composer.startReplaceGroup(-1519997624)
            }
        }
        // This closes the group opened by whichever branch ran.
        composer.endReplaceGroup()
        // This closes the group started before the page switch. The next three lines close the box
        // node and its two outer groups.
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart passes the model and key resolved above, together with the original changed
        // and defaults bits.
        scope.updateScope(DevRestartLambda(model1, refreshKey, changed, defaults, 3))
    }
}

// Walks outward through inner classes, giving each owner its slice of the type arguments.
fun buildOwnerTypeChain(type: TypeWithArguments, vd: ClassifierWithParams?, i: Int): InnerTypeChain? {
    // A null or error classifier ends the chain. Each classifier takes as many arguments as it
    // declares parameters, starting at i, innermost first. For Outer<A>.Inner<B> with arguments
    // [B, A], Inner takes [B] and Outer gets [A].
    if (vd != null && !ErrorTypes.isError(vd)) {
        val i1 = vd.declaredTypeParameters().size + i
        if (!vd.isInner()) {
            if (i1 != type.arguments().size) {
                DescriptorChecks.isLocal(vd)
            }
            // A non-inner class ends the chain and takes all remaining arguments.
            return InnerTypeChain(vd, type.arguments().subList(i, type.arguments().size), null)
        }
        val list = type.arguments().subList(i, i1)
        val owner = vd.containingDeclaration()
        return InnerTypeChain(vd, list, buildOwnerTypeChain(type, owner as? ClassifierWithParams, i1))
    }
    return null
}

/**
 * Only a primitive Class is rejected, and with no message; all other Types pass.
 */
@Throws(IllegalArgumentException::class)
fun requireNotPrimitive(type: Type) {
    val c = type as? Class<*>
    if (c != null && c.isPrimitive) {
        throw IllegalArgumentException()
    }
}

/**
 * When the classifier is neither inner nor inside a callable, its declared parameters are returned
 * alone. Otherwise, parameters from enclosing declarations up to the nearest class, skipping
 * constructors, plus that class's own parameters, are added. They are added as captured copies,
 * each recording the declared parameter count.
 */
fun allTypeParameters(vd: ClassifierWithParams): List<*> {
    val list = vd.declaredTypeParameters()
    if (!vd.isInner() && vd.containingDeclaration() !is CallableDeclaration) {
        return list
    }
    // drop(1) skips vd itself, so only enclosing declarations are walked.
    val parents = SequenceOps.drop(SequenceSources.generateFrom(ParentOf.instance, vd), 1)
    val list1 = SequenceOps.toList(
        SequenceOps.flatMap(
            SequenceOps.filter(TakeWhileSeq(parents, WhileTypedParent.instance), NotConstructorFilter.instance),
            TypeParamsExpander.instance
        )
    )
    // A second walk finds the nearest enclosing class. Without one, no outer class parameters are
    // added.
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
    // With nothing to capture, the declared list is returned directly.
    if (list1.isEmpty() && list2.isEmpty()) {
        return vd.declaredTypeParameters()
    }
    val list3 = ListOps.concat(list2, list1)
    val list4 = ArrayList<CapturedParam>(CollectionHelpers.sizeOrDefault(list3, 10))
    for (parameter in list3 as ArrayList<TypeParam>) {
        val size = list.size
        list4.add(CapturedParam(parameter, vd, size))
    }
    return ListOps.concat(list4, list)
}

/**
 * A missing Content-Type header gives null; a present one is handed to the parser.
 */
fun contentTypeOf(message: HttpMessageRef): ContentKind? {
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
    // Examples: 3000000000L gives Int.MAX_VALUE, and -5L stays -5.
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

/**
 * Copying a channel onto itself fails with IllegalArgumentException. A limit of 0 returns before
 * either channel is touched.
 */
suspend fun copyBetweenChannels(source: ReadChannel, target: WriteChannel, l: Long): Long {
    require(source !== target)
    if (l == 0L) {
        return 0L
    }
    // Two sequential channels copy directly; any other pair goes through a pooled buffer.
    if (source is SequentialChannel && target is SequentialChannel) {
        return target.copyFromChannel(source, l)
    }
    return copyThroughBuffer(source, target, l)
}

/**
 * Copies at most l bytes and returns the count actually copied, which is lower when the source
 * ends first.
 */
suspend fun copyThroughBuffer(source: ReadChannel, target: WriteChannel, l: Long): Long {
    val buffer = ChunkBufferRef.pool.borrow() as ChunkBufferRef
    val manualFlush = !(target as SequentialChannel).autoFlush
    var copied = 0L
    try {
        while (true) {
            val remaining = l - copied
            if (remaining == 0L) {
                break
            }
            // Each round is capped at the bytes still owed. With a 4096-byte buffer and l = 10000,
            // the rounds take 4096, 4096 and 1808.
            buffer.resetForWrite(Math.min(buffer.capacity.toLong(), remaining).toInt())
            val read = (source as SequentialChannel).readAvailable(buffer)
            // -1 means the source has ended, and the partial count is returned.
            if (read == -1) {
                break
            }
            val writer = target as SequentialChannel
            writer.tryWrite(buffer)
            val state = buffer.state
            // tryWrite may take only part of the buffer. The rest goes out through writeRemaining
            // before the next read reuses the buffer.
            if (state.writePosition > state.readPosition) {
                writer.writeRemaining(buffer)
            }
            copied += read.toLong()
            // Without auto-flush, the target is signalled only when the source has nothing ready,
            // so written bytes do not sit in the target while the next read waits.
            if (manualFlush) {
                if ((source as SequentialChannel).availableForRead() == 0) {
                    writer.afterWrite(1)
                }
            }
        }
        return copied
    } catch (e: Throwable) {
        target.close(e)
        throw e
    } finally {
        // The buffer goes back to the pool on every exit path.
        buffer.release(ChunkBufferRef.pool)
    }
}

/**
 * Invariant projections, and projections without a parameter, pass through unchanged.
 */
fun captureProjection(projection: Projection, parameter: TypeParam?): Projection {
    if (parameter != null && projection.projectionKind() != VarianceKind.INVARIANT) {
        // When the projection repeats the parameter's variance, only its type is kept. A star
        // projection gets a deferred type built from the projection.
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
        // Any other variance is replaced by a captured type that wraps the original projection.
        val capturedConstructor = CapturedConstructor(projection)
        val attributes = TypeAttributeSets.empty
        val captured = CapturedTypeValue(projection, capturedConstructor, false, attributes)
        return SimpleProjection(captured)
    }
    return projection
}

/**
 * Compares two Types by structure. Classes compare by equality; parameterized types by owner, raw
 * type and arguments; generic arrays by component; wildcards by both bound lists; type variables
 * by declaration and name. Two different Type kinds never match.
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
        // Owners match when they are the same object, which covers both being null, or when they
        // are equal.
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
    // Two variables named T on different declarations stay distinct.
    return type.genericDeclaration === type1.genericDeclaration && type.name.equals(type1.name)
}

/**
 * Unwraps ContextWrapper layers until an Application is found. Reaching a context that is not a
 * wrapper throws IllegalStateException naming the context that was passed in.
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
 * Returns the generic form of c1 as seen from c. It searches declared interfaces only when c1 is
 * an interface, then walks the superclass chain. For HashMap and Map the result is Map<K, V>,
 * taken from HashMap's genericInterfaces. With no path, the raw c1 is returned.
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
            // A subinterface of c1 is followed through its generic form, so type arguments carry
            // through the recursion.
            if (c1.isAssignableFrom(c2)) {
                return resolveSupertype(c.genericInterfaces[i], interfaces[i] as Class<*>, c1)
            }
            i += 1
        }
    }
    // The walk stops at Object, whose superclass is null. Interfaces skip the walk because their
    // superclass is null too.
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

/**
 * The index must lie in [0, argument count). A wildcard argument yields its first upper bound, so
 * Map<String, ? extends Number> at index 1 returns Number.
 */
fun typeArgumentAt(i: Int, type: ParameterizedType): Type {
    val actualTypeArguments = type.actualTypeArguments
    if (i < 0 || i >= actualTypeArguments.size) {
        throw IllegalArgumentException("Index $i not in range [0,${actualTypeArguments.size}) for $type")
    }
    val type1 = actualTypeArguments[i] as Type
    return if (type1 is WildcardType) type1.upperBounds[0] else type1
}

/**
 * A null type throws NullPointerException with the message "type == null".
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
        // A zero-length array is built to obtain the array class: T[] becomes Object[], and
        // List<String>[] becomes List[].
        return java.lang.reflect.Array.newInstance(rawClassOf(c2.genericComponentType), 0).javaClass
    }
    val c3 = type as? TypeVariable<*>
    if (c3 != null) {
        // A type variable has no single class, so Object is used.
        return Any::class.java
    }
    val c4 = type as? WildcardType
    if (c4 == null) {
        val s = type!!.javaClass.name
        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $s")
    }
    // A wildcard takes its first upper bound: ? extends Number gives Number, and ? super Integer
    // gives Object.
    return rawClassOf(c4.upperBounds[0])
}

/**
 * Throws unless c implements Map. For class Props extends HashMap<String, Integer> the result is
 * Map<String, Integer>: the supertype resolves to Map<K, V>, and K and V resolve through
 * HashMap<String, Integer>.
 */
fun mapTypeOf(type: Type, c: Class<*>): Type? {
    if (!Map::class.java.isAssignableFrom(c)) {
        throw IllegalArgumentException()
    }
    return resolveTypeVariables(type, c, resolveSupertype(type, c, Map::class.java))
}

/**
 * A Class gives false. Type variables and wildcards give true, even an unbounded wildcard.
 * Parameterized types check only their arguments, not their owner, and generic arrays check their
 * component. Any other Type, or null, throws.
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

/**
 * Matching uses isInstance, so passing Annotation::class.java matches any entry. An empty array
 * gives false.
 */
fun hasAnnotationOfClass(annotations: Array<Annotation>, c: Class<*>): Boolean {
    for (annotation in annotations) {
        if (c.isInstance(annotation)) {
            return true
        }
    }
    return false
}

/**
 * Formats s with os, then appends the declaring class's simple name and the method name on an
 * indented second line. e becomes the cause and may be null.
 */
fun methodError(
    method: Method,
    e: Exception?,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    val s1 = String.format(s, *os)
    return IllegalArgumentException("$s1\n    for method ${method.declaringClass.simpleName}.${method.name}", e)
}

fun parameterError(
    method: Method,
    i: Int,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    // Parameter numbers are shown 1-based, so i = 0 reads "parameter #1". The suffix is added
    // before formatting, so the placeholders in s still apply.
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
 * Copies exactly i bytes into buffer at its position, or raises ShortReadError when fewer than i
 * bytes are readable.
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
    // The limit is set to position + i so the copy stops after i bytes; position 10 with i = 4
    // gives limit 14. The finally restores the caller's limit even if the copy fails.
    try {
        (buffer as Buffer).limit(buffer.position() + i)
        BufferCopies.copyTo(memory, buffer, l)
    } finally {
        (buffer as Buffer).limit(limit)
    }
    // The read position advances only after the copy completes.
    reader.discardExact(i)
}

/**
 * Replaces the type variables in type1 with the arguments bound by type, whose raw class is c.
 * Parts that do not change are returned as the same object, and the recursion relies on those
 * identity checks.
 */
fun resolveTypeVariables(type: Type, c: Class<*>, type1: Type?): Type? {
    var r: Any? = type1
    // Resolution follows chains, because a variable may resolve to a superclass variable that is
    // then resolved in turn.
    while (r is TypeVariable<*>) {
        val variable = r
        var type2 = variable as Type
        val c1 = variable.genericDeclaration as? Class<*>
        if (c1 != null) {
            val type3 = resolveSupertype(type, c, c1)
            // A raw supertype binds nothing, so the variable is kept and returned below.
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
                    // This is reached only if the variable is missing from its declaring class's
                    // own parameter list.
                    throw NoSuchElementException()
                }
            }
        }
        // Variables declared by a method or constructor, and unbound ones, are returned unchanged;
        // this also ends the loop.
        if (type2 === variable) {
            return type2
        }
        r = type2
    }
    // An array Class has no variables itself. Its component is resolved, and only a change
    // produces a new array type.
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
                    // Copy-on-write: the argument array is cloned at the first changed entry, so
                    // an unchanged parameterized type comes back as the same object.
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
        // A single lower bound takes precedence, and the result keeps Object as its upper bound. A
        // wildcard that matches neither case is returned unchanged.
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
    return LazyAnnotationSet(context, annotationsOwner, false)
}

// Binary search of the segment directory for the byte just after position i.
fun findSegment(bytes: SegmentedBytes, i: Int): Int {
    val i1 = i + 1
    val length = bytes.segments.size
    val directory = bytes.directory
    var i2 = length - 1
    var i3 = 0
    while (true) {
        val i4: Int
        if (i3 <= i2) {
            // ushr keeps the midpoint non-negative even when i3 + i2 overflows Int.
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
        // A hit returns its index. A miss leaves i4 = -i3 - 1, and inverting that gives back i3,
        // the first entry above i + 1. With directory [3, 7, 10]: i = 4 searches 5 and returns 1,
        // i = 6 finds 7 and also returns 1, and any i from 10 up returns segments.size.
        return if (i4 < 0) i4.inv() else i4
    }
}

/**
 * Returns l when the property is missing or cannot be read, and that default is not checked
 * against l1..l2. A present value must parse as a Long and lie in l1..l2 inclusive, or
 * IllegalStateException is thrown.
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
