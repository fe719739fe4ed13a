package unnamed

internal suspend fun completeSave(viewModel: SaveRunner, request: SaveRequest, targetId: String, spaceId: String, onDuplicate: () -> Unit, saveMode: SaveMode, detail: String?) {
	val itemFlow = BlockFlow(ItemLoadFlow(LoadState.LOADING, request.items, viewModel.saver, targetId, null))
	CoroutineSupport.collectFlow(itemFlow, SaveStateCollector(request, viewModel, null))
	if (spaceId == (viewModel.viewingUser as ScopeStateHolder).getActiveSpace()?.id) {
		viewModel.updater.update(1)
	}

	// Reset the save state to idle.
	val saveState = viewModel.saveState
	// Loops until compareAndSet wins, so IDLE is written despite concurrent updates.
	do {
		val current = saveState.value
	} while (!saveState.compareAndSet(current, LoadState.IDLE))
	onDuplicate.invoke()
	// Ordinals above 2 fall through with no navigation or callback.
	when (saveMode.ordinal) {
		0 -> {
			viewModel.appNav.navigate(targetId)
			viewModel.success.callback.invoke(request)
		}

		1, 2 -> viewModel.success.handle(request, detail)
	}
}
