package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telsavia.commons.data.classroom.ClassroomError;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes messages, throwables and service results to the logger and to failure reporting.
 * Follow-up work runs in scope on the default dispatcher.
 */
public final class ErrorReporter implements ErrorLog {

    /**
     * Shared reporter, built at class load with INFO level and its own coroutine scope.
     */
    public static final ErrorReporter instance =
            new ErrorReporter(LogLevels.INFO, new EventLogSource(), CoroutineScopes.create());

    public final AppLogger logger;
    public final ErrorEventLogger settings;
    public final TaskScope scope;
    public final ValueFlow lazyState;
    public final ReadOnlyValueFlow sink;
    public final AtomicBoolean enabled;
    public final AtomicLong sequence;

    public ErrorReporter(AppLogger logger, ErrorEventLogger settings, TaskScope scope) {
        this.logger = logger;
        this.settings = settings;
        this.scope = scope;
        this.lazyState = ScopeFactory.create(new LazyStateInitializer());
        this.sink = new ReadOnlyValueFlow(lazyState);
        // Reporting starts enabled, and the sequence starts at zero.
        this.enabled = new AtomicBoolean(true);
        this.sequence = new AtomicLong(0L);
    }

    public void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.info(message);
    }

    public void logThrowable(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A null throwable ends the call with nothing logged or reported.
        if (throwable == null) return;
        final ErrorInfo errorInfo = ThrowableMapper.toErrorInfo(throwable);
        final Integer code = ItemDisplayUtils.getIntegerValue(errorInfo);
        AppUtils.onFailure(this, code, message, 4);
        CoroutineUtils.launch(scope, AppDispatchers.DEFAULT, 0, new ErrorHandlerCoroutine(this, throwable, null), 2);
    }

    public void handleResult(ServiceResult result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        // Non-error results are ignored. A classroom error takes precedence over the throwable.
        if (result instanceof ErrorResult) {
            ErrorResult err = (ErrorResult) result;
            if (err.classroomError != null) {
                logClassroomError(err.classroomError, message);
            } else {
                logThrowable(message, err.throwable);
                AppUtils.onFailure(this, err.code, message, 4);
            }
        }
    }

    public Integer logClassroomError(ClassroomError error, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A null error returns null with nothing logged. Any other error returns 700 and is
        // reported without a code.
        if (error == null) return null;
        LogHolder.log(0, new StringBuilder().append("ERROR ").append(message).append(" ").append(error).toString());
        AppUtils.onFailure(this, null, message, 4);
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
        // The message is logged even when disabled; only the state update job is skipped.
        if (enabled.get()) {
            CoroutineUtils.launch(scope, AppDispatchers.DEFAULT, 0,
                    new DelayedStateUpdateJob(this, resolvedCode, null), 2);
        }
    }
}
