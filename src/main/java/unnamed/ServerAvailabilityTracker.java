/*
 * Tracks whether the web, API and CDN servers are reachable as three boolean state flows that
 * start true, each exposed read-only. markAvailable sets a server's flow to true. reportFailure
 * logs the throwable and sets the flow to false. handleFailure logs a summary of a failed result,
 * then picks one of the two outcomes from its status and code. stateFor maps the server kind to
 * its flow, and each update goes through a compareAndSet retry loop. maintenanceState starts
 * false, and nothing in this class changes it.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ServerAvailabilityTracker {

    public final ErrorLog logger;

    public final MutableStateFlow webAvailable;
    public final StateFlow webAvailableFlow;
    public final MutableStateFlow apiAvailable;
    public final StateFlow apiAvailableFlow;
    public final MutableStateFlow cdnAvailable;
    public final StateFlow cdnAvailableFlow;
    public final MutableStateFlow maintenanceState;

    public ServerAvailabilityTracker(ErrorLog logger) {
        this.logger = logger;
        final Boolean initial = Boolean.TRUE;
        this.webAvailable = StateFlowKt.MutableStateFlow(initial);
        this.webAvailableFlow = FlowKt.asStateFlow(this.webAvailable);
        this.apiAvailable = StateFlowKt.MutableStateFlow(initial);
        this.apiAvailableFlow = FlowKt.asStateFlow(this.apiAvailable);
        this.cdnAvailable = StateFlowKt.MutableStateFlow(initial);
        this.cdnAvailableFlow = FlowKt.asStateFlow(this.cdnAvailable);
        this.maintenanceState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void markAvailable(ApiKind serverKind) {
        Intrinsics.checkNotNullParameter(serverKind, "server");
        final MutableStateFlow stateFlow = this.stateFor(serverKind);
        // A kind with ordinal 3 has no flow, so the update is skipped for it.
        if (stateFlow != null) {
            Object oldValue;
            // Each pass rereads the value and retries if another writer changed it in between. The
            // booleanValue call fails at once on a null or non-Boolean value.
            do {
                oldValue = stateFlow.getValue();
                ((Boolean) oldValue).booleanValue();
            } while (!stateFlow.compareAndSet(oldValue, Boolean.TRUE));
        }
    }

    public final void handleFailure(ApiKind serverKind, ServiceResult result) {
        Intrinsics.checkNotNullParameter(serverKind, "server");
        Intrinsics.checkNotNullParameter(result, "result");

        // Only an ErrorResponse2 supplies details. Any other result is logged with every field
        // null, as "callType=null:null error=null status=null exc=null".
        final ErrorResponse2 errorObj1 = result instanceof ErrorResponse2 ? (ErrorResponse2) result : null;
        final String callType = errorObj1 != null ? errorObj1.callType : null;
        final String subType = errorObj1 != null ? errorObj1.subType : null;
        final Integer integerValue = errorObj1 != null ? Integer.valueOf(errorObj1.code) : null;
        final Integer sizeOrNull = errorObj1 != null ? errorObj1.status : null;
        final Throwable exception = errorObj1 != null ? errorObj1.exception : null;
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

        final String message = sb.toString();
        this.logger.handleResult(result, message);

        // A missing status counts as 0. The server stays available when the status is at most 500
        // and the code is not 52. For example, status 500 with code 10 calls markAvailable, while
        // status 503, or status 500 with code 52, falls through to mark it unavailable.
        int status = sizeOrNull != null ? sizeOrNull.intValue() : 0;
        if (status <= 500) {
            if (integerValue == null || integerValue.intValue() != 52) {
                this.markAvailable(serverKind);
                return;
            }
        }

        final String logMessage = "ERROR: site unavailable: ".concat(message);
        // The message is logged before the flow changes, and for a kind with ordinal 3 it is only
        // logged.
        LogHolder.log(0, logMessage);
        final MutableStateFlow stateFlow = this.stateFor(serverKind);
        if (stateFlow != null) {
            Object oldValue;
            do {
                oldValue = stateFlow.getValue();
                ((Boolean) oldValue).booleanValue();
            } while (!stateFlow.compareAndSet(oldValue,Boolean.FALSE));
        }
    }

    public final MutableStateFlow stateFor(ApiKind serverKind) {
        final int ordinal = serverKind.ordinal();
        MutableStateFlow stateFlow;
        // Ordinals 0, 1 and 2 map to web, api and cdn; 3 maps to null; any higher ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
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

    public final void reportFailure(ApiKind serverKind, Throwable e) {
        Intrinsics.checkNotNullParameter(serverKind, "server");
        Intrinsics.checkNotNullParameter(e, "e");
        // Unlike handleFailure, any throwable marks the server unavailable without looking at a
        // status or code.
        this.logger.logThrowable("site unavailable", e);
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
