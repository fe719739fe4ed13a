package unnamed

/**
 * Returns the block that runs [InputDetectors.detect] with one handler built from the two sources
 * and one built from the state and the callback.
 */
fun combinedFlowCollector(
    sourceFlow: PrimarySource,
    secondaryFlow: SecondarySource,
    stateFlow: ActionState,
    collectorAction: SuspendCallback
): suspend (FlowCollector2) -> Unit = { flowValue: FlowCollector2 ->
    InputDetectors.detect(
        flowValue,
        DispatchLambda(sourceFlow, 7, secondaryFlow),
        null,
        DispatchLambda(stateFlow, 8, collectorAction)
    )
}
