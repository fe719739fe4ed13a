/*
 * A one-argument function that adds the ItemData it receives to the collection identified by
 * targetId through the view model, then returns Unit. invoke casts its argument to ItemData and
 * hands it to handle. variant picks a switch branch in both methods, but every value takes the
 * same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;

public final class BookmarksCallback extends Lambda implements Function1 {

    public final int variant;

    public final BookmarksViewModel viewModel;
    public final String targetId;

    public BookmarksCallback(BookmarksViewModel viewModel, String targetId, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
        this.targetId = targetId;
    }

    public final void handle(ItemData itemData) {
        int variant = this.variant;
        String targetId = this.targetId;
        BookmarksViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // A null item throws here, so addItemToCollection is never called with null.
                Intrinsics.checkNotNullParameter(itemData, "it");
                viewModel.addItemToCollection(targetId, itemData);
                return;
            default:
                Intrinsics.checkNotNullParameter(itemData, "it");
                viewModel.addItemToCollection(targetId, itemData);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // An argument that is not an ItemData fails this cast with ClassCastException.
                handle((ItemData) obj);
                return unit;
            default:
                handle((ItemData) obj);
                return unit;
        }
    }
}
