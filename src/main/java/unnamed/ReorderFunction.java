/*
 * Adapts reorder view-model actions to a two-argument function. The constructor derives the
 * reflective owner class, method name and JVM signature from kind, and invoke dispatches on the
 * same kind. Kinds 0, 2, 3 and 5 cast the arguments to the moved element and its anchor. They then
 * switch the view model's loadState to LOADING with a compare-and-set loop, launch the matching
 * move task on the background dispatcher and return Unit. Kinds 1 and 4 forward only the first
 * argument to a SuspendFunction1 receiver.
 */
package unnamed;

import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.database.listing.ListedCollection;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two-argument reference to one of the reorder view models' methods; {@code kind} selects which one.
 */
public final class ReorderFunction extends AdaptedFunctionReference implements SuspendFunction2 {
    /**
     * Values 0 to 5 have their own metadata and branches. The same value drives both the
     * constructor's metadata helpers and the switch in invoke, so the two must stay in step when a
     * kind is added.
     */
    public final int kind;

    public ReorderFunction(final Object receiver, final int kind) {
        // Arity 2 matches invoke's two parameters; owner, name and signature come from the static
        // helpers below, which run before this object exists.
        super(2, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 3 and 4 share ReorderItemsViewModel; kind 0 and any unlisted kind fall back to
     * ReorderCollectionsViewModel.
     */
    private static Class<?> ownerOf(final int kind) {
        switch (kind) {
            case 1:
                return ReorderCollectionsViewModel.class;
            case 2:
                return ReorderColumnsViewModel.class;
            case 3:
            case 4:
                return ReorderItemsViewModel.class;
            case 5:
                return ReorderSectionsViewModel.class;
            default:
                return ReorderCollectionsViewModel.class;
        }
    }

    /**
     * Kinds 1 and 4 name the converted suspend function rather than a move method; kind 0 falls to
     * the default moveItem.
     */
    private static String nameOf(final int kind) {
        switch (kind) {
            case 1:
                return "suspendConversion0";
            case 2:
                return "moveColumn";
            case 3:
                return "moveItem";
            case 4:
                return "suspendConversion0";
            case 5:
                return "moveSection";
            default:
                return "moveItem";
        }
    }

    /**
     * Signatures use JVM descriptor syntax: parameter types in parentheses, then the return type,
     * with V meaning void. For example, kind 2 takes two Column values and returns nothing.
     */
    private static String signatureOf(final int kind) {
        switch (kind) {
            case 1:
                return "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/telsavia/database/listing/ListedCollection;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 2:
                return "moveColumn(Lcom/telsavia/commons/data/Column;Lcom/telsavia/commons/data/Column;)V";
            case 3:
                return "moveItem(Lcom/telsavia/telsavia/ui/component/card/ItemDetails;Lcom/telsavia/telsavia/ui/component/card/ItemDetails;)V";
            case 4:
                return "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/telsavia/commons/data/TelsaviaItem;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 5:
                return "moveSection(Lcom/telsavia/commons/data/Section;Lcom/telsavia/commons/data/Section;)V";
            default:
                return "moveItem(Lcom/telsavia/telsavia/data/CollectionDetails;Lcom/telsavia/telsavia/data/CollectionDetails;)V";
        }
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Every move branch returns Unit at once; the move itself completes later in the launched
        // task.
        final UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                final CollectionDetails moved = (CollectionDetails) first;
                final CollectionDetails anchor = (CollectionDetails) second;
                // Only the moved element is checked for null; the anchor is passed on unchecked
                // and may be null.
                Preconditions.checkNotNullParameter("p0", moved);
                final ReorderCollectionsViewModel viewModel = (ReorderCollectionsViewModel) this.receiver;
                ObservableState state;
                Object current;
                // Switch to loading before the move runs in the background
                do {
                    state = viewModel.loadState;
                    current = state.getValue();
                } while (!state.compareAndSet(current, LoadState.LOADING));
                // The work runs in the scope obtained from Checks.scopeOf for the view model and
                // on CoroutineDispatchers.BACKGROUND, not on the calling thread.
                Coroutines.launch(Checks.scopeOf(viewModel), CoroutineDispatchers.BACKGROUND, 0, new MoveCollectionTask(viewModel, moved, anchor, null), 2);
                return unit;
            }
            case 1: {
                final ListedCollection collection = (ListedCollection) first;
                // Here the receiver is a SuspendFunction1, not a view model; its result is
                // returned unchanged and the second argument is ignored.
                return ((SuspendFunction1) this.receiver).invoke(collection);
            }
            case 2: {
                final Column moved = (Column) first;
                final Column anchor = (Column) second;
                Preconditions.checkNotNullParameter("p0", moved);
                final ReorderColumnsViewModel viewModel = (ReorderColumnsViewModel) this.receiver;
                ObservableState state;
                Object current;
                do {
                    state = viewModel.loadState;
                    current = state.getValue();
                } while (!state.compareAndSet(current, LoadState.LOADING));
                // Same sequence as kind 0, but it launches MoveColumnTask for the column view
                // model.
                Coroutines.launch(Checks.scopeOf(viewModel), CoroutineDispatchers.BACKGROUND, 0, new MoveColumnTask(viewModel, moved, anchor, null), 2);
                return unit;
            }
            case 3: {
                final ItemDetails moved = (ItemDetails) first;
                final ItemDetails anchor = (ItemDetails) second;
                Preconditions.checkNotNullParameter("p0", moved);
                final ReorderItemsViewModel viewModel = (ReorderItemsViewModel) this.receiver;
                ObservableState state;
                Object current;
                do {
                    state = viewModel.loadState;
                    current = state.getValue();
                } while (!state.compareAndSet(current, LoadState.LOADING));
                // Same sequence as kind 0, but it launches MoveItemTask with ItemDetails values.
                Coroutines.launch(Checks.scopeOf(viewModel), CoroutineDispatchers.BACKGROUND, 0, new MoveItemTask(viewModel, moved, anchor, null), 2);
                return unit;
            }
            case 4: {
                final TelsaviaItem item = (TelsaviaItem) first;
                // Same forwarding as kind 1, here for a TelsaviaItem.
                return ((SuspendFunction1) this.receiver).invoke(item);
            }
            // Kind 5 and any kind without its own case end up in this section branch.
            default: {
                final Section moved = (Section) first;
                final Section anchor = (Section) second;
                Preconditions.checkNotNullParameter("p0", moved);
                final ReorderSectionsViewModel viewModel = (ReorderSectionsViewModel) this.receiver;
                final AtomicBoolean enabled = DebugLog.enabled;
                // A null anchor is logged as the text null, for example: move section "Intro" to
                // after "null".
                final String anchorTitle = anchor != null ? anchor.title : null;
                DebugLog.log("move section \"" + moved.title + "\" to after \"" + anchorTitle + "\"");
                ObservableState state;
                Object current;
                do {
                    state = viewModel.loadState;
                    current = state.getValue();
                } while (!state.compareAndSet(current, LoadState.LOADING));
                Coroutines.launch(Checks.scopeOf(viewModel), CoroutineDispatchers.BACKGROUND, 0, new MoveSectionTask(viewModel, moved, anchor, null), 2);
                return unit;
            }
        }
    }
}
