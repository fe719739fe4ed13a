package unnamed;

import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;

public final class AnonymousUserDefinitionJob extends SuspendLambdaBase implements fv4 {
    public final DefineAnonymousUserViewModel viewModel;

    public AnonymousUserDefinitionJob(DefineAnonymousUserViewModel model, vb2 continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final vb2 create(Object obj, vb2 continuation) {
        // Each call makes a new instance bound to the same view model, so each invoke runs on its
        // own continuation.
        return new AnonymousUserDefinitionJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to se2 and vb2. Other types throw ClassCastException.
        return ((AnonymousUserDefinitionJob) create((se2) obj, (vb2) obj2)).invokeSuspend(ruc.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s46.e();
        da.L0(obj);
        ((UserSessionManager) this.viewModel.accountManager).observeSession();
        return ruc.a;
    }
}
