/*
 * Starts a session while being constructed and records a monotonic start time. Each startSession
 * call increments the shared SessionState's index, picks an id, and stores a ProfileRef with a
 * microsecond timestamp as the current session. It then launches an ObserveCoroutine on the given
 * scope with that ref.
 */
package unnamed;

import android.os.SystemClock;

public final class SessionTracker {

    public final TimeSupplier api;
    public final de2 scope;
    public final ViewStateHolder tracker;
    public final SamplingRateProvider sessionStore;
    public final SessionState sessionState;
    public final SessionCallback timeoutCallback;
    public long sessionStartTime;

    public SessionTracker(Logger4 api, de2 scope, ViewStateHolder tracker, SamplingRateProvider sessionStore, SessionState sessionState) {
        this.api = api;
        this.scope = scope;
        this.tracker = tracker;
        this.sessionStore = sessionStore;
        this.sessionState = sessionState;
        int i = DurationSupport.MARKER;
        this.sessionStartTime = Preconditions.toDuration(SystemClock.elapsedRealtime(), TimeScale.MILLISECONDS);
        // This runs before timeoutCallback is assigned, so that field is still null during the
        // first session start.
        startSession();
        this.timeoutCallback = new SessionCallback(this, 3);
    }

    public final void startSession() {
        SessionState state = this.sessionState;
        int index = state.sessionIndex + 1;
        state.sessionIndex = index;

        // The stored firstSessionId is reused only when the index reaches 0, for example going
        // from -1 to 0. Later calls generate a new id. The previous id is always firstSessionId.
        boolean firstSession = index == 0;
        String sessionId = firstSession ? (String) state.firstSessionId : state.generateSessionId();
        String previousId = (String) state.firstSessionId;

        long timestampUs = 1000L * System.currentTimeMillis();
        ProfileRef sessionProfileRef = new ProfileRef(sessionId, previousId, state.sessionIndex, timestampUs);
        state.currentSession = sessionProfileRef;

        CoroutineUtils.launch(ScopeFactory.fromContext(this.scope), null, 0, new ObserveCoroutine(this, sessionProfileRef, null), 3);
    }
}
