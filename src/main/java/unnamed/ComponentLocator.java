/*
 * Looks up components by ComponentKey. Implementers supply the provider, set-provider and
 * registration lookups. The default methods turn a Class into a key and unwrap a provider into an
 * instance or a set.
 */
package unnamed;

import java.util.Set;

public interface ComponentLocator {

    default Object getInstance(Class type) {
        return getInstanceByKey(ComponentKey.of(type));
    }

    InstanceProvider getSetProvider(ComponentKey collectionKey);

    default Set getSet(ComponentKey key) {
        return (Set) getSetProvider(key).get();
    }

    ComponentRegistration getRegistration(ComponentKey key);

    default InstanceProvider getProviderOf(Class type) {
        return getProvider(ComponentKey.of(type));
    }

    InstanceProvider getProvider(ComponentKey key);

    default Object getInstanceByKey(ComponentKey key) {
        InstanceProvider provider = getProvider(key);
        // A key with no provider yields null rather than an error.
        return provider == null ? null : provider.get();
    }

}
