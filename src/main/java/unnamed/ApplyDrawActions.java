/*
 * Rebuilds the drawing's editor state from the view model's active edit actions and publishes it
 * to the view model's draw state flow. It runs as a two-argument coroutine body: invoke gets a
 * fresh instance from create, bound to the same view model, and runs invokeSuspend on it, which
 * has no suspension point and finishes in one pass.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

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

public final class ApplyDrawActions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawViewModel viewModel;

    public ApplyDrawActions(DrawViewModel drawViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = drawViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyDrawActions applyDrawActions = (ApplyDrawActions) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        applyDrawActions.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; only the view model is carried into the new instance.
        return new ApplyDrawActions(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        DrawViewModel drawViewModel = this.viewModel;
        Iterable<EditAction> actions = drawViewModel.mutableActiveActions.getValue();
        // Replay all active actions onto the initial state, oldest first (the list holds the newest
        // first)
        EditorState drawState = EditorState.EMPTY;
        // CollectionsKt.reversed gives a reversed copy, so for actions [c, b, a] the reducers run
        // a, then b, then c, each taking the previous result.
        for (EditAction action : CollectionsKt.reversed(actions)) {
            drawState = action.reduce(drawState);
        }
        MutableStateFlow stateFlow;
        Object current;
        // The compare-and-set loop only retries when another writer replaced the value between the
        // read and the set; the new state never depends on the value it replaces.
        do {
            stateFlow = drawViewModel.mutableDrawState;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, drawState));
        return Unit.INSTANCE;
    }
}
