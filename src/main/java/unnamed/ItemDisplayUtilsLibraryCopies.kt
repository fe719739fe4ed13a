/*
 * Holds separate helpers that share no state and never call one another. One resolves a named call
 * on a script object, falling back to hasOwnProperty; another builds a single-thread executor and
 * registers a JVM shutdown hook for it. The rest map an item type code, match or build query
 * variable sets, add paged items to a lazy list, remember a value across saved-instance restores,
 * and total ancestor view elevation.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.telsavia.telsavia.R
import java.util.ArrayList
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Copies of library members that stood in ItemDisplayUtils.kt (a script object's function call, a crash reporter's
 * executor, an SDK's item type factory, a query variable matcher and set, a paged list's items, rememberSaveable's
 * body and a view's parent elevation), moved here unchanged. Out of the build: the libraries ship their own.
 */
fun callObjectFunction(scriptObject: ScriptObject, property: StringValue, zoomTokenManager: ZoomTokenManager, args: ArrayList<ScriptValue>): ScriptValue {

    val name = property.name
    // A property that exists but is not a JsFunction throws rather than falling through to
    // hasOwnProperty.
    return if (scriptObject.hasProperty(name)) {
        val fn = scriptObject.getProperty(name)
        if (fn is JsFunction) {
            fn.call(zoomTokenManager, args)
        } else
            throw IllegalArgumentException(run {
                String.format("%s is not a function", name)
            })
    } else {
        // With the property absent, hasOwnProperty is the only name answered; for example,
        // hasOwnProperty with an argument of "x" gives TRUE_VALUE when the object has x.
        if ("hasOwnProperty" == name) {

            ArgumentChecks.requireExactArgs("hasOwnProperty", args, 1)

            // The argument is evaluated before it becomes a string, so an expression works as well
            // as a literal name.
            val propertyName = zoomTokenManager.evaluateNode(args[0]).toStringValue()

            if (scriptObject.hasProperty(propertyName)) ScriptValue.TRUE_VALUE else ScriptValue.FALSE_VALUE
        } else
            throw IllegalArgumentException(run {
                String.format("Object has no function %s", name)
            })
    }
}

fun createBackgroundExecutor(nameFormat: String): ExecutorService {

    val initialCount: Long = 1
    val count = AtomicLong(initialCount)
    val threadFactory = NamedThreadFactory(nameFormat, count)
    val discardPolicy = ThreadPoolExecutor.DiscardPolicy()
    // The pool has one core and one maximum thread with an unbounded queue, so tasks run in order.
    // DiscardPolicy only drops tasks that are rejected, which here means ones submitted after
    // shutdown. The unconfigurable wrapper stops callers from casting it back and resizing it.
    val executor = Executors.unconfigurableExecutorService(ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(),
        threadFactory, discardPolicy))
    val shutdownUnit = TimeUnit.SECONDS
    val runnable = ShutdownHookRunnable(nameFormat, executor, shutdownUnit)
    val hookName = nameFormat
    val hookThreadName = "Crashlytics Shutdown Hook for ".plus(hookName)
    val thread = Thread(runnable, hookThreadName)
    Runtime.getRuntime().addShutdownHook(thread)
    return executor

}

fun createByType(type: Int): ItemType {
    // Any code other than 1 falls back to the text type; for example, 5 gives TextItemType.
    return when (type) {
        0 -> TextItemType()
        1 -> MediaItemType()
        else -> TextItemType()
    }
}

fun matchesVariables(element: ElementWrapper?, variables: Set<String>, stringTag: String?, adapterContext: AdapterContext): Boolean {
    // The two constants settle the result without evaluation. Any other element must be non-null,
    // because the else branch dereferences it.
    return when (element) {
        ConstantMatch.MATCH_ALL -> {
            true
        }
        ConstantMatch.MATCH_NONE -> {
            false
        }
        else -> {
            val evaluator = ComposableLambda3(variables, adapterContext, null, stringTag, 7)
            evaluator.invoke(element!!.value) as Boolean
        }
    }
}

fun LazyListScope.LazyItems(items: SyncOwner, keyFactory: Function1?, itemContent: ComposableLambda?) {
    LazyListScope.addItems(
        this, items.itemCount(), LazyItemsKey(items, keyFactory, 2), ComposableLambdaFactory
            .createLambda(LazyItemsContent(itemContent, items, 0), 85901880, true), 12
    )
}

fun ofVariables(vararg names: String): ElementWrapper {
    return ElementWrapper(VariableSet(CHARSETS.ofVariables(names)))
}

fun rememberSaveableState(
    inputs: Array<Any?>,
    saver: StateSaver?,
    init: Function0,
    composer: Composer?,
    defaults: Int
): Any? {
    var saver = saver
    val impl = composer as ComposerImpl
    impl.startReplaceableGroup(441892779)
    // Bit 2 of defaults marks saver as not passed, so AUTO_SAVER takes its place.
    if ((defaults and 2) != 0) {
        saver = Savers.AUTO_SAVER
    }
    impl.startReplaceableGroup(1059366469)
    val keyHash = impl.compoundKeyHash
    // The composite key hash in base 36 is the key under which the value is saved
    val key = keyHash.toString(36)
    impl.endGroup(false)
    val registry = impl.consume(SaveableLocals.LOCAL_REGISTRY) as SaveableRegistry?
    val inputsCopy = Arrays.copyOf(inputs, inputs.size)
    impl.startReplaceableGroup(-568225417)
    var invalid = false
    // Using or instead of || calls changed for every input, which keeps each input's remembered
    // slot in step even after one has already changed.
    for (input in inputsCopy) {
        invalid = invalid or impl.changed(input)
    }
    var value = impl.rememberedValue()
    // The value is rebuilt when an input changed or nothing is remembered yet. A restored entry
    // under the key wins, and init runs only when there is none.
    if (invalid || value === ComposerEmpty.value) {
        var restoredValue: Any? = null
        if (registry != null) {
            val restored = registry.consumeRestored(key)
            if (restored != null) {
                // The saver is expected to be non-null whenever the registry holds an entry under
                // this key.
                restoredValue = saver!!.restore(restored)
            }
        }
        value = restoredValue
        if (value == null) {
            value = init.invoke()
        }
        impl.updateRememberedValue(value)
    }
    impl.endGroup(false)
    if (registry != null) {
        // Wrapping saver and value as updated state lets the effect, keyed only on registry and
        // key, read the latest ones without restarting.
        val saverState = MutableStateFactory.rememberUpdatedState(saver, impl)
        val valueState = MutableStateFactory.rememberUpdatedState(value, impl)
        Effects.disposableEffect(registry, key, ComposableLambda3(registry, key, saverState, valueState, 4), impl)
    }
    impl.endGroup(false)
    return value
}

// Sums the elevation of all ancestor views and stores it when it changed
fun scaleScoped(view: View?, navigator: NavigatorRef) {
    val overlay = navigator.state.elevationOverlay
    if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = view!!.parent
        var elevation = 0f
        // The walk stops at the first parent that is not a View. For example, ancestors with
        // elevations 2 and 4 give 6.
        while (parent is View) {
            val ancestor: View = parent
            val viewMap: WeakHashMap<*, *> = AccessibilityHelper2.VIEW_MAP
            elevation += ViewElevation.getElevation(ancestor)
            parent = parent.parent
        }
        val state = navigator.state
        // updateElevation runs only when the total changes, so unchanged layouts trigger no
        // update.
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation
            navigator.updateElevation()
        }
    }
}
