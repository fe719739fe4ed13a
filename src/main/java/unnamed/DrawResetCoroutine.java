/*
 * Takes the newest active draw action off the view model's active list and puts it at the front of
 * the pending list. It then refreshes undo and redo, restarts observing, and publishes a render
 * token without its first drawer. The body has no suspension points, so one run always completes
 * at once.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class DrawResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The view model whose state flows this coroutine reads and updates.
     */
    public final DrawViewModel viewModel;

    public DrawResetCoroutine(DrawViewModel drawViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = drawViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same view model but uses the new
        // continuation.
        return new DrawResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away and returns Unit whatever the body produces.
        DrawResetCoroutine drawResetCoroutine = (DrawResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        drawResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value it resumes with carries a failure.
        ResultKt.throwOnFailure(obj);
        DrawViewModel drawViewModel = this.viewModel;
        // With an empty active list, nothing changes.
        EditAction drawerItem = (EditAction) CollectionsKt.firstOrNull((List) drawViewModel.mutableActiveActions.getValue());
        if (drawerItem != null) {
            Object value;
            // Retries until no other writer changed the list between read and write. The first
            // (newest) active action is dropped, so [a, b, c] becomes [b, c].
            do {
                mutableStateFlow = drawViewModel.mutableActiveActions;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.drop((List) value, 1)));
            MutableStateFlow pendingActions;
            Object pendingValue;
            // Same compare-and-set retry for the pending list, but the item is prepended, so
            // pending [x] becomes [item, x].
            do {
                pendingActions = drawViewModel.mutablePendingActions;
                pendingValue = pendingActions.getValue();
            } while (!pendingActions.compareAndSet(pendingValue, CollectionsKt.plus(CollectionsKt.listOf(drawerItem), (List) pendingValue)));
            // Called only after both lists hold their new contents.
            drawViewModel.updateUndoRedo();
            drawViewModel.startObserving();
            // Reads the current token after the list updates to build its replacement.
            DrawVersionToken drawVersionToken = drawViewModel.mutableRenderState.getValue().token;
            // The token drops its first drawer and switches to "NoDrawer", while background and
            // size carry over.
            List remainingDrawers = CollectionsKt.drop(drawVersionToken.drawers, 1);
            DrawViewModel.setRenderState(drawViewModel, new DrawVersionToken(remainingDrawers, "NoDrawer", drawVersionToken.background, drawVersionToken.size));
        }
        return Unit.INSTANCE;
    }
}
