/*
 * Holds the state for a labeled effect: a pending-callback list with room for 16 entries,
 * snapshot-backed active and visible flags, and a last timestamp. ObserveEffect is a composable
 * that remembers one action state across recompositions. It launches an observing coroutine while
 * either flag is true, then registers itself for restart.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class LabeledSuspendState {
    public final ObjectList pendingCallbacks;
    public final ParcelableSnapshotMutableState isActive;
    public long lastTimestamp;
    public final ParcelableSnapshotMutableState isVisible;

    public LabeledSuspendState(String str) {
        // The label must be non-null but is not stored.
        Preconditions.checkNotNullParameter("label", str);
        this.pendingCallbacks = new ObjectList(new PendingCallback[16]);
        this.isActive = MutableStateFactory.mutableStateOf(Boolean.FALSE);
        // Starts at Long.MIN_VALUE, which is below any timestamp a caller could record.
        this.lastTimestamp = Long.MIN_VALUE;
        // Visible starts true and active starts false, so the effect launches on the first
        // composition.
        this.isVisible = MutableStateFactory.mutableStateOf(Boolean.TRUE);
    }

    public final void ObserveEffect(Composer composer2, int i) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-318043801);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        // The action state is created on the first composition only, with a null value, and is
        // reused on every later one.
        if (rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = MutableStateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.end(false);
        ActionState action = (ActionState) rememberedValue;
        // The effect only runs while the state is visible or active.
        if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isActive.getValue()).booleanValue()) {
            EffectHelper.launch(this, new ObserveStateCoroutine(action, this, null), composer);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda that carries i and this, so this group can be recomposed
            // on its own.
            endRestartGroup.updateScope(new RestartLambda(i, 0, this));
        }
    }
}
