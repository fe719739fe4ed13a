package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the note editor screen drives: the edited deltas, their saving, and leaving the editor. */
interface NotesEditorViewModel {
    val loadStateFlow: StateFlow<LoadState>
    val deltasFlow: StateFlow<DeltaBatch>

    /** True while the edited deltas differ from the note as loaded. */
    val content: StateFlow<Boolean>

    fun deltaSubmitted(deltas: DeltaBatch)

    fun saveDeltas()

    fun onBack()

    fun submitDeltas(deltas: DeltaBatch)
}
