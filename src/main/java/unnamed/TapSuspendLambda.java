package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.Iterator;
import java.util.List;

public final class TapSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final long timestamp;
    public final float scale;
    public final DrawViewModel viewModel;

    public TapSuspendLambda(long timestamp, float scale, DrawViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
        this.scale = scale;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new TapSuspendLambda(this.timestamp, this.scale, this.viewModel, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((TapSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineHelper.getSuspendedMarker();
        ResultKt.throwOnFailure(result);
        // The position is computed once and used for every hit test below.
        long position = PackedOffset.scale(this.scale, this.timestamp);
        // Walks the elements in reverse, so the last element in the list that contains the
        // position is the one deleted. At most one element is deleted per tap.
        Iterator<StyleBuilder> iterator = ListUtils.reversed(((DrawUiState) this.viewModel.drawState.getValue()).elements).iterator();
        while (true) {
            StyleBuilder target;
            DrawViewModel model;
            MutableStateFlow actions;
            Object current;
            do {
                if (! iterator.hasNext()) {
                    return Unit.INSTANCE;
                }

                target = iterator.next();
            } while (! target.hasFeature(position));

            // Retries until the updated action list is stored atomically.
            do {
                model = this.viewModel;
                actions = model.mutableActiveActions;
                current = actions.getValue();
            } while (! actions.compareAndSet(current, ListUtils.withElement(new DeleteAction(target.getKey()), (List) current)));

            // Runs only after a delete has been stored. If no element matches, the method returns
            // with no change.
            model.startObserving();
            return Unit.INSTANCE;
        }
    }
}
