/*
 * Holds a required scope, a count and a callback; only the callback can be replaced after
 * construction.
 */
package unnamed;

public final class ScopedRequest {
    public ScopeCallback callback;
    public final int count;
    public final ScopeUpdateScope scope;

    public ScopedRequest(ScopeUpdateScope scopeUpdateScope, int count, ScopeCallback scopeCallback) {
        Preconditions.checkParameterNotNull("scope", scopeUpdateScope);
        this.scope = scopeUpdateScope;
        this.count = count;
        this.callback = scopeCallback;
    }
}
