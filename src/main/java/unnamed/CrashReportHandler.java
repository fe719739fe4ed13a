/*
 * Process-wide uncaught-exception handler. It silently drops crashes from one broadcast-delivery
 * exception, matched by its simple class name. Every other crash is wrapped in one of three info
 * exception types, with the original kept as the cause. The wrapper's message is a snapshot of the
 * thread name, both navigators' route state, the current and active user space types and the web,
 * api and cdn availability flows. The wrapped crash then goes to the delegate handler, or is
 * rethrown on the crashing thread when there is no delegate.
 */
package unnamed;

import android.accounts.OperationCanceledException;

import com.telsavia.telsavia.GeneralInfoException;
import com.telsavia.telsavia.InfoException;
import com.telsavia.telsavia.InfoStateException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;
    public final ScopeStateHolder user;
    public final Navigator nav;
    public final Navigator saveNav;
    public final ServerAvailabilityTracker outageTracker;

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The match is on the Kotlin simple name, not the type. Any class with that simple name,
        // in any package, is therefore swallowed.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName(), "CannotDeliverBroadcastException")) {
            return;
        }
        // IllegalArgumentException, OperationCanceledException and NullPointerException map to
        // InfoException. IllegalStateException maps to InfoStateException, and everything else
        // maps to GeneralInfoException. The instanceof chain runs top to bottom, so subclasses
        // take their parent's branch: a NumberFormatException becomes an InfoException.
        forwardToDelegate(thread, exception instanceof IllegalArgumentException ? new InfoException(buildInfoMessage(thread), exception) : exception instanceof IllegalStateException ? new InfoStateException(buildInfoMessage(thread), exception) : exception instanceof OperationCanceledException ? new InfoException(buildInfoMessage(thread), exception) : exception instanceof NullPointerException ? new InfoException(buildInfoMessage(thread), exception) : new GeneralInfoException(buildInfoMessage(thread), exception));
    }

    /**
     * With a null delegate the wrapped exception itself is thrown. Anything the delegate throws
     * also propagates. sneakyThrow lets checked throwables escape without a throws clause.
     */
    public final void forwardToDelegate(Thread thread, Exception exception) {
        try {
            Thread.UncaughtExceptionHandler handler = delegate;
            if (handler == null) {
                throw exception;
            }
            handler.uncaughtException(thread, exception);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only the delegate may be null. Every other dependency is required.
     */
    public CrashReportHandler(Thread.UncaughtExceptionHandler delegate, ScopeStateHolder user, Navigator nav, Navigator saveNav, ServerAvailabilityTracker outageTracker) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(saveNav, "saveNav");
        Intrinsics.checkNotNullParameter(outageTracker, "outageTracker");
        this.delegate = delegate;
        this.user = user;
        this.nav = nav;
        this.saveNav = saveNav;
        this.outageTracker = outageTracker;
    }

    public final String buildInfoMessage(Thread thread) {
        ServerAvailabilityTracker outageTrackerV = outageTracker;
        ScopeStateHolder marker2 = user;
        Navigator saveNavS = saveNav;
        Navigator navV = nav;
        try {
            Long l;
            try {
                // The value is the difference between the top routes' firstLaunchedAt times,
                // saveNav minus nav. For example, 5000 and 3000 give 2000. It is null when either
                // route stack is empty.
                l = !saveNavS.routeState.getValue().screens.isEmpty() && !navV.routeState.getValue().screens.isEmpty()
                        ? Long.valueOf(saveNavS.routeState.getValue().topRoute.firstLaunchedAt - navV.routeState.getValue().topRoute.firstLaunchedAt)
                        : null;
            } catch (Exception e) {
                // marks that the navigation states could not be compared
                l = -2147483648L;
            }
            String name = thread.getName();
            RefreshStatus type = marker2.getRefreshStatus().getValue();
            AccountScope account = marker2.getCurrentSpace();
            SpaceKind contentType = account != null ? account.getType() : null;
            AccountScope activeAccount = marker2.getActiveSpace();
            SpaceKind activeContentType = activeAccount != null ? activeAccount.getType() : null;
            return name + ": " + l + " user(type=" + type + " " + contentType + " active=" + activeContentType + " nav=" + navV.routeState.getValue() + " (" + navV.menuNavigator + ") save=" + saveNavS.routeState.getValue() + " (" + saveNavS.menuNavigator + "" + outageTrackerV.webAvailableFlow.getValue() + "" + outageTrackerV.apiAvailableFlow.getValue() + "" + outageTrackerV.cdnAvailableFlow.getValue() + "" + navV.targetRouteOneTime + "" + saveNavS.targetRouteOneTime;
        } catch (Exception e) {
            // A failure while gathering state still yields a message here. It does not replace the
            // crash being reported with a new exception.
            String exceptionOccurrence = "no info message: ";
            return exceptionOccurrence + e;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
