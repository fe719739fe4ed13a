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

fun ReorderColumnsScreen(
    id: String,
    viewModel: ReorderColumnsViewModel?,
    refreshKey: Long,
    composer: i32,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as b42
    composerImpl.n0(2141580982)
    // Bit 1 of defaults marks id as defaulted. Otherwise, when the 0xe bits of changed are unset,
    // id is compared with the stored value.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(id)) 4 else 2) or changed
    } else {
        changed
    }
    val viewModelDefault = defaults and 2
    if (viewModelDefault != 0) {
        dirty = dirty or 0x10
    }
    val keyDefault = defaults and 4
    if (keyDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(refreshKey)) 256 else 128)
    }
    var key = refreshKey
    var resolvedViewModel = viewModel
    // Composition is skipped only when the view model is defaulted, the flags show no changes, and
    // the composer allows skipping.
    if (viewModelDefault == 2 && (dirty and 0x2db) == 146 && composerImpl.I()) {
        composerImpl.f0()
    } else {
        composerImpl.h0()
        // Bit 1 of changed with G() false means defaults were already resolved, so they are not
        // evaluated again.
        if ((changed and 1) != 0 && !composerImpl.G()) {
            composerImpl.f0()
        } else {
            if (viewModelDefault != 0) {
                composerImpl.m0(1890788296)
                val owner = mf7.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = kn7.n(owner, composerImpl)
                composerImpl.m0(1729797275)
                val extras = if (owner is lf5) owner.e() else cu2.b
                resolvedViewModel = kf3.k(
                    ReorderColumnsViewModel::class.java, owner, factory, extras, composerImpl, false, false
                ) as ReorderColumnsViewModel
            }
            if (keyDefault != 0) {
                // A defaulted refresh key is 0.
                key = 0L
            }
        }
        composerImpl.w()
        val screenViewModel = resolvedViewModel!!
        // Both key and id are passed together, so a change to either must be reflected in what
        // mz3.c receives.
        mz3.c(key, n9a(screenViewModel, id, null), composerImpl)
        val modifier = v28.c
        val rootModifier = androidx.compose.foundation.layout.d.f(modifier)
        composerImpl.m0(-483455358)
        val columnPolicy = mu1.a(y20.c, kh8.z0, composerImpl)
        composerImpl.m0(-1323940314)
        val compositeKey = composerImpl.N
        val locals = composerImpl.p()
        val constructor = e32.b
        val materializer = androidx.compose.ui.layout.a.n(rootModifier)
        if (composerImpl.a !is w10) {
            f75.A()
        }
        composerImpl.p0()
        if (composerImpl.M) {
            composerImpl.o(constructor)
        } else {
            composerImpl.C0()
        }
        pvb.C(composerImpl, columnPolicy, e32.f)
        pvb.C(composerImpl, locals, e32.e)
        val setCompositeKey = e32.i
        if (composerImpl.M || composerImpl.L() != compositeKey) {
            q01.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        q01.u(0, materializer, ajb(composerImpl), composerImpl, 2058660585)
        wie.b(f75.K(R.string.title_reorder_columns, composerImpl), c9a(screenViewModel, 1), null, null, composerImpl, 0, 12)
        val columnsState = f75.o(screenViewModel.columnsState, composerImpl)
        val refreshState = ln7.x(
            f75.o(screenViewModel.isRefreshing, composerImpl).value as Boolean,
            uzc(screenViewModel, 5),
            composerImpl
        )
        exd.k(columnsState.value as yk4, w12.C0, d9a(screenViewModel, 2), kn7.A(modifier, refreshState), d22.a, composerImpl, 24632, 0)
        q01.x(composerImpl, false, true, false, false)
        val savingMessage = f75.K(R.string.progress_saving_new_order, composerImpl)
        bx2.q(screenViewModel.saveEvents, savingMessage, composerImpl, 8)
    }
    val scope = composerImpl.z()
    scope?.c(gbc(id, resolvedViewModel, key, changed, defaults, 15))
}
