/*
 * Logs messages, thrown errors and failed service results to a LogStore under a numeric code,
 * which defaults to 700 when none is known. Further work then runs off the caller's thread on the
 * default dispatcher in the shared scope. logMessage launches a DelayedStateUpdateJob while
 * enabled is set, and logThrowable launches an ErrorHandlerCoroutine. lazyState starts with an
 * empty LazyStateInitializer and is exposed read-only as sink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telsavia.commons.data.classroom.ClassroomError;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ErrorReporter implements ErrorLog {

    /**
     * The supervisor job keeps one failed launched job from cancelling the scope or its other
     * jobs.
     */
    public static final ErrorReporter instance =
            new ErrorReporter(new LogStore(), new EventLogSource(), CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)));

    public final LogStore logger;
    public final EventLogStore eventLog;
    public final CoroutineScope scope;
    public final MutableStateFlow lazyState;
    public final StateFlow sink;
    public final AtomicBoolean enabled;
    public final AtomicLong sequence;

    public ErrorReporter(LogStore logger, EventLogStore eventLog, CoroutineScope scope) {
        this.logger = logger;
        this.eventLog = eventLog;
        this.scope = scope;
        this.lazyState = StateFlowKt.MutableStateFlow(new LazyStateInitializer(null));
        this.sink = FlowKt.asStateFlow(lazyState);
        // Starts true, and logMessage launches its update job only while it holds true.
        this.enabled = new AtomicBoolean(true);
        this.sequence = new AtomicLong(0L);
    }

    public void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.info(message);
    }

    public void logThrowable(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (throwable == null) return;
        final ErrorResponse2 errorInfo = ThrowableMapper.toErrorInfo(throwable);
        final Integer code = errorInfo.code;
        // Only the mapped code and the message are logged here. The throwable goes to the
        // coroutine launched next, not to logger.logError.
        logMessage(code, message, null);
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ErrorHandlerCoroutine(this, throwable));
    }

    /**
     * Results other than ErrorResponse2 are ignored. A classroom error takes priority. Otherwise
     * the exception path runs, and when there is no exception the response's own code is logged
     * instead, so exactly one path logs.
     */
    public void handleResult(ServiceResult result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        if (result instanceof ErrorResponse2) {
            ErrorResponse2 err = (ErrorResponse2) result;
            if (err.error != null) {
                logClassroomError(err.error, message);
            } else {
                logThrowable(message, err.exception);
                if (err.exception == null) {
                    logMessage(err.code, message, null);
                }
            }
        }
    }

    /**
     * A null error logs nothing and returns null. Otherwise the error text goes to LogHolder at
     * level 0, the message is logged under the 700 fallback, and 700 is returned.
     */
    public Integer logClassroomError(ClassroomError error, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (error == null) return null;
        LogHolder.log(0, new StringBuilder().append("ERROR ").append(message).append(" ").append(error).toString());
        logMessage(null, message, null);
        return 700;
    }

    public void logMessage(Integer code, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // 700 is the fallback code when none is given
        int resolvedCode = code != null ? code.intValue() : 700;
        logger.log(resolvedCode, message);
        if (throwable != null) {
            logger.logError(message, throwable);
        }
        if (enabled.get()) {
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    new DelayedStateUpdateJob(this, resolvedCode));
        }
    }
}
