/*
 * Returns, as a Boolean, the current value of DefaultFlagGroup.flag.
 */
package unnamed;

import java.util.List;

public final class EnabledFlagSupplier implements Supplier {

  public static final EnabledFlagSupplier INSTANCE = new EnabledFlagSupplier();

  @Override
  public final Object get() {
    List flags = FeatureFlags.ALL;
    ((DefaultFlagGroup) (FlagGroup) FlagSource.INSTANCE.supplier.get()).getClass();
    return ((Boolean) DefaultFlagGroup.flag.get()).booleanValue();
  }
}
