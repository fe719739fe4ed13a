/*
 * Keeps a stack of menu and dialog states in one MutableStateFlow and the state on screen in
 * another, and exposes both as read-only flows. pushMenu hides every kept entry and appends the
 * new one. popMenu closes the topmost visible entry and shows the one beneath it. closeMenu runs
 * the close callbacks of visible entries and marks every entry hidden and dismissed. Each update
 * re-reads the flow and retries until compareAndSet succeeds. The showDialog and showMenu helpers
 * fill defaults from a bit mask, cancel any handle stored for the layout, and push a new state,
 * while onMenuOptionSelected routes a chosen option to one of these actions.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class MenuNavigator implements MenuDismisser {
    public final ScopeStateHolder viewingUser;
    public final AnalyticsLogger analyticsManager;
    /**
     * Entries are ordered oldest first, with the newest pushed entry at the end. popMenu and the
     * current-menu lookup both scan from the end for the last entry that is not hidden.
     */
    public final MutableStateFlow menuStack;
    public final StateFlow menuStackFlow;
    /**
     * The state on screen, or MenuState.NONE after popMenu finds no visible entry; isMenuOpen
     * reads its hidden flag.
     */
    public final MutableStateFlow currentMenu;
    public final StateFlow currentMenuFlow;
    /**
     * Holds handles keyed by NavigationRoute. Every show path cancels the handle for its layout
     * before pushing. The weak keys let entries go once a route is no longer referenced elsewhere.
     */
    public final WeakHashMap dialogs;

    public MenuNavigator(ScopeStateHolder viewingUser, AnalyticsLogger analyticsManager) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.viewingUser = viewingUser;
        this.analyticsManager = analyticsManager;
        this.menuStack = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.menuStackFlow = FlowKt.asStateFlow(this.menuStack);
        this.currentMenu = StateFlowKt.MutableStateFlow(MenuState.NONE);
        this.currentMenuFlow = FlowKt.asStateFlow(this.currentMenu);
        this.dialogs = new WeakHashMap<>();
    }

    /**
     * Fills omitted arguments from mask: bit 4 drops the title, bit 8 drops the payload, and bit
     * 16 replaces onAccept with a no-op. For example, the mask 30 used below (2+4+8+16) gives no
     * title, no payload and a no-op accept.
     */
    public static void showDialog$default(MenuNavigator navigator, NavigationRoute layout, String request, DialogPayload payload, Function1 onAccept, int mask) {
        String title = (mask & 4) != 0 ? null : request;
        DialogPayload dialogPayload;
        if ((mask & 8) != 0) {
            dialogPayload = null;
        } else {
            dialogPayload = payload;
        }

        Function1 accept;
        if ((mask & 16) != 0) {
            accept = value -> Unit.INSTANCE;
        } else {
            accept = onAccept;
        }

        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(accept, "onAccept");
        String message = "show dialog " + layout;
        Log.d(MenuNavigator.class.getSimpleName(), message);
        // An existing handle for the same layout is cancelled first, so only the newly pushed
        // state stays tied to it.
        MenuHandle handle = (MenuHandle) navigator.dialogs.get(layout);
        if (handle != null) {
            handle.cancel();
        }

        MenuTransition transition = MenuTransition.DEFAULT;
        MenuFlagSelector selector = MenuFlagSelector.DEFAULT;
        MenuState state = new MenuState(layout, transition, selector, title, null, () -> Unit.INSTANCE, accept, null, null, false, false);
        // A given payload is copied into the state with its hidden and dismissed flags kept, which
        // are both false here.
        navigator.pushMenu(dialogPayload != null ? state.copy(dialogPayload, state.hidden, state.dismissed) : state);
    }

    /**
     * Bit 8 drops the anchor, bit 16 drops the camera callback, and bit 32 (0x20) replaces onClose
     * with a no-op. The selector always starts with an empty selected set.
     */
    public static void showMenu$default(MenuNavigator navigator, NavigationRoute layout, Set flags, MenuAnchor anchor, CameraCallback camera, Function0 onClose, Function1 onSelect, int mask) {
        EmptySet selected;
        if ((mask & 4) != 0) {
            selected = EmptySet.INSTANCE;
        } else {
            selected = EmptySet.INSTANCE;
        }

        MenuAnchor menuAnchor = (mask & 8) != 0 ? null : anchor;
        CameraCallback cameraCallback = (mask & 16) != 0 ? null : camera;
        Function0 close;
        if ((mask & 0x20) != 0) {
            close = () -> Unit.INSTANCE;
        } else {
            close = onClose;
        }

        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(close, "onClose");
        String message = "show menu " + layout + " : " + flags;
        Log.d(MenuNavigator.class.getSimpleName(), message);
        MenuHandle handle = (MenuHandle) navigator.dialogs.get(layout);
        if (handle != null) {
            handle.cancel();
        }

        // The new state carries a selector built from flags and onSelect, has no title, and starts
        // neither hidden nor dismissed.
        navigator.pushMenu(new MenuState(layout, MenuTransition.DEFAULT, new MenuFlagSelector(flags, selected, onSelect), null, menuAnchor, close, null, null, cameraCallback, false, false));
    }

    @Override
    public final void onClose() {
        this.closeMenu();
    }

    /**
     * Sets the current state first and then rebuilds the stack. For example, [A, B dismissed, C]
     * becomes [A hidden, C hidden, new], because dismissed entries are dropped and the rest are
     * hidden.
     */
    public final void pushMenu(MenuState menuState) {
        MutableStateFlow current;
        Object expected;
        // Re-reads and retries until compareAndSet succeeds, so a value written meanwhile by
        // another caller is not overwritten with a stale one.
        do {
            current = this.currentMenu;
            expected = current.getValue();
        } while (!current.compareAndSet(expected, menuState));

        // Hide every menu still on the stack and drop the dismissed ones, then put the new one on top.
        MutableStateFlow stack;
        Object expectedStack;
        ArrayList list;
        do {
            stack = this.menuStack;
            Object value;
            expectedStack = value = stack.getValue();
            Iterable menus = (List) value;
            ArrayList kept = new ArrayList<>();
            for (Object menu : menus) {
                if (!((MenuState) menu).dismissed) {
                    kept.add(menu);
                }
            }
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
            for (MenuState menu : (ArrayList<MenuState>) kept) {
                list.add(menu.copy(menu.payload, true, menu.dismissed));
            }
        } while (!stack.compareAndSet(expectedStack, CollectionsKt.plus(list, menuState)));
        this.logState("update");
    }

    /**
     * Trims trailing hidden entries, closes the last visible one and unhides the entry beneath it.
     * It then sets currentMenu to the last non-hidden entry, or to MenuState.NONE. For example, [A
     * hidden, B, C hidden] trims to [A hidden, B] and becomes [A, B hidden and dismissed], so
     * currentMenu becomes A.
     */
    public final void popMenu() {
        this.logState("MENU % before going back");
        MutableStateFlow stack;
        Object expected;
        List list;
        do {
            stack = this.menuStack;
            Object value;
            expected = value = stack.getValue();
            list = (List) value;
            List visible;
            found: {
                notFound: {
                    if (!list.isEmpty()) {
                        // Walks backward past hidden entries. If every entry is hidden, control
                        // leaves to the empty result.
                        ListIterator iterator = list.listIterator(list.size());
                        do {
                            if (!iterator.hasPrevious()) {
                                break notFound;
                            }
                        } while (((MenuState) iterator.previous()).hidden);
                        // After the backward step, nextIndex equals the index of the visible entry
                        // found, so take keeps everything up to and including it.
                        visible = CollectionsKt.take(list, iterator.nextIndex() + 1);
                        break found;
                    }
                }
                visible = EmptyList.INSTANCE;
            }
            // With no visible entry, the stack is written back unchanged and currentMenu then
            // becomes MenuState.NONE.
            if (!visible.isEmpty()) {
                // Close the top menu and show the one below it again.
                MenuState top = (MenuState) CollectionsKt.last(visible);
                MenuState closed = top.copy(top.payload, true, true);
                List rest = CollectionsKt.dropLast(visible, 1);
                // When nothing lies below, the stack shrinks to just the closed entry, and any
                // hidden entries trimmed above it are gone.
                if (rest.isEmpty()) {
                    list = CollectionsKt.listOf(closed);
                } else {
                    MenuState below = (MenuState) CollectionsKt.last(rest);
                    list = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.dropLast(rest, 1), below.copy(below.payload, false, below.dismissed)), closed);
                }
            }
        } while (!stack.compareAndSet(expected, list));

        MutableStateFlow current;
        Object expectedCurrent;
        MenuState top;
        // Reads the stack just written and picks its last non-hidden entry, falling back to
        // MenuState.NONE when all entries are hidden.
        do {
            current = this.currentMenu;
            expectedCurrent = current.getValue();
            List menus = (List) stack.getValue();
            ListIterator iterator = menus.listIterator(menus.size());
            Object candidate;
            do {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
            } while (((MenuState) candidate).hidden);
            top = (MenuState) candidate;
            if (top == null) {
                top = MenuState.NONE;
            }
        } while (!current.compareAndSet(expectedCurrent, top));
        this.logState("update");
    }

    /**
     * Does nothing when the current state is already hidden. Otherwise it marks the current state
     * hidden and dismissed, then replaces every stack entry with a hidden, dismissed copy.
     */
    public final void closeMenu() {
        if (this.isMenuOpen()) {
            MutableStateFlow current = this.currentMenu;
            String message = "MENU % close menu from " + ((MenuState) current.getValue()).layout;
            Log.d(MenuNavigator.class.getSimpleName(), message);
            Object value;
            while (!current.compareAndSet(value = current.getValue(), ((MenuState) value).copy(((MenuState) value).payload, true, true))) {}

            MutableStateFlow stack;
            Object expected;
            ArrayList list;
            do {
                stack = this.menuStack;
                Object stackValue;
                expected = stackValue = stack.getValue();
                Iterable menus = (List) stackValue;
                // Because pushMenu hides all earlier entries, only entries made visible by
                // pushMenu or popMenu get their onClose called.
                for (MenuState menu : (Iterable<MenuState>) menus) {
                    if (!menu.hidden) {
                        menu.onClose.invoke();
                    }
                }
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menus, 10));
                for (MenuState menu : (Iterable<MenuState>) menus) {
                    list.add(menu.copy(menu.payload, true, true));
                }
            } while (!stack.compareAndSet(expected, list));
            this.logState("update");
        }
    }

    /**
     * Open means the hidden flag of the current state is clear.
     */
    public final boolean isMenuOpen() {
        return !((MenuState)this.currentMenu.getValue()).hidden;
    }

    /**
     * Logs the label together with toString's view of the current layout and the stack layouts.
     */
    public final void logState(String state) {
        Log.d(MenuNavigator.class.getSimpleName(), "MENU % " + state + " " + this);
    }

    /**
     * Maps the option to a case number: JOIN_COLLECTION gives 3, ENTER_CODE gives 4 and SCAN_QR
     * gives 5. null or any other option gives -1, which reaches the default branch and passes the
     * option to the current selector.
     */
    public final void onMenuOptionSelected(MenuFlag option, Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Log.d(MenuNavigator.class.getSimpleName(), "MENU % select menu option " + option);
        int index;
        if (option == null) {
            index = -1;
        } else {
            index = option == MenuFlag.JOIN_COLLECTION ? 3 : option == MenuFlag.ENTER_CODE ? 4 : option == MenuFlag.SCAN_QR ? 5 : -1;
        }
        switch (index) {
            case 1: {
                this.closeMenu();
                AccountScope space = this.viewingUser.getCurrentSpace();
                navigator.openSpace(space != null ? space.getId() : null);
                return;
            }
            case 2: {
                this.closeMenu();
                navigator.navigateBack(1, true, null, false);
                return;
            }
            // Pushes a join menu that offers SCAN_QR and ENTER_CODE. It reuses the selected set
            // and onSelect of the current selector, so later choices reach the same callback.
            case 3: {
                NavigationRoute layout = NavigationRoute.JOIN_MENU;
                MenuHandle handle = (MenuHandle) this.dialogs.get(layout);
                if (handle != null) {
                    handle.cancel();
                }

                MenuTransition transition = MenuTransition.DEFAULT;
                MenuFlagSelector currentSelector = ((MenuState) this.currentMenuFlow.getValue()).selector;
                Set options = SetsKt.setOf(new MenuFlag[]{MenuFlag.SCAN_QR, MenuFlag.ENTER_CODE});
                Set selected = currentSelector.selected;
                Intrinsics.checkNotNullParameter(selected, "selected");
                Function1 onSelect = currentSelector.onSelect;
                Intrinsics.checkNotNullParameter(onSelect, "onSelect");
                MenuFlagSelector selector = new MenuFlagSelector(options, selected, onSelect);
                this.pushMenu(new MenuState(layout, transition, selector, null, null, () -> Unit.INSTANCE, null, null, null, false, false));
                return;
            }
            case 4: {
                // Logs the join-code analytics event, then shows the code dialog with mask 30, so
                // it has no title, no payload and a no-op accept.
                this.analyticsManager.logSimpleEvent("collections_join_code");
                NavigationRoute layout = NavigationRoute.JOIN_CODE_DIALOG;
                MenuHandle handle = (MenuHandle) this.dialogs.get(layout);
                if (handle != null) {
                    handle.cancel();
                }

                MenuNavigator.showDialog$default(this, layout, null, null, null, 30);
                return;
            }
            case 5: {
                // Shows the QR scan dialog the same way as the code dialog, but logs no analytics
                // event.
                NavigationRoute layout = NavigationRoute.SCAN_QR_DIALOG;
                MenuHandle handle = (MenuHandle) this.dialogs.get(layout);
                if (handle != null) {
                    handle.cancel();
                }

                MenuNavigator.showDialog$default(this, layout, null, null, null, 30);
                return;
            }
            default: {
                ((MenuState) this.currentMenuFlow.getValue()).selector.select(option);
            }
        }
    }

    @Override
    public final String toString() {
        // Lists the layout of each stack entry, comma-separated, with -1 meaning no length limit.
        String s = CollectionsKt.joinToString(((Iterable)this.menuStack.getValue()), ",", "", "", -1, "...", menu -> String.valueOf(((MenuState) menu).layout));
        return "{Menu: current=" + ((MenuState)this.currentMenu.getValue()).layout + " layout=[" + s + "]}";
    }
}
