package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A menu, sheet or dialog that MenuNavigator shows over the screen: which one (layout), how it
 * comes in, the options it offers and what happens when one is chosen, accepted or closed.
 * hidden is set while another menu covers it or once it is closed; dismissed once it is closed.
 */
public final class MenuState {
    public static final MenuState NONE = new MenuState(NavigationRoute.DEFAULT, MenuTransition.DEFAULT, MenuFlagSelector.DEFAULT, null, null,
            () -> Unit.INSTANCE, null, null, null, true, true);

    public final NavigationRoute layout;
    public final MenuTransition transition;
    public final MenuFlagSelector selector;
    public final String title;
    public final MenuAnchor anchor;
    public final Function0 onClose;
    public final Function1 onAccept;
    public final DialogPayload payload;
    public final CameraCallback camera;
    public final boolean hidden;
    public final boolean dismissed;

    public MenuState(NavigationRoute layout, MenuTransition transition, MenuFlagSelector selector, String title, MenuAnchor anchor, Function0 onClose,
            Function1 onAccept, DialogPayload payload, CameraCallback camera, boolean hidden, boolean dismissed) {
        this.layout = layout;
        this.transition = transition;
        this.selector = selector;
        this.title = title;
        this.anchor = anchor;
        this.onClose = onClose;
        this.onAccept = onAccept;
        this.payload = payload;
        this.camera = camera;
        this.hidden = hidden;
        this.dismissed = dismissed;
    }

    public MenuState copy(DialogPayload payload, boolean hidden, boolean dismissed) {
        return new MenuState(layout, transition, selector, title, anchor, onClose, onAccept, payload, camera, hidden, dismissed);
    }

    @Override
    public String toString() {
        return "MenuState(" + layout + ", hidden=" + hidden + ", dismissed=" + dismissed + ")";
    }
}
