/*
 * Runs one of many unrelated bodies chosen by kind; each body casts receiver to the type it needs
 * and returns its result. Kinds 0 to 6 run a side effect through performAction and return ruc.a.
 * The other kinds either compute inline or go to computeType, computeTypes,
 * computeAnnotationArguments or computeDescriptor, and each of these switches on kind again to
 * choose among the kinds routed to it. A receiver of the wrong type for its kind fails at the cast
 * with a ClassCastException.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.UploadedMediaViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.EnumSet

/**
 * Shared no-argument lambda; [kind] selects which body runs on [receiver].
 */
class DispatchLambda4(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : ar6<Any?>(0), ru4<Any?> {
    override fun invoke(): Any? {
        val kind = this.kind
        val receiver = this.receiver
        // Kinds above 28, and negative kinds, fall to the else branch and run computeTypes, which
        // treats receiver as an h26.
        return when (kind) {
            // Kind 6 has no case of its own in performAction and runs that method's else branch.
            0, 1, 2, 3, 4, 5, 6 -> {
                performAction()
                ruc.a
            }

            7 -> ((receiver as cw6).value as fbd).g()

            8 -> dg1()

            9 -> (receiver as em5).c

            10 -> kfe.E(receiver as Array<Any?>)

            11 -> (receiver as Iterable<*>).iterator()

            12 -> i38.a((receiver as jk6).g())

            13 -> tk6(receiver as uk6)

            14 -> wk6(receiver as xk6)

            15 -> yk6(receiver as zk6)

            16 -> computeTypes()

            17 -> {
                // Annotation hash code: sum of (value hash xor 127 * member name hash)
                var hash = 0
                // Entry order does not matter because the parts are summed, and an empty map gives
                // 0. Example: one member "x" with the Int value 5 gives 5 xor (120 * 127) = 5 xor
                // 15240 = 15245.
                for ((key, value) in receiver as Map<*, *>) {
                    val name = key as String
                    // Arrays are hashed by content, so equal arrays give equal hashes; a null
                    // value fails at the !! below.
                    val valueHash =
                        when (value) {
                            is BooleanArray -> Arrays.hashCode(value)
                            is CharArray -> Arrays.hashCode(value)
                            is ByteArray -> Arrays.hashCode(value)
                            is ShortArray -> Arrays.hashCode(value)
                            is IntArray -> Arrays.hashCode(value)
                            is FloatArray -> Arrays.hashCode(value)
                            is LongArray -> Arrays.hashCode(value)
                            is DoubleArray -> Arrays.hashCode(value)
                            is Array<*> -> Arrays.hashCode(value)
                            else -> value!!.hashCode()
                        }
                    hash += valueHash xor (name.hashCode() * 127)
                }
                hash
            }

            18, 20 -> computeDescriptor()

            19 -> {
                val settings = receiver as sh6
                val initializer = settings.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val builtIns = initializer.invoke() as rh6
                // Clearing f lets the initializer run once, because a second call on the same
                // receiver finds null and throws the AssertionError. If invoke throws, f stays
                // set.
                settings.f = null
                builtIns
            }

            21, 26 -> computeType()

            22 -> {
                val info = receiver as lh6
                // Parts go in this order: the value from info.a, then an under-migration part only
                // when info.b is set, then one "@key:value" part per entry of info.c. The list
                // passes through rme.i before it becomes an array.
                val parts = r77<String>()
                parts.add(info.a.g)
                val underMigration = info.b
                if (underMigration != null) {
                    parts.add("under-migration:" + underMigration.g)
                }
                for ((key, value) in info.c) {
                    parts.add("@" + key + ":" + (value as uba).g)
                }
                rme.i(parts).toTypedArray<String>()
            }

            23, 24 -> computeAnnotationArguments()

            25 -> {
                val scope = receiver as pi6
                val javaClasses = (iy9.j(scope.c.w0, ky6.A0[0]) as Map<*, *>).values
                val descriptors = ArrayList<rh3>()
                for (javaClass in javaClasses) {
                    // Java classes whose lookup returns null are skipped, so the array can be
                    // shorter than javaClasses.
                    val descriptor = (scope.b.g as ic6).d.a(scope.c, javaClass as wp6) ?: continue
                    descriptors.add(descriptor)
                }
                jo8.G(descriptors).toTypedArray<dx7>()
            }

            27 -> {
                // Copies the options object field by field through reflection
                val renderer = receiver as eg3
                val options = renderer.a
                val copy = kg3()
                for (field in kg3::class.java.declaredFields) {
                    // Static fields are not copied. Fields whose value is not an ig3 are also
                    // skipped and keep whatever kg3() gave them.
                    if (Modifier.isStatic(field.modifiers)) {
                        continue
                    }
                    field.isAccessible = true
                    val property = field.get(options) as? ig3 ?: continue
                    txb.p0(field.name, "is")
                    val owner = z4a.a(kg3::class.java)
                    val name = field.name
                    var getterSuffix = field.name
                    // The getter name comes from upper-casing the first character, so a field
                    // "verbose" gives "getVerbose" and an empty name leaves just "get".
                    if (getterSuffix.length > 0) {
                        getterSuffix = "${Character.toUpperCase(getterSuffix[0])}${getterSuffix.substring(1)}"
                    }
                    val value = property.a(options, fn9(owner, name, "get" + getterSuffix))
                    // Each value goes into a new ig3 built with copy as its second argument.
                    field.set(copy, ig3(value, copy))
                }
                copy.p(nbb.L(copy.o(), rme.s(jtb.p)))
                copy.a = true
                eg3(copy)
            }

            28 -> (receiver as mrc).type

            else -> computeTypes()
        }
    }

    fun performAction() {
        when (kind) {
            0 -> {
                val uploadedMediaViewModel = receiver as UploadedMediaViewModel
                db8.V(
                    pvb.A(uploadedMediaViewModel),
                    sl3.a,
                    0,
                    UploadedMediaCoroutine(uploadedMediaViewModel, null),
                    2,
                )
            }

            1 -> {
                with((receiver as HomeViewModel)) {
                    feed.a.c()
                }
            }

            2 -> {
                with((receiver as jz7)) {
                    j.invoke(
                        cfb(null, null, null, false, uy7.Q0, 15),
                    )
                }
            }

            3 -> {
                with((receiver as CreateCollectionViewModel)) {
                    val stateFlow = loadingState
                    // The loop reads the value again and retries until j returns true for that
                    // value and IDLE; nothing else ends it.
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.j(value, LoadingState.IDLE)) {
                            break
                        }
                    }
                }
            }

            4 -> {
                bxd.c((receiver as ReorderCollectionsViewModel).loadingState, LoadingState.REFRESHING)
            }

            5 -> {
                bxd.c((receiver as ReorderColumnsViewModel).loadingState, LoadingState.REFRESHING)
            }

            else -> {
                bxd.c((receiver as ReorderItemsViewModel).loadingState, LoadingState.REFRESHING)
            }
        }
    }

    fun computeType(): ngb {
        // From invoke only kinds 21 and 26 arrive here. Kind 26 takes the else branch, which
        // passes j54.d a message naming the receiver as a y9b.
        return when (kind) {
            21 -> {
                val value = receiver as tr0
                val b = value.a.j(value.b)
                b.j()
            }

            else -> j54.d("Can't compute erased upper bound of type parameter `${receiver as y9b}`")
        }
    }

    fun computeTypes(): List<*> {
        when (kind) {
            16 -> {
                val upperBounds = (receiver as wm6).g.upperBounds
                val list = ArrayList<um6>(fr1.D(upperBounds, 10))
                for (bound in upperBounds) {
                    list.add(um6(bound as eq6, null))
                }
                return list
            }

            else -> {
                val literal = receiver as h26
                val comparable = literal.e()
                    .k("Comparable")
                    .j()
                // The list always starts with Comparable parameterized by literal.d at
                // IN_VARIANCE; Number is added only when literal.c contains the int, long, byte or
                // short type.
                val list = rme.w(r46.R(comparable, rme.s(qtb(literal.d, v4d.IN_VARIANCE)), null, 2))
                val module = literal.b
                val least4 =
                    rme.t(
                        module.e().t(ud9.INT),
                        module.e().t(ud9.LONG),
                        module.e().t(ud9.BYTE),
                        module.e().t(ud9.SHORT),
                    )
                var isNumber = false
                // The loop stops at the first match, so Number appears at most once. Example: a c
                // holding only the long type gives [Comparable, Number], and one holding none of
                // the four gives [Comparable].
                for (integerType in least4) {
                    if (literal.c.contains(integerType)) {
                        isNumber = true
                        break
                    }
                }
                if (isNumber) {
                    list.add(literal.e().k("Number").j())
                }
                return list
            }
        }
    }

    fun computeAnnotationArguments(): Map<*, *> {
        when (kind) {
            // Only a vb6 argument whose name maps to an entry in eb6.b gives a one-entry map keyed
            // by bb6.c. Any other argument, or a name absent from eb6.b, gives k14.g.
            23 -> {
                val argument = (receiver as kc6).d
                val retention = (argument as? vb6)
                    ?.let { enumValue ->
                        eb6.b[ta8.e((enumValue as f4a).b.name).b()] as bq6?
                    }?.let { value ->
                        g44(ed1.l(jtb.u), ta8.e(value.name))
                    }
                return if (retention != null) {
                    dge.n(qx8(bb6.c, retention))
                } else {
                    k14.g
                }
            }

            else -> {
                val argument = (receiver as mc6).d
                // An fb6 argument contributes all its elements and a single vb6 contributes
                // itself. Anything else leaves elements null, so the result is k14.g.
                val elements: Iterable<*>? =
                    when (argument) {
                        is fb6 -> (argument as q3a).a()
                        is vb6 -> rme.s(argument)
                        else -> null
                    }
                var targetArray: m30? = null
                if (elements != null) {
                    val enumValues = ArrayList<vb6>()
                    for (element in elements) {
                        if (element is vb6) {
                            enumValues.add(element)
                        }
                    }
                    val targets = ArrayList<Any?>()
                    for (enumValue in enumValues) {
                        val key = ta8.e((enumValue as f4a).b.name).b()
                        // A name missing from eb6.a contributes q14.g instead of failing. Because
                        // targets is a list, a target named by two enum values appears twice.
                        var allowed: Any? = eb6.a[key] as EnumSet<*>?
                        if (allowed == null) {
                            allowed = q14.g
                        }
                        hr1.I(allowed as Iterable<*>, targets)
                    }
                    // Every collected target becomes one g44 entry, so an fb6 with no vb6 elements
                    // still yields a one-entry map holding an empty m30.
                    val entries = ArrayList<g44>(fr1.D(targets, 10))
                    for (target in targets) {
                        entries.add(g44(ed1.l(jtb.t), ta8.e((target as dq6).name)))
                    }
                    targetArray = m30(db6.g, entries)
                }
                return if (targetArray != null) {
                    dge.n(qx8(bb6.b, targetArray))
                } else {
                    k14.g
                }
            }
        }
    }

    /**
     * Kind 18 reads from a k38 receiver. Kind 20, the only other kind routed here, calls holder.b
     * with holder.c and casts the result to dx7.
     */
    fun computeDescriptor(): dx7 = when (kind) {
        18 -> ((receiver as k38).c0(ktb.f) as j17).u0
        else -> {
            val holder = receiver as fya
            holder.b.invoke(holder.c) as dx7
        }
    }
}
