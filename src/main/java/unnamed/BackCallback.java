/*
 * Backs one Observer subclass with one of three targets, chosen by the constructor used: kind 0
 * holds a SuspendFunction1, kind 1 an androidx.fragment.app.e, and kind 2 a NavigationController.
 * dispatch switches on kind and casts target to match, so kind and target type must always agree;
 * only the constructors set them.
 */
package unnamed;

public final class BackCallback extends Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void dispatch() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SuspendFunction1) obj).invoke(this);
                return;
            case 1:
                androidx.fragment.app.e fragmentManager = (androidx.fragment.app.e) obj;
                fragmentManager.x(true);
                // After x(true), h.a decides which single call runs: S() or g.c().
                if (fragmentManager.h.a) {
                    fragmentManager.S();
                    return;
                } else {
                    fragmentManager.g.c();
                    return;
                }
            // Any kind other than 0 or 1 lands here; the constructors only produce 2.
            default:
                NavigationController controller = (NavigationController) obj;
                // An empty back stack does nothing. Otherwise the current destination must be
                // non-null, and listeners are notified only when the pop reports success.
                if (!controller.backStack.isEmpty()) {
                    ScreenBase screenBase = controller.getCurrentDestination();
                    Preconditions.checkNotNull(screenBase);
                    if (controller.popBackStackInternal(screenBase.id, true, false)) {
                        controller.dispatchOnDestinationChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public BackCallback(SuspendFunction1 function1, boolean enabled) {
        super(enabled);
        this.kind = 0;
        this.target = function1;
    }

    public BackCallback(NavigationController controller) {
        // Starts disabled, because false goes to the superclass; the fragment-manager form does
        // the same.
        super(false);
        this.kind = 2;
        this.target = controller;
    }

    public BackCallback(androidx.fragment.app.e fragmentManager) {
        super(false);
        this.kind = 1;
        this.target = fragmentManager;
    }
}
