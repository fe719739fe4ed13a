/*
 * Lazily computed value for a ConfigHolder, where the captured variant chooses what invoke builds.
 * Variant 0 touches the holder's class finder and package name and converts a new ArrayList.
 * Variant 1 builds a key map from the holder's lazily loaded config entries. Any other variant
 * touches the children and returns a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigMapProvider extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int variant;
    public final ConfigHolder holder;

    public ConfigMapProvider(ConfigHolder configHolder, int i) {
        super(0);
        this.variant = i;
        this.holder = configHolder;
    }

    @Override
    public final Object invoke() {
        ConfigHolder holder = this.holder;
        switch (this.variant) {
            case 0: {
                ClassFinder classFinder = ((ContextComponents) holder.context.components).classFinder;
                holder.packageSource.name();
                ((ClassFinderImpl) classFinder).getClass();
                return CollectionConversions.toCollection(new ArrayList<>());
            }
            case 1: {
                HashMap map = new HashMap<>();
                // The entry map comes from the holder's lazy delegate for its first property. Each
                // string key is turned into a ConfigKey before its spec's type ordinal is checked.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) LazyDelegates.getValue(holder.entriesDelegate, ConfigHolder.PROPERTIES[0])).entrySet()) {
                    String key = (String) entry.getKey();
                    ConfigValue value = (ConfigValue) entry.getValue();
                    ConfigKey configKey = ConfigKey.of(key);
                    ConfigSpec spec = ((ConfigValueImpl) value).spec;
                    int ordinal = ((ConfigType) spec.type).ordinal();
                    // Kind 2 maps to itself, kind 5 maps to the key it names
                    if (ordinal == 2) {
                        map.put(configKey, configKey);
                    } else if (ordinal == 5) {
                        String target = spec.targetName();
                        // A kind-5 entry with no target name is left out of the map rather than
                        // mapped to null, and entries of any other kind are skipped entirely.
                        if (target != null) {
                            map.put(configKey, ConfigKey.of(target));
                        }
                    }
                }
                return map;
            }
            default: {
                holder.children.getClass();
                EmptyList emptyList = EmptyList.INSTANCE;
                // Returns a new mutable list whose initial capacity comes from
                // CollectionUtils.collectionSizeOrDefault applied to the empty list, with 10
                // passed as the fallback.
                return new ArrayList<>(CollectionUtils.collectionSizeOrDefault(emptyList, 10));
            }
        }
    }
}
