/*
 * Coroutine block for a two-argument suspending lambda. create makes a fresh copy bound to the
 * same view model, and invoke creates one and runs its body straight away. The body sets the view
 * model's y to true and calls uhe.l on its X before returning unit.
 */
package unnamed;

public final class UpdateStateContinuation extends t3c implements fv4 {

    public final unnamed.cc9 $viewModel;

    public UpdateStateContinuation(unnamed.cc9 $viewModel, vb2 continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final vb2 create(Object obj, vb2 continuation) {
        return new UpdateStateContinuation(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to se2 but create does not keep it; only the continuation is
        // carried into the new copy.
        UpdateStateContinuation continuation = (UpdateStateContinuation) create((se2) obj, (vb2) obj2);
        ruc unit = ruc.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s46.e();
        da.L0(obj);
        unnamed.cc9 $viewModel = this.$viewModel;
        $viewModel.y = true;
        uhe.l($viewModel.X);
        return ruc.a;
    }
}
