/*
 * A screen wrapper that passes the dialog navigator to its base, creates a new view state for each
 * instance and keeps the given navigator reference as its callback.
 */
package unnamed;

public final class ScreenHolder extends ScreenBase implements NavigationAware {
    public final ScreenViewState viewState;
    public final Callback3 navigator;

    public ScreenHolder(DialogNavigator dialogNavigator, NavigatorRef navigatorRef) {
        super(dialogNavigator);
        var state = new ScreenViewState();
        viewState = state;
        this.navigator = navigatorRef;
    }
}
