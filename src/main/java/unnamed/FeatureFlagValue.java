package unnamed;

import java.util.List;

/**
 * Reads the service flag on every get; nothing is cached here.
 */
public final class FeatureFlagValue implements DeterminableFact {
  public static final FeatureFlagValue INSTANCE = new FeatureFlagValue();

  @Override
  public final Object get() {
    List flags = FlagDefinitions.ALL;
    // Resolves the flag source before the flag value is read.
    ((SgtmFlags) (SgtmFlagSource) FlagSuppliers.INSTANCE.supplier.get()).getClass();
    return ((Boolean) SgtmFlags.sgtmServiceFlag.get()).booleanValue();
  }
}
