/*
 * Serves at most one package fragment per FqName through packageCache, a memoized function that
 * the storage manager builds when the provider is constructed. getPackageFragments and
 * collectPackageFragments both read through packageCache and drop a null result. isEmpty reports
 * whether a name yields no fragment. Subclasses supply createPackageFragment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractPackageFragmentProvider implements PackageFragmentProvider {

    public final StorageManager storageManager;

    public final ModuleInfo moduleDescriptor;

    public final ModuleDescriptor declarationSource;

    public final MemoizedFunction packageCache;

    public PackageFragmentHolder packageFragmentProvider;

    public AbstractPackageFragmentProvider(LockingStorageManager storageManager, ModuleInfoImpl moduleDescriptor, ModuleDescriptorImpl declarationSource) {
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        this.declarationSource = declarationSource;
        // Built once per provider from a BoundLambda bound to this instance, so every lookup on
        // this provider shares the same cached values.
        MemoizedFunction cache = storageManager.createMemoizedFunction(new BoundLambda(this, 8));
        this.packageCache = cache;
    }

    @Override
    public final List getPackageFragments(FqName fqName) {
        Preconditions.checkNotNullParam("fqName", fqName);
        // The result is an empty list when the cache yields null for fqName, and a one-element
        // list otherwise.
        return CollectionUtils2.listOfNotNull(this.packageCache.invoke(fqName));
    }

    @Override
    public final boolean isEmpty(FqName fqName) {
        Preconditions.checkNotNullParam("fqName", fqName);
        MemoizedFunction cache = this.packageCache;
        // Reads the cache's raw values map directly. For a missing or still-COMPUTING entry it
        // calls createPackageFragment itself, so that fresh fragment is not stored in packageCache
        // by this call. The name counts as empty when the chosen result is null.
        Object cached = cache.values.get(fqName);
        // Only goes through the memoized function when a finished value is already cached
        return (cached == null || cached == ComputationState.COMPUTING ? createPackageFragment(fqName) : (PackageFragmentDescriptor) cache.invoke(fqName)) == null;
    }

    public abstract PackageFragment createPackageFragment(FqName fqName);

    @Override
    public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
        Preconditions.checkNotNullParam("fqName", fqName);
        // Adds nothing to arrayList when the cached result is null, which matches an empty list
        // from getPackageFragments.
        BaseHolder.addIfNotNull(this.packageCache.invoke(fqName), arrayList);
    }

    @Override
    public final Collection getSubPackagesOf(FqName fqName, SuspendFunction1 suspendFunction1) {
        Preconditions.checkNotNullParam("fqName", fqName);
        Preconditions.checkNotNullParam("nameFilter", suspendFunction1);
        // Every name gets the same EmptyCallback2.INSTANCE after both arguments are checked.
        // Neither the filter nor packageCache is consulted.
        return EmptyCallback2.INSTANCE;
    }
}
