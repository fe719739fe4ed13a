/*
 * Abstract factory that turns a flow request into an account type.
 */
package unnamed;

public abstract class FlowFactory2 {
    public abstract AccountType create(FlowRequest flowRequest);
}
