package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * An invokable object wrapper for a suspended progress float.
 */
class FloatProgressCoroutine(
    val owner: ProgressState,
    val progress: Float
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the change carries this progress value and a null third
        // argument.
        te2.d(d98(y88.Default, owner.mutex, ProgressChange(owner, progress, null)))
    }
}
