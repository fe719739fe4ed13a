/*
 * Iterable collection that answers presence, lookup and emptiness queries by QualifiedName.
 */
package unnamed;

public interface ItemCollection extends Iterable, RangeMarker {
   
   boolean containsItem(QualifiedName name);
   
   AnnotationInfo findItem(QualifiedName name);
   
   boolean isEmpty();
}
