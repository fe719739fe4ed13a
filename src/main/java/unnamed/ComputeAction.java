/*
 * Single-method contract that runs block for scopeOwner with a continuation and returns an Object.
 */
package unnamed;

public interface ComputeAction {
    Object executeWith(ScopeOwner scopeOwner, ru4 block, vb2 continuation);
}
