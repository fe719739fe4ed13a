package unnamed;

import com.telsavia.telsavia.ui.component.screen.NoteViewModel;

/**
 * Suspend lambda that opens the captured url through the view model's navigator; the coroutine
 * scope argument is not used.
 */
public final class NoteUrlSaver extends SuspendLambdaBase implements Function2 {
    public final NoteViewModel viewModel;
    public final String url;

    public NoteUrlSaver(NoteViewModel noteViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = noteViewModel;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance with the same view model and url, so separate runs
        // share no state.
        return new NoteUrlSaver(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteUrlSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        ResultHelpers.throwOnFailure(obj);
        this.viewModel.nav.open(this.url);
        return Unit.INSTANCE;
    }
}
