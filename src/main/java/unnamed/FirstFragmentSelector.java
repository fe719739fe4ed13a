/*
 * Function that takes a module, reads its dependency list and returns the first entry that is a
 * PackageFragmentDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FirstFragmentSelector extends LambdaBase
        implements SuspendFunction1 {

    public static final FirstFragmentSelector INSTANCE = new FirstFragmentSelector();

    public FirstFragmentSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDescriptor mod = (ModuleDescriptor) obj;
        Preconditions.checkNotNullParameter("module", mod);
        // The capability is cast to ModuleDependencies, so a module lacking it fails with
        // NullPointerException on the next access.
        Object capFn = mod.getCapability(DependenciesKey.KEY);
        ModuleDependencies descriptor = (ModuleDependencies) capFn;
        List fragments = (List) SerializationUtils.invokeBlock(
                descriptor.dependencies, ModuleDependencies.delegatedProperties[0]
        );
        ArrayList filtered = new ArrayList();
        // Filtering keeps list order, so the earliest matching dependency wins.
        for (Object elem : fragments) {
            if (elem instanceof PackageFragmentDescriptor) {
                filtered.add(elem);
            }
        }
        return (PackageFragmentDescriptor) ListUtils.first(
                filtered
        );
    }
}
