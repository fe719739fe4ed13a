/*
 * Tracks compression and upload progress in three state flows and renders them. Each setter marks
 * its own flow LOADING with the given fraction and updates a shared selection flow that holds the
 * current item count. complete sets both progress flows back to IDLE but leaves the selection flow
 * unchanged. ShowProgress draws one counter for compression and one for upload, each paired with
 * the shared selection flow.
 */
package unnamed;

import com.telsavia.telsavia.R;

public final class UploadProgressTracker implements CompletionCallback, ProgressReporter {
    public final MutableStateFlow compressProgress = ScopeFactory.createStateFlow(ProgressState.IDLE);
    public final MutableStateFlow uploadProgress = ScopeFactory.createStateFlow(ProgressState.IDLE);
    public final MutableStateFlow selectionState = ScopeFactory.createStateFlow(CountedLoadingState.IDLE);

    @Override
    public void complete() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.compressProgress;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProgressState.IDLE));
        MutableStateFlow mutableStateFlow2;
        Object value2;
        do {
            mutableStateFlow2 = this.uploadProgress;
            value2 = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value2, ProgressState.IDLE));
    }

    @Override
    public void reset() {
    }

    @Override
    public void setCompressProgress(float f, int i, int i2) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CountedLoadingState countedLoadingState;
        do {
            mutableStateFlow = this.compressProgress;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProgressState.copy((ProgressState) value, LoadState.LOADING, f, 4)));
        MutableStateFlow mutableStateFlow2;
        Object value2;
        do {
            mutableStateFlow2 = this.selectionState;
            value2 = mutableStateFlow2.getValue();
            countedLoadingState = (CountedLoadingState) value2;
            long j = countedLoadingState.count;
            long j2 = i;
            // The selection state changes only when the item index differs. For example, count 2
            // and i equal to 3 write a LOADING copy with count 3 and i2, while a repeated i leaves
            // the state as it is.
            if (j != j2) {
                countedLoadingState = CountedLoadingState.copy(countedLoadingState, LoadState.LOADING, j2, i2, 8);
            }
        } while (!mutableStateFlow2.compareAndSet(value2, countedLoadingState));
    }

    @Override
    public void setUploadProgress(float f, int i) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CountedLoadingState countedLoadingState;
        do {
            mutableStateFlow = this.uploadProgress;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProgressState.copy((ProgressState) value, LoadState.LOADING, f, 4)));
        MutableStateFlow mutableStateFlow2;
        Object value2;
        do {
            mutableStateFlow2 = this.selectionState;
            value2 = mutableStateFlow2.getValue();
            countedLoadingState = (CountedLoadingState) value2;
            long j = countedLoadingState.count;
            long j2 = i;
            if (j != j2) {
                // Upload passes 1 where compression passes its i2, so each upload update gives the
                // selection state that fixed value.
                countedLoadingState = CountedLoadingState.copy(countedLoadingState, LoadState.LOADING, j2, 1, 8);
            }
        } while (!mutableStateFlow2.compareAndSet(value2, countedLoadingState));
    }

    public void ShowProgress(Composer composer2, int i) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-979107037);
        MutableStateFlow mutableStateFlow = this.compressProgress;
        MutableStateFlow mutableStateFlow2 = this.selectionState;
        // Both counters share the selection flow, and each gets one string for a single item and
        // one for several items.
        AppUtils.CountersProgress(mutableStateFlow, mutableStateFlow2, R.string.progress_compress, R.string.progress_multiple_compress, composer, 3528, 0);
        AppUtils.CountersProgress(this.uploadProgress, mutableStateFlow2, R.string.progress_upload, R.string.progress_multiple_upload, composer, 3528, 0);
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda that carries i and this, so this group can be recomposed
            // on its own.
            endRestartGroup.updateScope(new RestartLambda(i, 10, this));
        }
    }
}
