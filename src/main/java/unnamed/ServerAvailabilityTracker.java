package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One availability flag per server kind, each starting true, plus a maintenance flag starting
 * false.
 */
public final class ServerAvailabilityTracker {

    public final ErrorLog logger;

    public final MutableStateFlow webAvailable;
    public final BufferedFlow webAvailableFlow;
    public final MutableStateFlow apiAvailable;
    public final BufferedFlow apiAvailableFlow;
    public final MutableStateFlow cdnAvailable;
    public final BufferedFlow cdnAvailableFlow;
    public final MutableStateFlow maintenanceState;

    public ServerAvailabilityTracker(ErrorLog logger) {
        this.logger = logger;
        final Boolean initial = Boolean.TRUE;
        this.webAvailable = ScopeFactory.create(initial);
        this.webAvailableFlow = new BufferedFlow(this.webAvailable);
        this.apiAvailable = ScopeFactory.create(initial);
        this.apiAvailableFlow = new BufferedFlow(this.apiAvailable);
        this.cdnAvailable = ScopeFactory.create(initial);
        this.cdnAvailableFlow = new BufferedFlow(this.cdnAvailable);
        this.maintenanceState = ScopeFactory.create(Boolean.FALSE);
    }

    public final void markAvailable(ServerKind serverKind) {
        Preconditions.checkNotNullParameter("server", serverKind);
        // stateFor returns null for the fourth kind, so that kind is never tracked.
        final MutableStateFlow stateFlow = this.stateFor(serverKind);
        if (stateFlow != null) {
            Object oldValue;
            // Retries until the compare-and-set wins; the old value is only cast, so a non-Boolean
            // value throws ClassCastException.
            do {
                oldValue = stateFlow.getValue();
                ((Boolean) oldValue).booleanValue();
            } while (!stateFlow.compareAndSet(oldValue, Boolean.TRUE));
        }
    }

    public final void handleFailure(ServerKind serverKind, ServiceResult result) {
        Preconditions.checkNotNullParameter("server", serverKind);
        Preconditions.checkNotNullParameter("result", result);

        final ErrorResponse2 errorObj1 = ItemDisplayUtils.asErrorOrNull(result);
        final String callType = errorObj1 != null ? errorObj1.callType : null;
        final ErrorResponse2 errorObj2 = ItemDisplayUtils.asErrorOrNull(result);
        final String subType = errorObj2 != null ? errorObj2.subType : null;
        final Integer integerValue = ItemDisplayUtils.getIntegerValue(result);
        final Integer sizeOrNull = ItemDisplayUtils.getSizeOrNull(result);
        final ErrorResponse2 errorObj3 = ItemDisplayUtils.asErrorOrNull(result);
        final Throwable exception = errorObj3 != null ? errorObj3.exception : null;
        final StringBuilder sb = new StringBuilder();
        sb.append("callType=");
        sb.append(callType);
        sb.append(':');
        sb.append(subType);
        sb.append(" error=");
        sb.append(integerValue);
        sb.append(" status=");
        sb.append(sizeOrNull);
        sb.append(" exc=");
        sb.append(exception);

        // Built once and shared by the error log and the "site unavailable" line.
        final String message = sb.toString();
        ((ErrorReporter) this.logger).handleResult(result, message);

        final Integer sizeOrNull2 = ItemDisplayUtils.getSizeOrNull(result);
        int status = sizeOrNull2 != null ? sizeOrNull2.intValue() : 0;
        // Only a status above 500 or error code 52 marks the server down. A missing status counts
        // as 0. For example, 503 goes down, 404 with error 52 goes down, and 404 with any other
        // error marks it available again.
        if (status <= 500) {
            final Integer integerValue2 = ItemDisplayUtils.getIntegerValue(result);
            if (integerValue2 == null || integerValue2.intValue() != 52) {
                this.markAvailable(serverKind);
                return;
            }
        }

        final String logMessage = "ERROR: site unavailable: ".concat(message);
        final AtomicBoolean enabled = LogHolder.enabled;
        LogHolder.write(0, logMessage);
        final MutableStateFlow stateFlow = this.stateFor(serverKind);
        if (stateFlow != null) {
            Object oldValue;
            do {
                oldValue = stateFlow.getValue();
                ((Boolean) oldValue).booleanValue();
            } while (!stateFlow.compareAndSet(oldValue,Boolean.FALSE));
        }
    }

    public final MutableStateFlow stateFor(ServerKind serverKind) {
        final int ordinal = serverKind.ordinal();
        MutableStateFlow stateFlow;
        // Ordinals 0, 1 and 2 map to web, api and cdn; 3 maps to null; any higher ordinal throws
        // UnknownResultException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new UnknownResultException();
                    }
                    stateFlow = null;
                } else {
                    stateFlow = this.cdnAvailable;
                }
            } else {
                stateFlow = this.apiAvailable;
            }
        } else {
            stateFlow = this.webAvailable;
        }
        return stateFlow;
    }

    /**
     * Always marks the server unavailable, whatever the exception type.
     */
    public final void reportFailure(ServerKind serverKind, Throwable e) {
        Preconditions.checkNotNullParameter("server", serverKind);
        Preconditions.checkNotNullParameter("e", e);
        ((ErrorReporter)this.logger).logThrowable("site unavailable", e);
        final MutableStateFlow stateFlow = this.stateFor(serverKind);
        if (stateFlow != null) {
            Object oldValue;
            do {
                oldValue = stateFlow.getValue();
                ((Boolean) oldValue).booleanValue();
            } while (!stateFlow.compareAndSet(oldValue, Boolean.FALSE));
        }
    }
}
