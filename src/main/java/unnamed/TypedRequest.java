/*
 * A contract for a request that can be given new parameters, snapshotted, checked for enablement
 * and asked for its type.
 */
package unnamed;

public interface TypedRequest {
    TypedRequest withParams(FlowFactory2 params);

    SequenceOps snapshot();

    boolean isEnabled();

    AccountType getType();
}
