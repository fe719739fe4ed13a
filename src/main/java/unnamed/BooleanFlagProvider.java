/*
 * Returns the current value of BooleanFlag.flag as a Boolean; the registry supplier's object must
 * be a BooleanFlag, or the cast throws first.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagProvider implements Supplier {

    public static final BooleanFlagProvider instance = new BooleanFlagProvider();

    @Override
    public final Object get() {
        List keys = SettingsKeys.keys;
        ((BooleanFlag) (FlagHolder) FlagRegistry.INSTANCE.supplier.get()).getClass();
        return Boolean.valueOf(((Boolean) BooleanFlag.flag.get()).booleanValue());
    }
}
