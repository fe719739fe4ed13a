/*
 * Toggle handler for collection sharing, with two behaviors chosen by variant. Each one flips the
 * current toggle state and writes the resulting share level and flags into the
 * EditCollectionViewModel's state flows, using compare-and-set retry loops. It then calls
 * updateDirty. Variant 0 switches between FULL and NONE, and any other variant switches between
 * FULL and HALF.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;

public final class EditCollectionToggleLambda extends LambdaBase implements SuspendFunction1 {
    public final int variant;
    public final EditCollectionViewModel viewModel;
    public final ValueHolder toggleState;

    public EditCollectionToggleLambda(EditCollectionViewModel editCollectionViewModel, ActionState actionState, int i) {
        super(1);
        this.variant = i;
        this.viewModel = editCollectionViewModel;
        this.toggleState = actionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is unboxed here, so a null or non-Boolean argument throws.
                toggleSelection(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                toggleSelection(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    public final void toggleSelection(boolean z) {
        int i = this.variant;
        EditCollectionViewModel editCollectionViewModel = this.viewModel;
        ValueHolder valueHolder = this.toggleState;
        switch (i) {
            case 0:
                // The new value is the negation of toggleState's current value, so false becomes
                // true.
                boolean z2 = !((Boolean) valueHolder.getValue()).booleanValue();
                while (true) {
                    MutableStateFlow mutableStateFlow = editCollectionViewModel.shareLevelFlow;
                    Object value2 = mutableStateFlow.getValue();
                    // Each loop re-reads the flow and retries until compareAndSet succeeds. The
                    // write therefore lands even if another writer changed the flow between the
                    // read and the set.
                    if (mutableStateFlow.compareAndSet(value2, z2 ? CollectionType2.FULL : CollectionType2.NONE)) {
                        break;
                    }
                }
                while (true) {
                    MutableStateFlow mutableStateFlow2 = editCollectionViewModel.isSharedFlow;
                    Object value3 = mutableStateFlow2.getValue();
                    ((Boolean) value3).booleanValue();
                    if (mutableStateFlow2.compareAndSet(value3, z2)) {
                        break;
                    }
                }
                while (true) {
                    MutableStateFlow mutableStateFlow3 = editCollectionViewModel.isHalfSharedFlow;
                    Object value4 = mutableStateFlow3.getValue();
                    ((Boolean) value4).booleanValue();
                    // updateDirty runs only after all three flows hold their new values, so it
                    // reads the finished update.
                    if (mutableStateFlow3.compareAndSet(value4, Boolean.FALSE)) {
                        editCollectionViewModel.updateDirty();
                        return;
                    }
                }
            default:
                // Trace: when toggleState is true, z3 is false, so the share level becomes HALF,
                // isHalfShared becomes true and isFull becomes false. When toggleState is false,
                // the results are FULL, false and true.
                boolean z3 = !((Boolean) valueHolder.getValue()).booleanValue();
                while (true) {
                    MutableStateFlow mutableStateFlow4 = editCollectionViewModel.shareLevelFlow;
                    Object value6 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.compareAndSet(value6, z3 ? CollectionType2.FULL : CollectionType2.HALF)) {
                        break;
                    }
                }
                while (true) {
                    MutableStateFlow mutableStateFlow5 = editCollectionViewModel.isHalfSharedFlow;
                    Object value7 = mutableStateFlow5.getValue();
                    ((Boolean) value7).booleanValue();
                    if (mutableStateFlow5.compareAndSet(value7, !z3)) {
                        break;
                    }
                }
                while (true) {
                    MutableStateFlow mutableStateFlow6 = editCollectionViewModel.isFullFlow;
                    Object value8 = mutableStateFlow6.getValue();
                    ((Boolean) value8).booleanValue();
                    if (mutableStateFlow6.compareAndSet(value8, z3)) {
                        editCollectionViewModel.updateDirty();
                        return;
                    }
                }
        }
    }
}
