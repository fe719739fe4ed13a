/*
 * Holds one cached result of a derived state together with the state objects it read, and decides
 * whether that result can be reused. isValidFor first compares the remembered snapshot id and
 * write count; only when they differ does it call readableHash, which rebuilds a hash over the
 * current records of the dependencies and compares it with cachedHash. The derived-state observers
 * are told when that rebuild starts and when it is done.
 */
package unnamed

class DerivedStateRecord : StateRecord() {
    var cachedHash = 0
    var readObservations: IdentityArrayMap<StateObject, Int>? = null
    var validSnapshotId = 0
    var validWriteCount = 0
    var value: Any? = unsetSentinel

    /**
     * The validity markers are not copied, so a record filled by assign is checked again against
     * its dependencies the first time it is used.
     */
    override fun assign(value: StateRecord) {
        val record = value as DerivedStateRecord
        readObservations = record.readObservations
        this.value = record.value
        cachedHash = record.cachedHash
    }

    override fun create(): StateRecord {
        return DerivedStateRecord()
    }

    fun isValidFor(derivedState: DerivedStateImpl, snapshot: Snapshot): Boolean {
        val snapshotChanged = synchronized(lock) {
            !(validSnapshotId == snapshot.id && validWriteCount == snapshot.writeCount)
        }
        // An unset value is never valid; with the same snapshot id and write count the hash is
        // skipped, otherwise the dependencies must hash to cachedHash.
        val isValid = value !== unsetSentinel &&
            (!snapshotChanged || cachedHash == readableHash(derivedState, snapshot))
        // Remembering the snapshot lets later calls in the same snapshot skip readableHash.
        if (isValid && snapshotChanged) {
            synchronized(lock) {
                validSnapshotId = snapshot.id
                validWriteCount = snapshot.writeCount
            }
        }
        return isValid
    }

    @Suppress("UNCHECKED_CAST")
    fun readableHash(derivedState: DerivedStateImpl, snapshot: Snapshot): Int {
        val dependencies = synchronized(lock) { readObservations }
        var hash = 7
        if (dependencies != null) {
            val observers = derivedStateObservers()
            val startSize = observers.size
            if (startSize > 0) {
                val content = observers.content
                var index = 0
                do {
                    (content[index] as DerivedStateObserver).start(derivedState)
                } while (++index < startSize)
            }
            // The finally block calls done on the observers present at the end even when reading a
            // dependency throws.
            try {
                val size = dependencies.size
                for (index in 0 until size) {
                    val stateObject = dependencies.keys[index] as StateObject
                    val readLevel = dependencies.values[index] as Int
                    // Only dependencies stored with read level 1 affect the hash.
                    if (readLevel == 1) {
                        val record = if (stateObject is DerivedStateImpl) {
                            val derived = stateObject as DerivedStateImpl
                            derived.getUpToDateRecord()
                        } else {
                            current(stateObject.firstStateRecord, snapshot)
                        }
                        // A different record object or a different snapshot id for any counted
                        // dependency changes the hash.
                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.snapshotId
                    }
                }
            } finally {
                val endSize = observers.size
                if (endSize > 0) {
                    val content = observers.content
                    var index = 0
                    do {
                        (content[index] as DerivedStateObserver).done(derivedState)
                    } while (++index < endSize)
                }
            }
        }
        return hash
    }

    companion object {
        // Marks a record whose value has not been computed yet
        @JvmField
        val unsetSentinel = Any()
    }
}
