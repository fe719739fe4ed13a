/*
 * Effect body that moves a key from the provider's pending set into its active map with this
 * entry, then returns a result holding entry, provider and key.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

public final class KeyedDisposableEffect extends LambdaBase implements Function1 {
    public final MapEntry entry;
    public final Object key;
    public final DisposableEffectProvider provider;

    public KeyedDisposableEffect(MapEntry entry, DisposableEffectProvider provider, Object key) {
        super(1);
        this.provider = provider;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope) {
        Preconditions.checkNotNull("$this$DisposableEffect", (DisposableEffectScope) scope);
        final DisposableEffectProvider provider = this.provider;
        Map<Object, MapEntry> map = provider.active;
        final Object obj = this.key;
        // A key already active throws, so a second effect using the same key fails instead of
        // replacing the first entry.
        if (!(!map.containsKey(obj))) {
            throw new IllegalArgumentException(("Key " + obj + " was used multiple times ").toString());
        }
        LinkedHashSet linkedHashSet = provider.pending;
        // Pending removal and active insertion happen together.
        linkedHashSet.remove(obj);
        Map<Object, MapEntry> map2 = provider.active;
        MapEntry entry = this.entry;
        map2.put(obj, entry);
        return new DisposableKeyResult(entry, provider, obj);
    }
}
