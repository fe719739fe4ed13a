/*
 * Coroutine block that loads a column into the add-column view model and then signals the caller.
 * create copies the four captured values into a new block for a new continuation. invoke builds
 * that block and runs it at once. invokeSuspend stores the collection id, the pending column, the
 * initial text and the search text, asks the view model to recompute submit, and then calls the
 * callback. The body never suspends, so one invoke does all the work.
 */
package unnamed;

import com.telsavia.commons.data.Column;
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddColumnToCollection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddColumnViewModel viewModel;
    public final String collectionId;
    public final Column column;
    public final Function0 callback;

    public AddColumnToCollection(AddColumnViewModel viewModel, String collectionId, Column column, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.collectionId = collectionId;
        this.column = column;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddColumnToCollection(this.viewModel, this.collectionId, this.column, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AddColumnToCollection block = (AddColumnToCollection) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the block is resumed with a failed result, so nothing in the view model
        // changes in that case.
        ResultKt.throwOnFailure(result);
        AddColumnViewModel viewModel = this.viewModel;
        viewModel.getClass();
        String collectionId = this.collectionId;
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        viewModel.collectionId.set(collectionId);
        AtomicReference columnReference = viewModel.pendingSelection;
        Column column = this.column;
        columnReference.set(column);
        String title;
        // A missing column or title becomes the empty string, so a null column sets both the
        // initial text and the search text to "".
        if (column == null || (title = column.getTitle()) == null) {
            title = "";
        }
        viewModel.initialText.set(title);
        MutableStateFlow titleState;
        Object current;
        // Retries compareAndSet until it succeeds, so the title replaces whatever value the flow
        // held, even one another writer just set.
        do {
            titleState = viewModel.searchText;
            current = titleState.getValue();
        } while (!titleState.compareAndSet(current, title));
        // Called only after all four values are stored.
        viewModel.updateSubmitEnabled();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
