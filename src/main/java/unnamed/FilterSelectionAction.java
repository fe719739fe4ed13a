/*
 * A no-argument callback that sends one HomeAction to the menu model's onAccept handler, with the
 * action picked by the index fixed at construction. Each branch of invoke runs the same
 * performAction and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterSelectionAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final MenuState model;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        switch (index) {
            case 0:
                // Index 0 sets only the NavigationRoute.DEFAULT route, with no tab.
                this.model.onAccept.invoke(new HomeAction(null, null, false, NavigationRoute.DEFAULT));
                return;
            case 1:
                this.model.onAccept.invoke(new HomeAction(null, HomeTab.BOOKMARKS, false, null));
                return;
            case 2:
                this.model.onAccept.invoke(new HomeAction(null, HomeTab.COLLECTIONS, false, null));
                return;
            case 3:
                this.model.onAccept.invoke(new HomeAction(null, HomeTab.SHARED_WITH_ME, false, null));
                return;
            default:
                // Any index outside 0 to 3 sends an action whose only set value is its boolean
                // flag.
                this.model.onAccept.invoke(new HomeAction(null, null, true, null));
                return;
        }
    }

    public FilterSelectionAction(MenuState model, int index) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.index = index;
        this.model = model;
    }
}
