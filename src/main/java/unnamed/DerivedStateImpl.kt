/*
 * Keeps a computed value in a DerivedStateRecord together with the states read while computing it
 * and the snapshot id and write count it was computed for. getValue reports this object to the
 * snapshot's read observer and then calls recalculate. That call either returns a record still
 * valid for the snapshot, replaying its recorded reads, or runs the calculation while a
 * StateReadObserver collects new dependencies. Listeners from DerivedStateObservers receive
 * onStart and onDone around both paths. Records are updated under SnapshotGlobals.lock, and
 * prepend replaces the head record.
 */
package unnamed

/**
 * Derived state whose value is produced by [calculation] and cached in a
 * [DerivedStateRecord] together with the state objects read while computing it.
 * The value is recomputed when the cached record is not valid for the snapshot.
 *
 * @param policy decides whether a recomputed value equals the cached one.
 * @param calculation computes the value from upstream states.
 */
class DerivedStateImpl(
    private val policy: ObjectPairMatcher?,
    private val calculation: () -> Any?,
) : StateObject, DerivedState<Any?> {
    /**
     * Head of the record chain: firstRecord returns it, prepend replaces it, and it starts as an
     * empty record.
     */
    private var current: DerivedStateRecord = DerivedStateRecord()

    override fun firstRecord(): StateRecord? {
        return current
    }

    /**
     * Returns [record] when it is valid for [snapshot], replaying its dependency
     * reads if [forceDependencyReads] is set; otherwise recomputes the value and
     * stores it in [record] or in a new writable record.
     */
    fun recalculate(
        record: DerivedStateRecord,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        calculation: () -> Any?,
    ): DerivedStateRecord {
        if (record.isValidFor(this, snapshot)) {
            if (forceDependencyReads) {
                val observers = DerivedStateObservers.current()
                // onDone is called in the finally block, so each listener gets a matching onDone
                // even if replaying the reads throws.
                for (i in 0 until observers.size) {
                    (observers.content[i] as DerivedStateListener).onStart(this)
                }
                try {
                    val dependencies = record.readObservations
                    // This is the nesting depth of the enclosing derived-state computation, and it
                    // is 0 when none has been set.
                    val nestedLevel = DerivedStateLevels.nestedLevel.get() as Int? ?: 0
                    if (dependencies != null) {
                        // Report every recorded read again at its original nesting level
                        for (i in 0 until dependencies.size) {
                            val stateObject = (dependencies.keys as Array<*>)[i] as StateObject
                            val readLevel = ((dependencies.values as Array<*>)[i] as Number).toInt()
                            // Recorded levels are relative to this state, so a read stored at
                            // level 1 and replayed inside a computation at level 2 is reported at
                            // level 3.
                            DerivedStateLevels.nestedLevel.set(readLevel + nestedLevel)
                            snapshot.readObserver()?.invoke(stateObject)
                        }
                    }
                    DerivedStateLevels.nestedLevel.set(nestedLevel)
                } finally {
                    for (i in 0 until observers.size) {
                        (observers.content[i] as DerivedStateListener).onDone(this)
                    }
                }
            }
            return record
        }

        // The valid record was not usable, so the calculation runs again and collects a fresh
        // dependency map.
        val nestedLevel = DerivedStateLevels.nestedLevel.get() as Int? ?: 0
        val newDependencies = IdentityMap()
        val observers = DerivedStateObservers.current()
        for (i in 0 until observers.size) {
            (observers.content[i] as DerivedStateListener).onStart(this)
        }
        val result = try {
            val level = DerivedStateLevels.nestedLevel
            // The level is raised by one while the calculation runs, so derived states read inside
            // it see that they are nested and skip the level-0 notification below.
            level.set(nestedLevel + 1)
            val value = SnapshotObservation.observe(
                calculation,
                StateReadObserver(this, newDependencies, nestedLevel, 2),
            )
            level.set(nestedLevel)
            value
        } finally {
            for (i in 0 until observers.size) {
                (observers.content[i] as DerivedStateListener).onDone(this)
            }
        }

        var updated = record
        synchronized(SnapshotGlobals.lock) {
            val currentSnapshot = SnapshotGlobals.currentSnapshot()
            val cached = updated.value
            // An unset value or a null policy always takes the else branch. An equivalent result
            // keeps the existing record and its old value, refreshing only dependencies, hash and
            // validity stamps.
            if (cached !== DerivedStateRecord.unsetSentinel && policy != null && policy.areEquivalent(result, cached)) {
                updated.readObservations = newDependencies
                updated.cachedHash = updated.readableHash(this, currentSnapshot)
                updated.validSnapshotId = snapshot.snapshotId()
                updated.validWriteCount = snapshot.writeCount()
            } else {
                // A differing result gets a new writable record derived from the current head, and
                // that record receives the value.
                updated = SnapshotGlobals.newWritableRecord(this.current, this, currentSnapshot) as DerivedStateRecord
                updated.readObservations = newDependencies
                updated.cachedHash = updated.readableHash(this, currentSnapshot)
                updated.validSnapshotId = snapshot.snapshotId()
                updated.validWriteCount = snapshot.writeCount()
                updated.value = result
            }
        }

        // Only the outermost computation, at level 0, notifies the current snapshot that objects
        // were initialized.
        if (nestedLevel == 0) {
            SnapshotGlobals.currentSnapshot().notifyObjectsInitialized()
        }
        return updated
    }

    /**
     * Unlike getValue, this does not report a read of this object and does not replay dependency
     * reads when the cached record is valid.
     */
    fun getUpToDateRecord(): DerivedStateRecord {
        return this.recalculate(
            record = SnapshotGlobals.readableRecord(this.current) as DerivedStateRecord,
            snapshot = SnapshotGlobals.currentSnapshot(),
            forceDependencyReads = false,
            calculation = this.calculation,
        )
    }

    override fun getValue(): Any? {
        // The read of this derived state itself is reported before its dependencies, which
        // recalculate reports or replays.
        SnapshotGlobals.currentSnapshot().readObserver()?.invoke(this)
        return this.recalculate(
            record = SnapshotGlobals.readableRecord(this.current) as DerivedStateRecord,
            snapshot = SnapshotGlobals.currentSnapshot(),
            forceDependencyReads = true,
            calculation = this.calculation,
        ).value
    }

    override fun prepend(value: StateRecord) {
        val cast = value as DerivedStateRecord
        this.current = cast
    }

    override fun toString(): String {
        SnapshotGlobals.readableRecord(this.current)
        val record = SnapshotGlobals.readableRecord(this.current) as DerivedStateRecord
        // toString shows a value only when the cached record is already valid, so printing never
        // triggers the calculation.
        val status = if (record.isValidFor(this, SnapshotGlobals.currentSnapshot())) {
            record.value.toString()
        } else {
            "<Not calculated>"
        }

        return "DerivedState(value=$status)@${this.hashCode()}"
    }
}
