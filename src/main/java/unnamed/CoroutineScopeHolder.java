/*
 * Holds one scope handle, created fresh for each instance when it is constructed.
 */
package unnamed;

public final class CoroutineScopeHolder {

    public final ScopeHandle scope;

    public CoroutineScopeHolder() {
        this.scope = Scopes.newScope();
    }
}
