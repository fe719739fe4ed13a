/*
 * Throws bn3 unless the context element's d() is true, then runs action through the scope.
 */
package unnamed

suspend fun jobCheckedCoroutine(scope: pm5, action: po5): Any? {
    val dispatcherState = (scope as sm5).coroutineContext.g(ld6.g) as md6?
    if (dispatcherState?.d() != true) {
        throw bn3()
    }

    return (scope as zl).c(action)
}
