/*
 * Singleton supplier that fetches the shared flags delegate and returns its boolean flag value,
 * boxed as the Object result.
 */
package unnamed;

import java.util.List;

public final class FeatureFlagSource implements Supplier {
    public static final FeatureFlagSource INSTANCE = new FeatureFlagSource();

    @Override
    public final Object get() {
        List list = SettingsKeys.INSTANCE;
        // The delegate's value must be a FlagHolder, or this cast fails.
        FlagHolder flagHolder = (FlagHolder) ((Flags) LazyJsonProvider.INSTANCE.delegate.get());
        flagHolder.getClass();
        return ((Boolean) FlagHolder.value.get()).booleanValue();
    }
}
