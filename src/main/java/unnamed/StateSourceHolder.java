/*
 * Exposes one RemoteConfigClient as a StateProvider; no methods are declared here.
 */
package unnamed;

public final class StateSourceHolder implements StateProvider {
    public final RemoteConfigClient stateSource;

    public StateSourceHolder(RemoteConfigClient stateSource) {
        this.stateSource = stateSource;
    }
}
