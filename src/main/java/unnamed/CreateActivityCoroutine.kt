/*
 * Resolves an activity for the view model's collection, reusing the locally listed one or creating
 * one for the sync job's class, then dispatches an action and opens an ACTIVITY screen carrying
 * the local details.
 */
package unnamed

suspend fun createActivityCoroutine(viewModel: CollectionViewModel2) {
    val listedCollection = viewModel.listingRepository.getCollection(viewModel.collectionId)

    // A stored assignment alone is enough to skip creation, so activityData can stay null here.
    val activityData = if (listedCollection?.assignment != null || listedCollection?.activity != null) {
        listedCollection.activity
    } else {
        // Nothing stored locally: create an activity for the class, if there is one
        viewModel.loadingState.value.syncJob?.className?.let { className ->
            val log = viewModel.eventLogEntryRef.get()
            viewModel.eventLog.record(log, "create activity class=$className")

            val response = viewModel.listingRepository.createActivity(className, viewModel.collectionId)
            viewModel.errorLog.report(response.error, "creating activity")
            response.value?.data
        }
    }

    viewModel.nav.dispatch(ViewModelAction(viewModel, 1))

    val detailsWithLocalData = viewModel.loadingState.value.details.copy(
        assignment = listedCollection?.assignment,
        activity = activityData
    )

    val workflow = viewModel.assignmentProgress
    // Pushes only when no visible screen already shows ACTIVITY; an empty screen list also passes.
    if (viewModel.nav.routeState.value.screens.all { !it.visible || it.screen != CollectionType.ACTIVITY }) {
        viewModel.nav.push(
            Route(
                screen = CollectionType.ACTIVITY,
                itemDetails = detailsWithLocalData,
                workflow = workflow
            )
        )
    }
}
