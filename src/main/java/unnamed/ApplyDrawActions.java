package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.List;

public final class ApplyDrawActions extends t3c implements fv4 {
    public final DrawViewModel viewModel;

    public ApplyDrawActions(DrawViewModel drawViewModel, vb2 continuation) {
        super(2, continuation);
        this.viewModel = drawViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create, runs it at once and always returns the unit
        // value.
        ApplyDrawActions applyDrawActions = (ApplyDrawActions) create((se2) scope, (vb2) continuation);
        ruc unit = ruc.a;
        applyDrawActions.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final vb2 create(Object value, vb2 continuation) {
        return new ApplyDrawActions(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s46.e();
        da.L0(result);
        DrawViewModel drawViewModel = this.viewModel;
        Iterable<DrawAction> actions = (List<DrawAction>) drawViewModel.mutableActiveActions.getValue();
        // Replay all active actions onto the initial state
        DrawState drawState = DrawState.INITIAL;
        for (DrawAction action : actions) {
            drawState = action.applyTo(drawState);
        }
        oub stateFlow;
        Object current;
        // Compare-and-set loop. It retries if the state changed between reading and setting. The
        // replayed drawState is stored whatever value current held.
        do {
            stateFlow = drawViewModel.mutableDrawState;
            current = stateFlow.getValue();
        } while (!stateFlow.j(current, drawState));
        return ruc.a;
    }
}
