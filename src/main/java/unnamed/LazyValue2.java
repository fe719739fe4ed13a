/*
 * Lazily creates a ClosableStore for the owner's Java class, using a ScopedFactory built from
 * three providers, and caches it so later getValue calls return the same store.
 */
package unnamed;

public final class LazyValue2 implements cw6 {
    public final qj6 owner;
    public final ru4 environmentProvider;
    public final ru4 configProvider;
    public final ru4 layoutProvider;
    public ClosableStore value;

    public LazyValue2(qj6 lifecycleCallback, DispatchLambda4 applicationLifecycleCallback, ru4 layoutSpec, ViewModelAction2 viewModelAction2) {
        owner = lifecycleCallback;
        layoutProvider = applicationLifecycleCallback;
        configProvider = layoutSpec;
        environmentProvider = viewModelAction2;
    }

    @Override
    public final boolean a() {
        // True once getValue has stored a store.
        return value != null;
    }

    @Override
    public final ClosableStore getValue() {
        ClosableStore callback_2 = value;
        if (callback_2 != null) return callback_2;
        // The providers run only on the first call: config, then layout, then environment.
        // layoutProvider holds the constructor's second argument and configProvider holds its
        // third.
        ConfigSpec layout = (ConfigSpec) configProvider.invoke();
        ScopedFactory application = new ScopedFactory((LayoutSpec) layoutProvider.invoke(), layout, (Environment3) environmentProvider.invoke());
        callback_2 = application.create(AppUtilsKt.toJavaClass(owner));

        value = callback_2;
        return value;
    }
}
