/*
 * Holds unrelated pieces: a Compose menu panel with a header and two flag buttons, plus standalone
 * helpers that build method signature strings, order values by several keys with nulls first, hash
 * serialization descriptors, resume a dispatched coroutine task and look up classes by name. The
 * file-level suppressions let the resume helper call kotlinx.coroutines internals such as
 * takeState and updateThreadContext. None of the helpers keeps state, so each can be called on its
 * own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementDescriptors

@Composable
fun CollectionMenuContent(
    onClose: () -> Unit,
    layout: NavigationRoute,
    menuFlags: MenuFlagSelector,
    onClick: (MenuFlag) -> Unit,
) {
    // The empty clickable makes the column consume taps on its own area, so presses inside the
    // menu that miss a button do nothing.
    Column(modifier = Modifier.clickable {}) {
        MenuHeader(onClose = onClose, title = layout.title)
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(bottom = dimensionResource(R.dimen.padding_16))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Both buttons share menuFlags and onClick and differ only in the MenuFlag and icon,
            // so the caller tells them apart by the flag it receives.
            MenuButton(MenuFlag.CREATE_COLLECTION, menuFlags, onClick) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
            MenuButton(MenuFlag.JOIN_COLLECTION, menuFlags, onClick) {
                Icon(Icons.Default.Person, contentDescription = null)
            }
        }
    }
}

// LeaveCollectionDialog: moved out to CollectionMenus.kt.

fun methodSignature(method: Method): String {
    val name = method.name
    val parameterTypes = method.parameterTypes
    // Parameter descriptors are joined with no separator inside parentheses, and the return type's
    // descriptor is appended after them, giving name(params)return; a method with no parameters
    // yields name() followed by the return descriptor.
    val parameters = parameterTypes.joinToString("", "(", ")") { classDescriptor(it) }
    val returnType = method.returnType
    return name + parameters + classDescriptor(returnType)
}

fun <T> compareBySelectors(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    // At least one selector is needed; calling with none makes require throw
    // IllegalArgumentException.
    require(selectors.size > 0)
    // Selectors are tried in order and the first non-zero result decides, so with selectors (age,
    // name) names are compared only when ages are equal; 0 means every key matched.
    return Comparator { a, b ->
        for (selector in selectors) {
            val diff = compareNullable(selector(a), selector(b))
            if (diff != 0) return@Comparator diff
        }
        0
    }
}

// Nulls sort before any non-null value
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // The identity check returns 0 both for two nulls and for the same instance, before either
    // null case is tested.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    // The cast assumes a and b can be compared with each other; values of unrelated types fail
    // with ClassCastException inside compareTo.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Folds serial name, type parameters, element names and element kinds together with the
 * multiply-by-31 scheme, so descriptors that agree in all four parts hash alike.
 */
fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + Arrays.hashCode(typeParams)
    // Names and kinds are hashed in two separate passes, each starting at 1, and folded into the
    // result names first; reordering these steps changes every hash.
    var namesHash = 1
    for (element in descriptor.elementDescriptors) {
        val name: String? = element.serialName
        namesHash = 31 * namesHash + (name?.hashCode() ?: 0)
    }
    var kindsHash = 1
    for (element in descriptor.elementDescriptors) {
        val kind: SerialKind? = element.kind
        kindsHash = 31 * kindsHash + (kind?.hashCode() ?: 0)
    }
    result = 31 * result + namesHash
    result = 31 * result + kindsHash
    return result
}

fun Any.noOp() {
}

/**
 * The task's stored state becomes a failure Result when it holds an exception and a success Result
 * otherwise, and that Result is then passed on.
 */
fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.exceptionalResult(state)
    val result: Result<T> =
        if (exception != null) Result.failure(exception) else Result.success(task.successfulResult(state))
    // In undispatched mode the delegate must be a DispatchedContinuation, or the cast throws; its
    // inner continuation is resumed directly on the current thread after its context's thread
    // elements are installed.
    if (undispatched) {
        delegate as DispatchedContinuation<T>
        val continuation = delegate.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, delegate.countOrElement)
        // An undispatched completion is only set up when thread elements were actually installed;
        // it may then take over restoring them.
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(continuation, context, oldValue) else null
        try {
            delegate.continuation.resumeWith(result)
        } finally {
            // The finally block restores the previous thread context even if resumeWith throws,
            // unless an undispatched completion reports that it will handle the clearing itself.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        // Dispatched mode resumes the delegate itself rather than its inner continuation.
        delegate.resumeWith(result)
    }
}

/**
 * Class.forName is called with initialize set to false, so static initializers don't run, and a
 * missing class yields null instead of an exception.
 */
fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    var loaded: Class<*>? = null
    try {
        loaded = Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
    }
    return loaded
}
