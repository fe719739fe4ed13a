/*
 * Supplies the function objects that copyCollectionScreen hands to Compose: two LaunchedEffect
 * bodies, the top bar's close and create handlers, the title field's change handler and the
 * restart block. Each one holds only what the screen passed in and forwards a single call to the
 * CopyCollectionViewModel, the navigator or a FocusRequester. The effects ignore their coroutine
 * scope and continuation, finish without suspending and return Unit. The kind arguments are
 * accepted but not stored, so they change nothing here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * The copy screen's handlers and effects that no file holds (CopyCollectionScreens.copyCollectionScreen names them), in
 * their plainest form.
 */

/** The copy's title starts as the collection's. */
final class TitleEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CopyCollectionViewModel viewModel;
    private final String title;

    /**
     * LaunchedEffect is keyed on title, so a new passed title reruns this body and overwrites
     * whatever text the view model held with that title.
     */
    TitleEffect(CopyCollectionViewModel viewModel, String title, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.updateTitle(title);
        return Unit.INSTANCE;
    }
}

/** The title field takes the focus when the screen opens. */
final class FocusEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focus;

    /**
     * The screen remembers one instance per requester, and collectionId changes relaunch that same
     * instance.
     */
    FocusEffect(FocusRequester focus, Continuation<?> continuation) {
        this.focus = focus;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        focus.requestFocus();
        return Unit.INSTANCE;
    }
}

/** Kind 6: the top bar's close; the screen is left. */
final class StateLambdas implements Function0<Unit> {
    private final CopyCollectionViewModel viewModel;

    StateLambdas(CopyCollectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        // Leaving through the navigator starts no copy and does nothing with the typed title.
        viewModel.getNavigator().navigateBack(1, true, null, false);
        return Unit.INSTANCE;
    }
}

/** The top bar's Create: the collection [id] is copied under the title typed. */
final class CopyCollectionAction implements Function0<Unit> {
    private final CopyCollectionViewModel viewModel;
    private final String id;

    /**
     * Only the source collection's id is captured; this handler carries no title of its own.
     */
    CopyCollectionAction(CopyCollectionViewModel viewModel, int kind, String id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        viewModel.copy(id);
        return Unit.INSTANCE;
    }
}

/** Kind 6: the title field's text goes to the view model. */
final class ViewModelLambdas implements Function1<String, Unit> {
    private final CopyCollectionViewModel viewModel;

    ViewModelLambdas(CopyCollectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String title) {
        // Each edit is forwarded as the field's whole new text.
        viewModel.updateTitle(title);
        return Unit.INSTANCE;
    }
}

/** The copy screen's restart. */
final class CopyCollectionBlock implements Function2<Composer, Integer, Unit> {
    private final String id;
    private final String title;
    private final Modifier modifier;
    private final CopyCollectionViewModel viewModel;
    /**
     * Captured after defaulting, so an omitted id comes back as 0.
     */
    private final long collectionId;
    /**
     * These are the caller's original masks, not the dirty bits the screen computed.
     */
    private final int changed;
    private final int defaults;

    CopyCollectionBlock(String id, String title, Modifier modifier, CopyCollectionViewModel viewModel, long collectionId, int changed,
            int defaults, int kind) {
        this.id = id;
        this.title = title;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.collectionId = collectionId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, so the screen recomposes instead of skipping; while
        // defaults stay valid, the passed view model and modifier are kept rather than resolved
        // again.
        CopyCollectionScreens.copyCollectionScreen(id, title, modifier, viewModel, collectionId, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
