/*
 * Contract for types that expose a store through getViewModelStore and also extend two parent
 * interfaces.
 */
package unnamed;

public interface StoreOwner extends TypeDescriptor, ComponentOwner {
    TypedRequest getViewModelStore();
}
