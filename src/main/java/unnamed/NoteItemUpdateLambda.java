/*
 * Suspendable block that puts an item into the view model's note state. invoke creates a fresh
 * copy bound to the given continuation and runs invokeSuspend on it. invokeSuspend wraps the item
 * in a OneShotReference and stores it; a null item leaves the state unchanged.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.NoteViewModel;

public final class NoteItemUpdateLambda extends t3c implements fv4 {
    public final TelsaviaItem $item;
    public final NoteViewModel $viewModel;

    public NoteItemUpdateLambda(TelsaviaItem item, NoteViewModel viewModel, vb2 continuation) {
        super(2, continuation);
        this.$item = item;
        this.$viewModel = viewModel;
    }

    @Override
    public final vb2 create(Object value, vb2 continuation) {
        // Each run gets its own instance carrying the same item and view model but the new
        // continuation.
        return new NoteItemUpdateLambda(this.$item, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NoteItemUpdateLambda lambda = (NoteItemUpdateLambda) this.create((se2) scope, (vb2) continuation);
        lambda.invokeSuspend(ruc.a);
        return ruc.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s46.e();
        da.L0(result);
        TelsaviaItem item = this.$item;
        if (item != null) {
            oub state = $viewModel.noteState;

            Object current;
            // The loop rereads the value and retries j with it until j returns true. The stored
            // value never depends on the old one, so a concurrent change only causes another
            // attempt, each with a new OneShotReference.
            do {
                current = state.getValue();
            } while (!state.j(current, new OneShotReference(item)));
        }

        return ruc.a;
    }
}
