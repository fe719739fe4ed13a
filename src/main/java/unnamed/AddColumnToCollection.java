package unnamed;

import com.telsavia.commons.data.Column;
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel;

import java.util.concurrent.atomic.AtomicReference;

public final class AddColumnToCollection extends SuspendBlock implements BinaryFunction {
    public final AddColumnViewModel viewModel;
    public final String collectionId;
    public final Column column;
    public final FetchCallback callback;

    public AddColumnToCollection(AddColumnViewModel viewModel, String collectionId, Column column, FetchCallback callback, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.collectionId = collectionId;
        this.column = column;
        this.callback = callback;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new AddColumnToCollection(this.viewModel, this.collectionId, this.column, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy bound to the given continuation rather than reusing this
        // instance.
        AddColumnToCollection block = (AddColumnToCollection) create((TaskScope) scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarkers.getSuspendedMarker();
        // A failed result is rethrown before any view model field is touched.
        ResultChecks.throwOnFailure(result);
        AddColumnViewModel viewModel = this.viewModel;
        viewModel.getClass();
        String collectionId = this.collectionId;
        Checks.checkParameter("collectionId", collectionId);
        // The collection id and column are stored before the title, so updateState sees all three.
        viewModel.collectionId.set(collectionId);
        AtomicReference columnReference = viewModel.column;
        Column column = this.column;
        columnReference.set(column);
        String title;
        // A null column or a column without a title gives an empty title.
        if (column == null || (title = column.title) == null) {
            title = "";
        }
        viewModel.columnTitle.set(title);
        StateHolder titleState;
        Object current;
        // Retries until the title is written with no concurrent change in between.
        do {
            titleState = viewModel.titleState;
            current = titleState.getValue();
        } while (!titleState.compareAndSet(current, title));
        viewModel.updateState();
        // The callback runs only after the state has been updated.
        this.callback.call();
        return UnitValue.INSTANCE;
    }
}
