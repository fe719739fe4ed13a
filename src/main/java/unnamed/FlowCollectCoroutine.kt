package unnamed

/**
 * The scope must be an s4 in both non-immediate branches, or the cast throws ClassCastException.
 */
suspend fun flowCollectCoroutine(strategy: leb, flow: yk4, scope: d88, input: Any?) {
    when {
        // Collect right away
        strategy === gqb.Y -> flow.collect(scope)
        // Wait on the subscription count first, then collect
        strategy === gqb.Z -> {
            val counter = (scope as s4).i()
            val exemptionContinuation = lm4(null)
            db8.C(counter, exemptionContinuation)

            // Collection starts only after db8.C returns for the subscription count.
            flow.collect(scope)
        }
        // Let the strategy turn the subscription count into commands
        else -> {
            val stateFlow = db8.y(strategy.a((scope as s4).i()))
            val stateCollector = mm4(flow, scope, input, null)
            db8.o(stateFlow, stateCollector)
        }
    }
}
