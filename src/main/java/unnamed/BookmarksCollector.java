/*
 * Coroutine collector that reacts to each emitted RoutePath: when no route in its screen list is
 * both the bookmarks screen and visible, it empties the view model's sortSource state flow. create
 * builds a new collector for the same view model that holds the emitted value in result. invoke
 * runs that copy's invokeSuspend straight away and returns Unit, so the body runs to the end
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;

import java.util.Iterator;
import java.util.List;

public final class BookmarksCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarksViewModel viewModel;
    public Object result;

    public BookmarksCollector(BookmarksViewModel bookmarksViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookmarksViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookmarksCollector anonymousClass2 = new BookmarksCollector(this.viewModel, continuation);
        // The emitted RoutePath is stored here so that invokeSuspend can read it back from the new
        // instance.
        anonymousClass2.result = obj;
        return anonymousClass2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookmarksCollector collector = (BookmarksCollector) create((RoutePath) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object sortSource;
        Object value;
        List list;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        RoutePath routePath = (RoutePath) this.result;
        CollectionType collectionType = CollectionType.BOOKMARKS;
        routePath.getClass();
        // Linear search for the first route that shows the bookmarks screen and is visible. For
        // screens [EXPLORE visible, BOOKMARKS hidden] the loop ends with sortSource null. Any
        // visible BOOKMARKS entry stops the loop early and leaves the flow unchanged.
        Iterator it = routePath.screens.iterator();
        while (true) {
            if (!it.hasNext()) {
                sortSource = null;
                break;
            }
            sortSource = it.next();
            Route route = (Route) sortSource;
            if (route.screen == collectionType && route.visible) {
                break;
            }
        }
        // Clears the list once no visible route shows the bookmarks screen.
        if ((sortSource != null ? 1 : null) == null) {
            MutableStateFlow sortFlow = this.viewModel.sortSource;
            // Compare-and-set loop: if another writer changes the value between getValue and
            // compareAndSet, it reads again and retries, and it always ends with the empty list
            // stored.
            do {
                value = sortFlow.getValue();
                list = (List) value;
            } while (!sortFlow.compareAndSet(value, EmptyList.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
