/*
 * Holds a coordinate source together with a pending query and a pending token, both null until
 * set, plus shared default config and delegate constants.
 */
package unnamed;

public final class SessionHolder2 {
    public static final SessionConfig DEFAULT_CONFIG = new SessionConfig(0);
    public static final IndexedLambda DEFAULT_DELEGATE = new IndexedLambda(27);
    public final CoordinateSource pendingCoordinates;
    public String pendingQuery = null;
    public String pendingToken = null;

    public SessionHolder2(CoordinateSource coordinateSource) {
        this.pendingCoordinates = coordinateSource;
    }
}
