package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.List;

/**
 * Moves the first active action onto the pending list and trims the rendered token down to its
 * last drawer.
 */
public final class DrawResetCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public final DrawViewModel viewModel;

    public DrawResetCoroutine(DrawViewModel drawViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = drawViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawResetCoroutine drawResetCoroutine = (DrawResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and always returns Unit, whatever the body returns.
        drawResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        CoroutineHelper.coroutineSuspended();
        ResultKt.throwOnFailure(obj);
        DrawViewModel drawViewModel = this.viewModel;
        DrawerItem drawerItem = (DrawerItem) ListUtils.firstOrNull((List) drawViewModel.mutableActiveActions.getValue());
        // An empty active list leaves every state untouched.
        if (drawerItem != null) {
            Object value;
            // Retries until no other writer changed the list between read and write. Only the last
            // active action is kept, so [a, b, c] becomes [c].
            do {
                mutableStateFlow = drawViewModel.mutableActiveActions;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ListUtils.takeLast(1, (List) value)));
            MutableStateFlow pendingActions;
            Object pendingValue;
            // Same retry pattern. The removed first action goes to the front of pending, so
            // pending [x] becomes [a, x].
            do {
                pendingActions = drawViewModel.mutablePendingActions;
                pendingValue = pendingActions.getValue();
            } while (!pendingActions.compareAndSet(pendingValue, ListUtils.prepend(drawerItem, (List) pendingValue)));
            drawViewModel.updateUndoRedo();
            drawViewModel.startObserving();
            DrawVersionToken drawVersionToken = ((RenderState) drawViewModel.mutableRenderState.getValue()).token;
            // The token keeps only its last drawer and switches to "NoDrawer", while background
            // and size carry over.
            List remainingDrawers = ListUtils.takeLast(1, drawVersionToken.drawers);
            DrawerTypes drawerTypes = DrawerTypes.INSTANCE;
            DrawViewModel.applyToken(drawViewModel, new DrawVersionToken(remainingDrawers, "NoDrawer", drawVersionToken.background, drawVersionToken.size));
        }
        return Unit.INSTANCE;
    }
}
