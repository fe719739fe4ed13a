/*
 * Supplies lazily built package fragments for fully qualified package names, on top of the given
 * resolver components. getPackageFragment is the one path that produces fragments: it looks each
 * name up in packageCache and supplies a LazyInitializer to create the fragment if it is absent.
 * collectPackageFragments, getPackageFragments and getSubPackagesOf all go through it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements PackageFragmentSource {
    public final CaptureNode components;
    public final FragmentCache packageCache;

    public LazyPackageFragmentProvider(ResolverComponents resolverComponents) {
        this.components = new CaptureNode(resolverComponents, AppHelpers2.factoryInstance, new EmptyTypeResolver());
        DeclarationProvider declarationProvider = (DeclarationProvider) this.components.getDeclarationProvider();
        // Calling getClass on the provider throws NullPointerException if it is null, which stops
        // construction before the cache is built.
        declarationProvider.getClass();
        // The backing map has initial capacity 3, load factor 1.0 and concurrency level 2, so
        // several threads can share the cache.
        this.packageCache = new FragmentCache(declarationProvider, new ConcurrentHashMap(3, 1.0f, 2));
    }

    @Override
    public final boolean containsPackage(FqName fqName) {
        Intrinsics.r("fqName", (Object) fqName);
        ((ResolverComponents) this.components.state).classFinder.getClass();
        new JavaPackageRef(fqName);
        // Always returns true, since getPackageFragment yields a fragment for any package; the JavaPackageRef is built and then dropped.
        return true;
    }

    @Override
    public final void collectPackageFragments(FqName fqName, ArrayList arrayList) {
        Intrinsics.r("fqName", (Object) fqName);
        // Hands the fragment to BaseHolder.addIfNotNull, which adds it to the caller's list.
        BaseHolder.addIfNotNull(getPackageFragment(fqName), arrayList);
    }

    public final LazyPackageFragment getPackageFragment(FqName fqName) {
        ((ResolverComponents) this.components.state).classFinder.getClass();
        Intrinsics.r("fqName", (Object) fqName);
        // A new JavaPackageRef and initializer are built on every call, even when the cache
        // already holds a fragment for fqName.
        JavaPackageRef javaPackage = new JavaPackageRef(fqName);
        LazyInitializer initializer = new LazyInitializer(this, 12, javaPackage);
        return (LazyPackageFragment) this.packageCache.computeIfAbsent(fqName, initializer);
    }

    @Override
    public final Collection getSubPackagesOf(FqName fqName, SuspendFunction1 suspendFunction1) {
        Intrinsics.r("fqName", (Object) fqName);
        Intrinsics.r("nameFilter", (Object) suspendFunction1);
        // Reads the sub-package names that the fragment computes. A null result is replaced by the
        // shared EmptyList.g.
        List list = (List) getPackageFragment(fqName).subPackageNames.invoke();
        if (list == null) {
            return EmptyList.g;
        }
        return list;
    }

    @Override
    public final String toString() {
        return Intrinsics.W("LazyJavaPackageFragmentProvider of module ", ((ResolverComponents) this.components.state).module);
    }

    @Override
    public final List getPackageFragments(FqName fqName) {
        Intrinsics.r("fqName", (Object) fqName);
        // Wraps the single fragment in a list through CollectionUtils2.singletonOrEmpty.
        return CollectionUtils2.singletonOrEmpty(getPackageFragment(fqName));
    }
}
