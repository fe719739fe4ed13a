package unnamed

internal class StateFlowUpdater(
    private val owner: CollectionViewModel3,
) {

    suspend operator fun invoke() {
        val sf = owner.items
        // Reload and retry until the state was not changed in between
        do {
            val previous = sf.value
            // The loaded value is discarded when items changed meanwhile, so load may run several
            // times.
            val next = owner.loader.load(owner.params)
        } while (!sf.compareAndSet(previous, next))
    }
}
