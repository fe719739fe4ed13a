/*
 * Session state with fixed answers, wrapping only a config: state 1, the empty id, never closed,
 * listeners ignored, no features and a null account.
 */
package unnamed;

import java.util.UUID;

public final class FixedSessionState implements SessionState2 {
    public final SessionConfig config;

    public FixedSessionState(SessionConfig config) {
        this.config = config;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final SessionConfig getConfig() {
        return this.config;
    }

    @Override
    public final UUID getId() {
        // Every instance reports the same shared id, so ids cannot tell instances apart.
        return UuidConstants.EMPTY_ID;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final void attach(SessionListener listener) {
    }

    @Override
    public final void detach(SessionListener listener) {
    }

    @Override
    public final boolean hasFeature(String key) {
        return false;
    }

    @Override
    public final SessionAccount getAccount() {
        return null;
    }
}
