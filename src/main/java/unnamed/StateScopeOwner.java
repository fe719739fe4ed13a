/*
 * Contract that exposes two values: a scope owner and a state holder.
 */
package unnamed;

public interface StateScopeOwner {
    UnwrappedType getScopeOwner();

    AccountType getStateHolder();
}
