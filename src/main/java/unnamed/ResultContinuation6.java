/*
 * Continuation for a suspended ItemLikeViewModel.perform call. When resumed, it stores the result,
 * marks label and calls perform again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation6 extends ContinuationBase3 {
    public Object result;
    public int label;
    public final ItemLikeViewModel viewModel;

    public ResultContinuation6(ItemLikeViewModel itemLikeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = itemLikeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label intact and marks this object as a
        // continuation that is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.perform(null, this);
    }
}
