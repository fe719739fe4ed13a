/*
 * Bundles many unrelated view-model callbacks in one class, picked by the index fixed at
 * construction. invoke switches on index and casts both target and its argument to the types that
 * branch expects. handleEvent and logReadFailure hold the shared branches and switch on the same
 * index. Indices 0, 10 and 11 log read failures, 2 and 6 handle menu actions, 7 and 8 return
 * computed values, and all other branches return ruc.a.
 */
package unnamed;

import android.webkit.WebView;

import com.telsavia.commons.data.Column;
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback extends ar6 implements uu4 {

    /**
     * A mismatch between index and the actual target or argument type makes the casts throw
     * ClassCastException.
     */
    public final int index;

    public final Object target;

    public ViewModelCallback(Object obj, int i) {
        super(1);
        this.index = i;
        this.target = obj;
    }

    /**
     * Index 2 treats target as EditCollectionViewModel; any other index, which from invoke means
     * 6, treats it as HomeViewModel.
     */
    public final void handleEvent(MenuAction event) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 2: {
                if (event != null) {
                    CollectionSort layout;
                    // Only the layout actions change the selected layout
                    switch (event.ordinal()) {
                        // Ordinals 45 through 49 map to the five layouts, so ordinal 47 selects
                        // GRID; any other action leaves layout null.
                        case 45:
                            layout = CollectionSort.LIST;
                            break;
                        case 46:
                            layout = CollectionSort.COMPACT;
                            break;
                        case 47:
                            layout = CollectionSort.GRID;
                            break;
                        case 48:
                            layout = CollectionSort.MASONRY;
                            break;
                        case 49:
                            layout = CollectionSort.COLUMN;
                            break;
                        default:
                            layout = null;
                            break;
                    }
                    if (layout != null) {
                        oub layoutState = ((EditCollectionViewModel) obj).selectedLayout;
                        Object current;
                        // Rereads the value and retries j with it until j returns true, so the
                        // write is based on a fresh read.
                        do {
                            current = layoutState.getValue();
                        } while (!layoutState.j(current, layout));
                    }
                }
                // Runs for every event, including null and non-layout actions: the menu is
                // dismissed, then updateDirty is called.
                EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) obj;
                editCollectionViewModel.navigator.menuNavigator.dismiss();
                editCollectionViewModel.updateDirty();
                return;
            }
            default: {
                int action;
                if (event == null) {
                    // A null event becomes -1, which matches neither case below, so nothing
                    // happens.
                    action = -1;
                } else {
                    action = MenuActionMappings.$SwitchMap$unnamed$MenuAction[event.ordinal()];
                }
                // Only mapped results 1 and 2 act; any other result is ignored.
                if (action != 1) {
                    if (action == 2) {
                        // Result 2 shows the menu dialog without dismissing the current menu.
                        MenuNavigator.showDialog$default(((HomeViewModel) obj).navigator.menuNavigator, NavigationRoute.MENU_DIALOG, null, null, null, 30);
                    }
                } else {
                    // Result 1 dismisses the menu before navigating to the MENU_TARGET route.
                    HomeViewModel homeViewModel = (HomeViewModel) obj;
                    homeViewModel.navigator.menuNavigator.dismiss();
                    EventChannel navigator = homeViewModel.navigator;
                    navigator.getClass();
                    navigator.navigate(new Route(CollectionType.MENU_TARGET, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, 8388606));
                }
                return;
            }
        }
    }

    /**
     * Index 0 logs for bookmarks, 10 for searched user collections, and any other index for likes,
     * which is where invoke's index 11 lands.
     */
    public final void logReadFailure(Integer num) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppUtils.onFailure(((BookmarksViewModel) obj).error, num, "reading bookmarks", 4);
                return;
            case 10:
                AppUtils.onFailure(((SearchUserCollectionsViewModel) obj).errorReporter, num, "read searched user collections", 4);
                return;
            default:
                AppUtils.onFailure(((ShowLikesViewModel) obj).errorReporter, num, "reading likes", 4);
                return;
        }
    }

    public final Object invoke(Object obj) {
        ruc unit = ruc.a;
        int i = this.index;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                logReadFailure((Integer) obj);
                return unit;
            case 1:
                ((gc7) obj3).cancel(false);
                return unit;
            case 2:
                handleEvent((MenuAction) obj);
                return unit;
            case 3: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ((uu4) obj3).invoke(str);
                return unit;
            }
            case 4: {
                EducatorCreateActivityViewModel model = (EducatorCreateActivityViewModel) obj3;
                // Starts a CreateActivityCoroutine on the model; the argument is ignored.
                model.launch(new CreateActivityCoroutine(model, null));
                return unit;
            }
            case 5: {
                ExploreItem item = (ExploreItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                ExploreViewModel model = (ExploreViewModel) obj3;
                // Passes the item's key to SelectionActions.select on the model's selection.
                SelectionActions.select(model.selection, item.key, true, 4);
                return unit;
            }
            case 6:
                handleEvent((MenuAction) obj);
                return unit;
            case 7: {
                int intValue = ((Number) obj).intValue();
                // A missing column or a null title yields an empty string, so the result is never
                // null.
                Column column = (Column) ((SyncOwner) obj3).get(intValue);
                if (column != null) {
                    String title = column.title;
                    if (title != null) {
                        return title;
                    }
                }
                return "";
            }
            case 8: {
                Intrinsics.checkNotNullParameter((zw6) obj, "it");
                // Checks the zw6 argument for null, then ignores it and wraps target's t in a new
                // pc5.
                long value = ((hh9) obj3).t;
                return new pc5(value);
            }
            case 9: {
                ItemEvent itemEvent = (ItemEvent) obj;
                Intrinsics.checkNotNullParameter(itemEvent, "it");
                ((ItemEventHandler) obj3).handle(itemEvent);
                return unit;
            }
            case 10:
                logReadFailure((Integer) obj);
                return unit;
            case 11:
                logReadFailure((Integer) obj);
                return unit;
            default: {
                WebView view = (WebView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Any index outside 0 to 11 lands here, with target as the URL string to load.
                view.loadUrl((String) obj3);
                return unit;
            }
        }
    }
}
