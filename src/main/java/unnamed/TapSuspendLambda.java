/*
 * Handles a tap as a coroutine. It scales the captured packed offset and searches the view model's
 * drawn items from last to first for one that reports a feature at that point, then queues a
 * delete action for the first hit. The action list lives in a mutable state flow shared with the
 * view model, so the new list is written with a compare-and-set retry loop before startObserving
 * is called. A tap that hits no item changes nothing.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TapSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timestamp;
    public final float scale;
    public final DrawViewModel viewModel;

    /**
     * Captures the packed offset, the scale and the view model; create copies them into a fresh
     * instance for each run.
     */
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
        // Each call builds a new instance and runs it straight through with Unit, because
        // invokeSuspend has no suspension point.
        return ((TapSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The offset is scaled once here and reused for every item test.
        long position = PackedOffset.times(this.scale, this.timestamp);
        // Reversed order tests later items first, so the last matching item in the list wins.
        Iterator<StyleBuilder> iterator = CollectionsKt.reversed(this.viewModel.getDrawState().getValue().items).iterator();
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
                // Each retry reads the current list again, so a concurrent change is kept. The new
                // delete action goes in front of the existing entries.
                model = this.viewModel;
                actions = model.mutableActiveActions;
                current = actions.getValue();
            } while (! actions.compareAndSet(current, CollectionsKt.plus(CollectionsKt.listOf(new DeleteAction(target.getKey())), (List) current)));

            // Reached only after a successful store, and the method returns right after, so one
            // tap queues at most one delete.
            model.startObserving();
            return Unit.INSTANCE;
        }
    }
}
