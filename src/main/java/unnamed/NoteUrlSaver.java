/*
 * Coroutine body that asks the note view model's navigation to open the stored URL, passing null
 * for the other two arguments. It has no suspension point, so a single resumption runs it to
 * completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.telsavia.telsavia.ui.component.screen.NoteViewModel;

public final class NoteUrlSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel viewModel;
    public final String url;

    public NoteUrlSaver(NoteViewModel noteViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = noteViewModel;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteUrlSaver(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteUrlSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumed result is rethrown before navigation is attempted.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getNav().openUrl(this.url, null, null);
        return Unit.INSTANCE;
    }
}
