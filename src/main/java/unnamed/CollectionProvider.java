/*
 * Resolves a named classifier at a location and collects items through a kind filter and a name
 * filter.
 */
package unnamed;

import java.util.Collection;

public interface CollectionProvider {
   Classifier resolveTarget(NameValue name, LookupLocation location);

   Collection collectItems(KindFilter filter, Function1 nameFilter);
}
