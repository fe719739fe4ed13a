package unnamed;

import android.accounts.OperationCanceledException;

import com.telsavia.telsavia.GeneralInfoException;
import com.telsavia.telsavia.InfoException;
import com.telsavia.telsavia.InfoStateException;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;
    public final Marker2 user;
    public final ShortcutViewModel nav;
    public final SaveState saveNav;
    public final ServerAvailabilityTracker outageTracker;

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        Preconditions.checkNotNull("", thread);
        Preconditions.checkNotNull("", exception);
        if (Preconditions.equal(Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName(), "CannotDeliverBroadcastException")) {
            return;
        }
        forwardToDelegate(thread, exception instanceof IllegalArgumentException ? new InfoException(buildInfoMessage(thread), exception) : exception instanceof IllegalStateException ? new InfoStateException(buildInfoMessage(thread), exception) : exception instanceof OperationCanceledException ? new InfoException(StringConcat.concat("", buildInfoMessage(thread)), exception) : exception instanceof NullPointerException ? new InfoException(StringConcat.concat("", buildInfoMessage(thread)), exception) : new GeneralInfoException(buildInfoMessage(thread), exception));
    }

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

    public CrashReportHandler(Thread.UncaughtExceptionHandler delegate, Marker2 marker2, ShortcutViewModel shortcutViewModel, SaveState saveState, ServerAvailabilityTracker outageTracker) {
        Preconditions.checkNotNull("user", marker2);
        Preconditions.checkNotNull("nav", shortcutViewModel);
        Preconditions.checkNotNull("saveNav", saveState);
        Preconditions.checkNotNull("outageTracker", outageTracker);
        this.delegate = delegate;
        this.user = marker2;
        this.nav = shortcutViewModel;
        this.saveNav = saveState;
        this.outageTracker = outageTracker;
    }

    public final String buildInfoMessage(Thread thread) {
        ServerAvailabilityTracker outageTrackerV = outageTracker;
        Marker2 marker2 = user;
        EventChannel saveNavS = saveNav;
        ShortcutViewModel navV = nav;
        try {
            Long l;
            try {
                l = !((NavStackState) saveNavS.stateFlow.getValue()).entries.isEmpty() && !((NavStackState) navV.stateFlow.getValue()).entries.isEmpty()
                        ? Long.valueOf(((NavStackState) saveNavS.stateFlow.getValue()).current.timestamp - ((NavStackState) navV.stateFlow.getValue()).current.timestamp)
                        : null;
            } catch (Exception e) {
                // marks that the navigation states could not be compared
                l = -2147483648L;
            }
            String name = thread.getName();
            RefreshStatus type = ((ScopeStateHolder) marker2).getUserState().refreshStatus;
            AccountInfo account = ((ScopeStateHolder) marker2).getAccount();
            ContentType contentType = account != null ? account.contentType : null;
            AccountInfo activeAccount = ((ScopeStateHolder) marker2).getActiveAccount();
            ContentType activeContentType = activeAccount != null ? activeAccount.contentType : null;
            NavSnapshot snapshot = (NavSnapshot) navV.lastSnapshot.get();
            SnapshotId snapshotId = snapshot != null ? snapshot.id : null;
            NavSnapshot latestSnapshot = (NavSnapshot) navV.lastSnapshot.get();
            boolean outdated = (latestSnapshot != null ? latestSnapshot.timestamp : 0L) > ((NavStackState) navV.stateFlow.getValue()).current.timestamp;
            return name + ": " + l + " user(type=" + type + " " + contentType + " active=" + activeContentType + "" + snapshotId + ":" + outdated + " nav=" + navV.stateFlow.getValue() + " (" + navV.menuNavigator + ") save=" + saveNavS.stateFlow.getValue() + " (" + saveNavS.menuNavigator + "" + outageTrackerV.webAvailableFlow.getValue() + "" + outageTrackerV.apiAvailableFlow.getValue() + "" + outageTrackerV.cdnAvailableFlow.getValue() + "" + (navV.pending) + "" + (saveNavS.pending);
        } catch (Exception e) {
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
